/*
 * Backs a chat conversation list of Hyphenate EMMessage objects, using layout resource ids as view
 * types. getDefaultItemViewType picks a sent or received layout from the message's custom type
 * attribute, its sender and its body type; onCreateDefaultViewHolder inflates that same layout and
 * wraps it in the matching MessageViewHolder subclass, which binds itself in
 * onBindDefaultViewHolder. Every message added through add or either addAll gets a send-status
 * callback tied to the Handler given at construction. Voice playback goes through one VoicePlaying
 * created on first use and released by onDestroy.
 */
package com.valtefen.xsoft.x6.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChatSysMsgBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.chat.holer.AlertMessageViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.FileViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.ImageViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.KnowledgeViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.LocationViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.MessageViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.ProjectShareViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.SystemMessageViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.TaskViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.TextViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.Type1001ViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.VideoViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.VoiceViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.WorkReportViewHolder;
import com.valtefen.xsoft.x6.features.chat.other.VoicePlaying;
import com.valtefen.xsoft.x6.listener.EMSendMessageCallBack;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ChatAdapter extends BaseRecyclerViewAdapter<EMMessage, MessageViewHolder> {

    /**
     * Created on the first startPlay call and shared by all voice rows, so only this one instance
     * handles playback.
     */
    private VoicePlaying mVoicePlaying;
    /**
     * Passed to every EMSendMessageCallBack this adapter creates, so send-status updates for added
     * messages are delivered through it.
     */
    private Handler mHandler;
    /**
     * Extra per-message strings keyed by a long, set and read from outside through the accessors
     * below.
     */
    private HashMap<Long, String[]> otherMessage;
    private User loginUser;
    private Dynamic mDynamic;
    HashMap<String, Integer[]> mPictureSizes;


    public ChatAdapter(Context context, List<EMMessage> data, Handler handler) {
        super(context, data);
        mHandler = handler;
        mPictureSizes = new HashMap<String, Integer[]>();
    }

    public void setLoginUser(User loginUser) {
        this.loginUser = loginUser;
    }


    public void setOtherMessage(HashMap<Long, String[]> otherMessage) {
        this.otherMessage = otherMessage;
    }

    public User getLoginUser() {
        return loginUser;
    }

    public VoicePlaying getVoicePlaying() {
        return mVoicePlaying;
    }

    public HashMap<Long, String[]> getOtherMessage() {
        return otherMessage;
    }

    @Override
    public void add(EMMessage data) {
        // The status callback is attached before the message enters the list; the whole list is
        // then refreshed, not just the new row.
        data.setMessageStatusCallback(new EMSendMessageCallBack(mHandler, data));
        ArrayList<EMMessage> list = getData();
        if (list != null) list.add(data);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<? extends EMMessage> data) {
        // A null collection is ignored and nothing is refreshed; otherwise every message gets its
        // own status callback before being appended.
        if (data != null) {
            for (EMMessage emMessage : data) {
                emMessage.setMessageStatusCallback(new EMSendMessageCallBack(mHandler, emMessage));
            }
            ArrayList<EMMessage> list = getData();
            if (list != null) list.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public void addAll(int position, Collection<? extends EMMessage> data) {
        // Same as the appending addAll, but inserts the messages at position in the backing list.
        if (data != null) {
            for (EMMessage emMessage : data) {
                emMessage.setMessageStatusCallback(new EMSendMessageCallBack(mHandler, emMessage));
            }
            ArrayList<EMMessage> list = getData();
            if (list != null) {
                list.addAll(position, data);

            }
            notifyDataSetChanged();
        }

    }

    @Override
    public EMMessage remove(int position) {
        // Marks the message after the removed one as changed before removing, so that row is
        // rebound too; the bounds check skips this when the last message is removed.
        if (position + 1 < getItemCount()) notifyItemChanged(position + 1);
        return super.remove(position);
    }


    @Override
    public MessageViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // viewType is always a layout resource id from getDefaultItemViewType, so each case
        // inflates exactly that layout; the sent and received variants share one holder class.
        switch (viewType) {
            case R.layout.list_chat_knowladge_received_item:
            case R.layout.list_chat_knowladge_send_item:
                return new KnowledgeViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_knowladge_received_item_1001:
            case R.layout.list_chat_knowladge_send_item_1001:
                return new Type1001ViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_received_task:
            case R.layout.list_chat_send_task:
                return new TaskViewHolder<>(createBinding(parent, viewType));

            case R.layout.list_chat_received_location:
            case R.layout.list_chat_send_location:
                return new LocationViewHolder<>(createBinding(parent, viewType));

            case R.layout.list_chat_received_file:
            case R.layout.list_chat_send_file:
                return new FileViewHolder<>(createBinding(parent, viewType));

            case R.layout.list_chat_received_video:
            case R.layout.list_chat_send_video:
                return new VideoViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_received_image:
            case R.layout.list_chat_send_image:
                return new ImageViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_received_voice:
            case R.layout.list_chat_send_voice:
                return new VoiceViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_received_project_share:
            case R.layout.list_chat_send_project_share:
                return new ProjectShareViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_received_work_report:
            case R.layout.list_chat_send_work_report:
                return new WorkReportViewHolder<>(createBinding(parent, viewType));
            case R.layout.list_chat_sys_msg:
                // The system message holder takes the concrete generated binding, hence the cast,
                // which holds because this case inflates list_chat_sys_msg.
                return new SystemMessageViewHolder(((ListChatSysMsgBinding) createBinding(parent, viewType)));

            case R.layout.list_chat_send_alert:
            case R.layout.list_chat_received_alert:
                return new AlertMessageViewHolder<>(createBinding(parent, viewType));
        }
        // Text layouts and any other id end up here as a text holder.
        return new TextViewHolder<>(createBinding(parent, viewType));


    }

    private ViewDataBinding createBinding(ViewGroup parent, int layoutId) {
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        EMMessage message = getItem(position);
        EMMessage.Direct direct = message.direct();
        // A missing or non-numeric "type" attribute counts as 0.
        int type = EMChatHelper.getType(message);
        try {
            // Parses the content attribute into a Dynamic; when the attribute can't be read the
            // exception is only printed and mDynamic keeps its previous value.
            Object content = message.getJSONObjectAttribute("content");
            Gson gson = new Gson();
            String json = content instanceof JSONObject ? NBSJSONObjectInstrumentation.toString((JSONObject) content) : content.toString();
            mDynamic = (Dynamic) NBSGsonInstrumentation.fromJson(gson, json, Dynamic.class);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        // The custom notify types are checked first and win over the sender and body type; each
        // picks the sent or received layout by the message direction.
        switch (type) {

            case AppConstants.EmSysNotifyType.DYNAMIC_MENTIONED:
            case AppConstants.EmSysNotifyType.DISTRIBUTION_CUSTOMER:
            case AppConstants.EmSysNotifyType.APPROVAL:
            case AppConstants.EmSysNotifyType.DYNAMIC_FORWARD: // 告警
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_alert : R.layout.list_chat_received_alert;

            case AppConstants.EmSysNotifyType.KNOWLEDGE_BASE:// 知识
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_knowladge_send_item : R.layout.list_chat_knowladge_received_item;
            case AppConstants.EmSysNotifyType.KNOWLEDGE_1001:
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_knowladge_send_item_1001 : R.layout.list_chat_knowladge_received_item_1001;
            case AppConstants.EmSysNotifyType.TASK:// 任务
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_task : R.layout.list_chat_received_task;
            case AppConstants.EmSysNotifyType.WORK_REPORT_CC:
            case AppConstants.EmSysNotifyType.WORK_REPORT_MARKING:// 工作汇报
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_work_report : R.layout.list_chat_received_work_report;
            case AppConstants.EmSysNotifyType.PROJECT_SHARE:// 项目分享
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_project_share : R.layout.list_chat_received_project_share;
        }

        // Messages from the user named admin, and revoked messages, always use the single system
        // message layout, whatever their direction.
        if (message.getUserName().equals("admin")) {
            return R.layout.list_chat_sys_msg;
        }
        if (type == AppConstants.EmSysNotifyType.REVOKE_MESSAGE) return R.layout.list_chat_sys_msg;

        int receivedImgLayoutId = R.layout.list_chat_received_image;
        int sendImgLayoutId = R.layout.list_chat_send_image;
        switch (message.getType()) {
            case TXT:
                // A text message flagged with msgtype "image", or marked as a big expression, is
                // drawn with the image layout; any other text message uses the text layout.
                String msgtype = message.getStringAttribute("msgtype", null);
                if ("image".equals(msgtype)) {
                    return direct == EMMessage.Direct.SEND ? sendImgLayoutId : receivedImgLayoutId;
                } else {
                    if (!message.getBooleanAttribute("em_is_big_expression", false)) {
                        return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_txt : R.layout.list_chat_received_txt;
                    }
                }
                // 大表情按图片显示
                return direct == EMMessage.Direct.SEND ? sendImgLayoutId : receivedImgLayoutId;
            case VIDEO:
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_video : R.layout.list_chat_received_video;
            case VOICE:
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_voice : R.layout.list_chat_received_voice;
            case IMAGE:
                return direct == EMMessage.Direct.SEND ? sendImgLayoutId : receivedImgLayoutId;
            case LOCATION:
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_location : R.layout.list_chat_received_location;
            case FILE:
                return direct == EMMessage.Direct.SEND ? R.layout.list_chat_send_file : R.layout.list_chat_received_file;
            // Body types not listed here fall back to the base adapter's view type, which
            // onCreateDefaultViewHolder treats as a text holder.
            default:
                return super.getItemViewType(position);
        }

    }


    @Override
    public void onBindDefaultViewHolder(MessageViewHolder holder, int position) {

        // Each holder fills its own views from the adapter and position, and pending binding
        // changes are then applied at once so the row is up to date in this pass.
        holder.onBindViewHolder(this, position);
        if (holder.binding.hasPendingBindings()) {
            holder.binding.executePendingBindings();
        }
    }


    /**
     * Synchronized so that concurrent calls can't create two VoicePlaying instances; the holder is
     * handed to the single shared player.
     */
    public synchronized void startPlay(VoiceViewHolder holder) {

        if (mVoicePlaying == null) mVoicePlaying = new VoicePlaying(getContext(), this);

        mVoicePlaying.startPlay(holder);

    }

    public void onDestroy() {
        // Safe to call when no voice was ever played, since the player is only released if it was
        // created.
        if (mVoicePlaying != null) mVoicePlaying.onDestroy();
    }

}
