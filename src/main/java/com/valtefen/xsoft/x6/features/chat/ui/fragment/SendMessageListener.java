/*
 * Builds chat messages of each kind for the conversation shown by a ChatFragment, stamps them with
 * sender, recipient and push attributes, adds them to the fragment's list and hands them to the
 * Hyphenate chat manager. Each onSend callback that passes its input check creates an EMMessage
 * addressed to the fragment's mToChatUsername and routes it through sendMessage. sendMessage
 * stamps the message with the static setMessage, adds it to the list, then sends it. Static
 * helpers let other code stamp a message, deliver one through EMChatHelper, or post one to the
 * sync endpoint. onSendImage keeps the last image message in mMessage for the upload callback.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.chat.presenter.MessageUpDownLoadPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.listener.OnSendMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息发送处理类
 */
public class SendMessageListener implements OnSendMessageListener, IUploadImageView, MessageUpDownLoadPresenter.MessageUpDownloadView {

    /**
     * Chat screen that supplies the recipient name, chat type, login user, contact, adapter and
     * layout manager read on every send.
     */
    private final ChatFragment mFragment;

    private UploadPicturePresenter uploadPicturePresenter;
    private MessageUpDownLoadPresenter messagePresenter;
    /**
     * Last image message passed through onSendImage; onUploadSuccess does nothing while it is
     * null.
     */
    private EMMessage mMessage;

    /**
     * Both presenters report back to this object through the view interfaces it implements; the
     * picture presenter also gets the fragment's base activity.
     */
    public SendMessageListener(ChatFragment fragment) {
        mFragment = fragment;
        uploadPicturePresenter = new UploadPicturePresenter(fragment.getBaseActivity(), this);
        messagePresenter = new MessageUpDownLoadPresenter(this);
    }

    /**
     * Attributes are stamped before the message is added and sent, so the list row and the
     * outgoing message carry the same fields. When the fragment has no contact, the message goes
     * out without them.
     */
    public void sendMessage(EMMessage message, boolean isScoll) {
        if (mFragment.mContacts != null) {
            setMessage(message, mFragment.mChatType, mFragment.mLoginUser, mFragment.mContacts,mFragment.getUnionid());
        }
        if (isScoll && mFragment.mAdapter != null) {
            // The item count before adding is the index the new message takes. With 5 rows already
            // shown, the message lands at index 5 and the list scrolls there.
            int position = mFragment.mAdapter.getItemCount();
            mFragment.mAdapter.add(message);
            mFragment.mLayoutManager.scrollToPosition(position);
        }
        // 发消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void onSendText(String content) {
        // create an EMMessage for text
        EMMessage message = EMMessage.createTxtSendMessage(content, mFragment.mToChatUsername);
        message.getMsgId();
        message.getMsgTime();
        message.getTo();
        message.getFrom();
        message.getBody();
        // A pending mention list is copied to remindEId and then cleared, so the next message
        // doesn't repeat it. An empty alertIds value leaves the map as it is.
        if(mFragment.getAlertMember() != null){
            String alertId = mFragment.getAlertMember().get("alertIds");
            if(!TextUtils.isEmpty(alertId)){
                message.setAttribute("remindEId", alertId);
                mFragment.getAlertMember().clear();
            }
        }
        //进行消息发送
        sendMessage(message, true);
        // After sending, the map returned by ext() gets toId, unionid (an empty string when there
        // is none) and fromId. A payload with the message id, time and body is then assembled from
        // it.
        String unionId = mFragment.getUnionid();
        String fromHxId = message.getFrom();
        String toHxId = message.getTo();
        AppPreference.getInstance().getLoginUserId();
        UserPreference.getInstance().getBusinessId();
        Map<String, Object> msg = new HashMap<>();
        msg.put("msg", content);
        Map<String, Object> ext = message.ext();
        ext.put("toId", toHxId);
        ext.put("unionid", unionId == null ? "" : unionId);
        ext.put("fromId", fromHxId);

        msg.put("ext", ext);

        Map<String, Object> postInfo = new HashMap<>();
        postInfo.put("messageId", String.valueOf(message.getMsgId()));
        postInfo.put("timestamp", message.getMsgTime());
        postInfo.put("msg", msg);
    }

    @Override
    public void onSendImage(String imagePath, boolean isSendOriginalImage) {
        // isSendOriginalImage is passed to the SDK as its send-original flag. The message is kept
        // so onUploadSuccess can read its id, time and ext.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, isSendOriginalImage, mFragment.mToChatUsername);
        sendMessage(message, true);

        mMessage = message;

        MediaImage media = new MediaImage();
        media.setOriginalPath(imagePath);
        ArrayList<MediaImage> medias = new ArrayList<>();
        medias.add(media);
        mMessage = message;
    }


    @Override
    public void onSendVoice(String filePath, int length) {
        // length is the recording duration, passed unchanged to the SDK.
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, mFragment.mToChatUsername);
        sendMessage(message, true);
    }

    @Override
    public void onSendVideo(String videoFilePath, String videoThumbPath, int length) {
        EMMessage message = EMMessage.createVideoSendMessage(videoFilePath, videoThumbPath, length, mFragment.mToChatUsername);
        sendMessage(message, true);
    }

    @Override
    public void onSendLocation(LatLngAddress location) {
        // A null location is ignored, so nothing is added or sent.
        if (location != null) {
            EMMessage message = EMMessage.createLocationSendMessage(location.getLatitude(), location.getLongitude(),
                    location.getAddress(), mFragment.mToChatUsername);
            sendMessage(message, true);
        }
    }

    @Override
    public void onSendFile(String filePath) {
        File file = new File(filePath);
        // A path that doesn't point to an existing file is dropped, so no message is created for
        // it.
        if (file.exists()) {
            EMMessage message = EMMessage.createFileSendMessage(filePath, mFragment.mToChatUsername);
            sendMessage(message, true);
        }
    }

    @Override
    public void onOpenAlertMemberFragment() {
        // Shows AlertMemberFragment for the current contact's id in R.id.v_content, on the back
        // stack so Back returns to the chat. It is skipped when there is no fragment manager or no
        // contact. commitAllowingStateLoss lets it run after state has been saved.
        if (mFragment.getFragmentManager() != null && mFragment.mContacts != null) {
            mFragment.getFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.v_content, AlertMemberFragment.newInstance(mFragment.mContacts.getId()), "AlertMemberFragment")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Mutates and returns the same message. It sets the chat type, the time to now and the status
     * to CREATE, then writes sender fields, recipient name and logo, a fresh random uuid and push
     * options. The sender name prefers the stored employee name over the user's name. fromName and
     * fromLogo may be overwritten below depending on unionId and the contact type. For Chat the
     * contact must be a BaseUser, and for GroupChat a UserGroup, or the casts throw
     * ClassCastException.
     */
    public static EMMessage setMessage(EMMessage message, EMMessage.ChatType type, User user, Contacts contacts, String unionId) {
        EMMessage emMessage = message;
        emMessage.setChatType(type);
        emMessage.setMsgTime(System.currentTimeMillis());
        emMessage.setStatus(EMMessage.Status.CREATE);
        String emplogyeeName = UserPreference.getInstance().getEmployeeName();
        emMessage.setAttribute("fromId", String.valueOf(user.getUid()));
        emMessage.setAttribute("fromName", TextUtils.isEmpty(emplogyeeName) ? user.getNameOrNickname() : emplogyeeName);
        emMessage.setAttribute("fromLogo", user.getLogo());
        emMessage.setAttribute("fromGender", user.getGender());
        emMessage.setAttribute("toName", contacts.getName());
        emMessage.setAttribute("toLogo", contacts.getLogo());
        emMessage.setAttribute("uuid", UUID.randomUUID().toString());
        // The push extension holds the notification channel and the badge class. If a put fails,
        // the error is only logged and the object is attached with whatever was put.
        JSONObject extObject = new JSONObject();
        try {
            extObject.put("em_push_channel_id", "chat");
            extObject.put("em_huawei_push_badge_class", "com.valtefen.xsoft.x6.features.main.SplashActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        emMessage.setAttribute("em_apns_ext", extObject);
        // With a unionId and a stored service logo, that logo replaces the personal one and
        // unionId is recorded on the message.
        if (!TextUtils.isEmpty(unionId) && !TextUtils.isEmpty(AppPreference.getInstance().getKeyServiceLogo())) {
            emMessage.setAttribute("fromLogo", AppPreference.getInstance().getKeyServiceLogo());
            emMessage.setAttribute("unionId", unionId);

        }
        // A unionId switches the sender name and logo to the stored Kf values, except when the
        // contact is a Customer that has its own unionId; then the earlier values stay. For
        // example, unionId "u1" with a Customer whose getUnionId is empty gives fromName =
        // getKfName().
        if (!TextUtils.isEmpty(unionId)) {
            if (contacts instanceof Customer) {
                String cusUnionId = ((Customer) contacts).getUnionId();
                if (TextUtils.isEmpty(cusUnionId)) {
                    emMessage.setAttribute("fromName", AppPreference.getInstance().getKfName());
                    emMessage.setAttribute("fromLogo", AppPreference.getInstance().getKfLogo());
                }

            } else {
                emMessage.setAttribute("fromName", AppPreference.getInstance().getKfName());
                emMessage.setAttribute("fromLogo", AppPreference.getInstance().getKfLogo());
            }
        }
        emMessage.ext();
        // One-to-one chats address the user's uid. Group chats address the group id and add the
        // group type, member count, and the sender's nickname and position.
        if (type == EMMessage.ChatType.Chat) {
            BaseUser toUser = ((BaseUser) contacts);
            emMessage.setAttribute("toId", String.valueOf(toUser.getUid()));
            emMessage.setAttribute("toGender", toUser.getGender());
        } else if (type == EMMessage.ChatType.GroupChat) {
            emMessage.setAttribute("toId", String.valueOf(contacts.getId()));
            emMessage.setAttribute("groupId", contacts.getId() + "");
            emMessage.setAttribute("groupType", ((UserGroup) contacts).getType());
            emMessage.setAttribute("memberCount", contacts.getChildCount());
            // 群聊消息，显示所属用户昵称
            emMessage.setAttribute("fromNickname", user.getNameOrNickname());
            emMessage.setAttribute("position",user.getPosition());
        }
        return emMessage;
    }

    /**
     * Passes the message to EMChatHelper.sendMessageReceived as a one-element list, with the given
     * context.
     */
    public static void sendToLocal(Context context, EMMessage message) {
        ArrayList<EMMessage> messages = new ArrayList<>(1);
        messages.add(message);
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            String fromHx = message.getFrom();
            message.setFrom(fromHx);
        }
        EMChatHelper.sendMessageReceived(context, messages);
    }

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> data) {
        if(mMessage == null){
            return;
        }
        AppPreference.getInstance().getLoginUserId();
        UserPreference.getInstance().getBusinessId();
        Map<String, Object> msg = new HashMap<>();
        String serviceUrl = "";
        // Only the first returned photo's service URL is used. A null or empty list leaves the
        // body as an empty string.
        if(data!=null && data.size()!=0){
            serviceUrl = data.get(0).getService();
        }
        msg.put("msg", serviceUrl);

        Map<String, Object> ext = mMessage.ext();

        msg.put("ext", ext);

        Map<String, Object> postInfo = new HashMap<>();
        postInfo.put("messageId", mMessage.getMsgId() + "");
        postInfo.put("timestamp", mMessage.getMsgTime());
        postInfo.put("msg", msg);
    }

    @Override
    public void onUploadFailed(String message) {
    }

    @Override
    public void onMessageDownloadSuccess(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDownloadFailed(String msg) {

    }

    /**
     * Builds params {msg, ext, from, to, id} and posts them on the IO scheduler, observing on the
     * main thread. Both response callbacks are empty, so the caller gets no result.
     */
    public static void sendMessageToServer(EMMessage message) {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> msg = new HashMap<>(2);
        Map<String, Object> ext = message.ext();
        // The type is the lowercased enum name, for example TXT becomes "txt".
        msg.put("type", message.getType().toString().toLowerCase());
        EMMessageBody body = message.getBody();
        // Only a text body fills msg.msg. Image, video and voice add a remote URL and a fixed
        // suffix (jpg, mp4, mp3) to the ext map, and location adds coordinates and address. Any
        // other body type adds nothing.
        if (body instanceof EMTextMessageBody) {
            msg.put("msg", ((EMTextMessageBody) body).getMessage());
        } else if (body instanceof EMImageMessageBody) {
            ext.put("url", ((EMImageMessageBody) body).getRemoteUrl());
            ext.put("file_suffix", "jpg");
        } else if (body instanceof EMVideoMessageBody) {
            ext.put("url", ((EMVideoMessageBody) body).getRemoteUrl());
            ext.put("file_suffix", "mp4");
        } else if (body instanceof EMVoiceMessageBody) {
            ext.put("url", ((EMVoiceMessageBody) body).getRemoteUrl());
            ext.put("file_suffix", "mp3");
            ext.put("length", ((EMVoiceMessageBody) body).getLength());
        } else if (body instanceof EMLocationMessageBody) {
            ext.put("longitude", ((EMLocationMessageBody) body).getLongitude());
            ext.put("latitude", ((EMLocationMessageBody) body).getLatitude());
            ext.put("address", ((EMLocationMessageBody) body).getAddress());
        }
        params.put("msg", msg);
        params.put("ext", ext);
        params.put("from", message.getFrom());
        params.put("to", message.getTo());
        params.put("id", message.getMsgId());
        AppRetrofitFactory.getApiService().syncMessageToServer(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<String>() {
                    @Override
                    public void onResponse(String s, String msg) {

                    }

                    @Override
                    public void onErrorResponse(String msg, boolean isNetError, int code) {
                    }

                });
    }
}
