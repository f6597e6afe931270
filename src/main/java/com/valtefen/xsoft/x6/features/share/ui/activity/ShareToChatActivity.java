/*
 * Sends a shared dynamic, image or video to a contact or group the user picks from
 * ShareToChatFragment. A caller starts it with one of three factory intents that put the payload
 * under "data" and the kind under "type". The fragment reports the picked contact through
 * onItemClick, which records the recipient id, chat type and display name and then asks for
 * confirmation. Confirming dispatches on the stored type to a send method; each ends in
 * sendMessage, which fills in shared metadata, hands the message to EMClient, shows a toast and
 * closes the screen. Back presses walk the fragment back stack the fragment registers through
 * setSelectedFragment.
 */
package com.valtefen.xsoft.x6.features.share.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.project.ChatMessageContent;
import com.valtefen.xsoft.x6.entity.project.MessageKnowledge;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.SendMessageListener;
import com.valtefen.xsoft.x6.features.share.ui.fragment.ShareToChatFragment;
import com.valtefen.xsoft.x6.features.share.ui.i.IShareView;
import com.valtefen.xsoft.x6.videoeditor.utils.VideoUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.BitmapUtils;
import com.android.common.util.JsonUtil;
import com.android.common.util.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareToChatActivity extends AppBaseActivity implements IShareView.ItemClickHelp, ShareToChatFragment.BackHandlerInterface {
    /**
     * Values of the "type" extra, read into mType and matched in the confirmation dialog.
     */
    public static final int TYPE_SHARE_DYNAMIC = 0;
    public static final int TYPE_SHARE_IMAGE = 1;
    public static final int TYPE_SHARE_VIDEO = 2;
    private static String TAG = "ShareToChatActivity";
    public NBSTraceUnit _nbs_trace;
    public User mLoginUser;
    private Bundle mSavedInstanceState;
    /**
     * Holds -1 when the intent has no "type"; no dialog case matches -1, so confirming then sends
     * nothing.
     */
    private int mType;
    private ShareToChatFragment selectedFragment;
    private Contacts mContacts;
    /**
     * The recipient fields below stay null until onItemClick runs, and every send method reads
     * them.
     */
    private String toChatUsername;
    private EMMessage.ChatType mChatType;
    private String name;

    /**
     * 分享视频到聊天界面
     */
    public static Intent newSendVideoIntent(Context context, String path) {
        Intent intent = new Intent(context, ShareToChatActivity.class);
        // "data" is a path String for images and videos but a Parcelable BaseDynamic for dynamics,
        // so readers must use the getter that matches the type.
        intent.putExtra("data", path);
        intent.putExtra("type", TYPE_SHARE_VIDEO);
        return intent;
    }

    /**
     * 分享图片到聊天界面
     */
    public static Intent newSendImageIntent(Context context, String imgPath) {
        Intent intent = new Intent(context, ShareToChatActivity.class);
        intent.putExtra("data", imgPath);
        intent.putExtra("type", TYPE_SHARE_IMAGE);
        return intent;
    }

    /**
     * 分享动态到聊天界面
     */
    public static Intent newSendDynamicIntent(Context context, BaseDynamic dynamic) {
        Intent intent = new Intent(context, ShareToChatActivity.class);
        intent.putExtra("data", dynamic);
        intent.putExtra("type", TYPE_SHARE_DYNAMIC);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_chat);
        // Kept so initView can tell first creation from recreation.
        this.mSavedInstanceState = savedInstanceState;
        setDisplayHomeAsUpEnabled(true);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The logged-in user is read once here; every send method builds its text from
        // mLoginUser.getName().
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        ShareToChatFragment shareToChatFragment = new ShareToChatFragment();
        Bundle bundle = new Bundle();
        // The arguments tell the fragment to start on the contact list and name this host.
        bundle.putString("currentState", "initContacts");
        bundle.putString("TAG", TAG);
        shareToChatFragment.setArguments(bundle);
        mType = getIntent().getIntExtra("type", -1);
        // The root fragment is itself put on the back stack, so the stack count is 1 at the
        // contact list; onBackPressed relies on this and finishes at 1 instead of popping to an
        // empty container.
        if (mSavedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.v_content, shareToChatFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    /**
     * 根据动态类型 发送文本类型消息
     */
    private void sendTextMessage() {
        BaseDynamic dynamic = getIntent().getParcelableExtra("data");
        // Type 0 is forwarded as a plain dynamic; a non-zero type on a Dynamic goes to
        // sendKnowledgeMessage, which also separates out type 1001.
        if (dynamic.getType() != 0) {
            if (dynamic instanceof Dynamic) {
                sendKnowledgeMessage((Dynamic) dynamic);
            } else if (dynamic instanceof DynamicCompany) {

            }
        } else {
            sendDynamicMessage(dynamic);
        }
    }


    /**
     * 发送视频消息
     */
    private void sendVideoMessage(String videopath) {
        // A thumbnail is saved as a JPEG under the public Pictures/x6 folder, named from the
        // current milliseconds plus "_x6image.jpg", and its path goes with the video message.
        Bitmap bitmap = BitmapUtils.getVideoThumb(videopath);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "/x6/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileNmae = System.currentTimeMillis() + "_x6image.jpg";
        String imagePath = VideoUtil.saveImageToSD(bitmap, new File(file, fileNmae).getAbsolutePath());
        // The duration is passed in whole seconds, taken from getVideoLength.
        EMMessage emMessage = EMMessage.createVideoSendMessage(Uri.parse(videopath), imagePath, getVideoLength(videopath), toChatUsername);
        sendMessage(emMessage);
    }

    /**
     * 获取视频时长（秒）
     */
    private static int getVideoLength(String videopath) {
        // The metadata duration is in milliseconds and integer division drops the remainder, so
        // "12500" gives 12. Missing metadata or a RuntimeException (bad path, unparsable number)
        // gives 10. The retriever is released in finally, and any release error is ignored.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videopath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 10 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 10;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 发送图片消息
     */
    private void sendImageMessage(String filePath, boolean isOriginImage) {
        // The dialog always passes true for isOriginImage.
        EMMessage message = EMMessage.createImageSendMessage(filePath, isOriginImage, toChatUsername);
        sendMessage(message);
    }

    /**
     * 发送动态
     */
    private void sendDynamicMessage(BaseDynamic dynamic) {
        // The visible text is the sender's name plus a fixed suffix; the dynamic itself goes as
        // JSON in "content", with "type" marking it as a dynamic forward.
        EMMessage emMessage = EMMessage.createTxtSendMessage(mLoginUser.getName() + "分享了动态", toChatUsername);
        emMessage.setAttribute("type", AppConstants.EmSysNotifyType.DYNAMIC_FORWARD);
        emMessage.setAttribute("content", JsonUtil.bean2Json(dynamic));
        sendMessage(emMessage);
    }

    /**
     * 发送知识库消息
     */
    private void sendKnowledgeMessage(Dynamic dynamic) {
        if (dynamic == null) return;
        // Type 1001 is sent as a company message with the raw Dynamic as JSON instead of a
        // knowledge card.
        if (dynamic.getType() == 1001) { //公司动态
            sendDynamicCompanyMessage(dynamic);
        } else {
            // The payload is a one-entry map under "content" wrapping a ChatMessageContent with
            // stage KNOWLEDGE, the dynamic's id and a MessageKnowledge, serialized as a whole to
            // JSON.
            Map<String, ChatMessageContent<MessageKnowledge>> map = new HashMap<>(1);
            ChatMessageContent<MessageKnowledge> chatMessageContent = new ChatMessageContent<>();
            MessageKnowledge knowledge = new MessageKnowledge();
            knowledge.setType(MessageKnowledge.getKnowledgeType(dynamic.getType()));
            knowledge.setTitle(dynamic.getTitle());
            // Null or empty content becomes "" so the card always has a string.
            knowledge.setContent(TextUtils.isEmpty(dynamic.getContent()) ? "" : dynamic.getContent().toString());
            knowledge.setImg(dynamic.getImg());
            chatMessageContent.setData(knowledge);
            chatMessageContent.setStage(AppConstants.ChatContentStage.KNOWLEDGE);
            chatMessageContent.setId(dynamic.getId());
            map.put("content", chatMessageContent);
            EMMessage message = EMMessage.createTxtSendMessage(mLoginUser.getName() + "分享了知识库", toChatUsername);
            message.setAttribute("type", AppConstants.EmSysNotifyType.KNOWLEDGE_BASE);
            message.setAttribute("content", JsonUtil.bean2Json(map));
            message.setAttribute("tk", dynamic.getTk());
            sendMessage(message);
            // This still runs after sendMessage, because finish only schedules closing and does
            // not stop this method.
            SendMessageListener.sendToLocal(this, message);
        }
    }

    /**
     * 发送公司动态消息
     */
    private void sendDynamicCompanyMessage(Dynamic dc) {
        if (dc == null) return;
        EMMessage message = EMMessage.createTxtSendMessage(mLoginUser.getName() + "分享", toChatUsername);
        // Unlike the other text messages, "type" here is the dynamic's own type number rather than
        // a notify constant.
        message.setAttribute("type", dc.getType());
        message.setAttribute("content", JsonUtil.bean2Json(dc));
        message.setAttribute("url", dc.getUrl());
        sendMessage(message);
        SendMessageListener.sendToLocal(this, message);
    }

    /**
     * 发送消息
     */
    private void sendMessage(EMMessage message) {
        // SendMessageListener adds the chat type, sender and recipient contact before the message
        // is sent. The toast appears as soon as the send call returns, and finish closes the
        // screen after every share.
        SendMessageListener.setMessage(message, mChatType, mLoginUser, mContacts, "");
        EMClient.getInstance().chatManager().sendMessage(message);
        ToastUtil.showToast(this, "发送成功！");
        finish();
    }

    /**
     * 弹出是否发送对话框
     */
    private void showShareDialog() {
        String title = "发送给：";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(name)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An unknown type, such as -1 from a missing extra, matches no case, so
                        // the dialog only closes.
                        switch (mType) {
                            case TYPE_SHARE_DYNAMIC:
                                sendTextMessage();
                                break;
                            case TYPE_SHARE_IMAGE:
                                // Images and videos read "data" as a String, matching how
                                // newSendImageIntent and newSendVideoIntent stored it.
                                String imgPath = getIntent().getStringExtra("data");
                                sendImageMessage(imgPath, true);
                                break;
                            case TYPE_SHARE_VIDEO:
                                String videopath = getIntent().getStringExtra("data");
                                sendVideoMessage(videopath);
                                break;
                        }
                        dialog.dismiss();
                    }

                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 联系人点击回调
     */
    @Override
    public void onItemClick(Object data) {
        // The cast requires the fragment to pass a Contacts. Groups are addressed by their EM
        // group id with GroupChat, and users by their EM username with Chat. A user's shown name
        // falls back to the name-or-nickname value when the name is empty. Any other Contacts
        // subtype leaves the previous recipient fields unchanged.
        mContacts = (Contacts) data;
        if (mContacts instanceof UserGroup) {
            toChatUsername = ((UserGroup) mContacts).getEmGroupId();
            mChatType = EMMessage.ChatType.GroupChat;
            name = mContacts.getName();
        } else if (mContacts instanceof BaseUser) {
            BaseUser baseUser = (BaseUser) mContacts;
            toChatUsername = baseUser.getEmUsername();
            mChatType = EMMessage.ChatType.Chat;
            name = TextUtils.isEmpty(baseUser.getName()) ? baseUser.getNameOrNickname() : baseUser.getName();
        }
        showShareDialog();
    }

    @Override
    public void onBackPressed() {
        // With no registered fragment, or with only the root entry left, back closes the screen.
        if (selectedFragment != null) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                int count = getSupportFragmentManager().getBackStackEntryCount();
                if (count > 1) {
                    // This assumes the fragment list order matches the back stack, so index
                    // count-2 is the fragment being returned to. With a count of 3, index 1 gets
                    // its contact's name as the title; with a count of 2, the root at index 0 gets
                    // "联系人".
                    ShareToChatFragment fragment = (ShareToChatFragment) getSupportFragmentManager().getFragments().get(count - 2);
                    if (fragment != null) {
                        if (fragment.mContacts != null && count > 2) {
                            fragment.setTitle(fragment.mContacts.getName());
                        } else {
                            fragment.setTitle("联系人");
                        }
                    }

                }
                // The title is set before the pop so the returning fragment already shows it.
                getSupportFragmentManager().popBackStack();
            }
        } else {
            finish();
        }
    }

    @Override
    public void setSelectedFragment(ShareToChatFragment selectedFragment) {
        // Called by the fragment; until it is called, back always finishes the activity.
        this.selectedFragment = selectedFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
