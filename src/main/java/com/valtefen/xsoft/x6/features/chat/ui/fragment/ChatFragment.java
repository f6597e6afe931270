/*
 * Shows one chat conversation, either one-to-one or group, built on the Hyphenate chat client.
 * Lifecycle setup resolves the contact and conversation from the fragment arguments and builds the
 * views; loadFirstMessage then reads history on an IO thread and fills ChatAdapter, swapping in
 * server history when a unionId is known. Live changes come in two ways: local broadcasts handled
 * by EmMessageReceiver, and Handler messages keyed by the WHAT_ codes, which the handler's owners
 * (the adapter and download callbacks) receive it for. Taps route by message type to viewers,
 * downloads or other screens, and a long press opens a copy/report/delete/recall popup. The
 * adapter, conversation, contact and unread count are shared across all of these paths.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.UserGroupDao;
import com.valtefen.xsoft.x6.databinding.DialogDynamicDetailToolsBinding;
import com.valtefen.xsoft.x6.databinding.ListChatReceivedTxtBinding;
import com.valtefen.xsoft.x6.databinding.ListChatSendTxtBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.Draft;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.holer.MessageViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.TextViewHolder;
import com.valtefen.xsoft.x6.features.chat.holer.VoiceViewHolder;
import com.valtefen.xsoft.x6.features.chat.presenter.GetChatAvatarPresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.IGetChatAvatarPresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.MessageUpDownLoadPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatCrimeReportActivity;
import com.valtefen.xsoft.x6.features.chat.ui.i.IGetChatAvatarView;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.GroupOperationActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerInfoFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicDetailActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.features.file.ui.activity.FileListActivity;
import com.valtefen.xsoft.x6.features.file.utils.FileManager;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.valtefen.xsoft.x6.features.location.ui.activity.ShowLocationActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.EmDownloadFileCallBack;
import com.valtefen.xsoft.x6.listener.EmDownloadVideoCallBack;
import com.valtefen.xsoft.x6.videoeditor.utils.ExtractVideoInfoUtil;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.valtefen.xsoft.x6.widget.ChatBottomToolbar;
import com.valtefen.xsoft.x6.widget.SoftInputChangeLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.AppDataFile;
import com.android.common.util.JsonUtil;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 聊天Fragment
 */

public class ChatFragment extends BaseFragment implements IGetChatAvatarView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener {

    /**
     * Codes that handleMessage switches on. The same handler is given to ChatAdapter and to the
     * video and file download callbacks created in this fragment, so these public values form the
     * contract with those classes.
     */
    public static final int WHAT_SEND_MESSAGE_SUCCESS = 0x2;
    public static final int WHAT_SEND_MESSAGE_FAILED = 0x4;
    public static final int WHAT_DOWNLOAD_VIDEO_SUCCESS = 0x5;
    public static final int WHAT_DOWNLOAD_VIDEO_FAILED = 0x6;
    public static final int WHAT_DOWNLOAD_FILE_SUCCESS = 0x7;
    public static final int WHAT_DOWNLOAD_FILE_FAILED = 0x8;
    /**
     * Private because only this fragment uses it; handling it simply redraws the whole list.
     */
    private static final int WHAT_RECEIVED_ACK = 0x3;
    /**
     * 标题栏
     */
    private Toolbar mToolbar;
    /**
     * 标题
     */
    private TextView mToolbarTitle;
    /**
     * Shows the group's business name; handlerGetGroupAvatarSuccess hides it when that name is
     * empty.
     */
    private TextView mToolbarSubtitle;
    /**
     * 聊天消息列表
     */
    private RecyclerView recyclerView;
    /**
     * 聊天消息列表适配器
     */
    ChatAdapter mAdapter;
    /**
     * 聊天消息列表下拉刷新
     */
    private AppSwipeRefreshLayout refreshLayout;
    /**
     * "Jump to unread" banner. It appears only on the first load with more than ten unread
     * messages, and hides when tapped or when the first unread row scrolls to the top.
     */
    private TextView tvToUnreadMsg;
    /**
     * 聊天消息列表布局管理
     */
    LinearLayoutManager mLayoutManager;
    /**
     * 底部工具栏
     */
    private ChatBottomToolbar mChatBottomToolbar;
    /**
     * com.hyphenate.chat.EMMessage.ChatType
     *
     */
    EMMessage.ChatType mChatType;
    /**
     * 当前聊天对象
     */
    Contacts mContacts;
    /**
     * 当前聊天对象的username
     */
    String mToChatUsername;
    /**
     * 当前登录账号信息
     */
    User mLoginUser;
    /**
     * Host activity, cast in initView. It holds the alert (mention) members that the draft logic
     * reads and writes.
     */
    private ChatActivity mActivity;
    /**
     * 草稿
     */
    private String mDraftText;
    /**
     * Created lazily on the first registration and unregistered in onDestroy; the same instance is
     * reused.
     */
    private EmMessageReceiver mEmMessageReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    private ClipboardManager clipboardManager;
    private LoadingView vLoading;
    /**
     * Fetches person and group avatar data; results come back through the IGetChatAvatarView
     * callbacks implemented below.
     */
    private IGetChatAvatarPresenter mAvatarPresent;
    /**
     * Subscription of the current loadFirstMessage run. It is cancelled before a new run starts
     * and in onDestroy.
     */
    private Subscription mLoadFirstMessage;

    /**
     * Stays true until the first loadFirstMessage result arrives. It gates the unread banner and
     * keeps onResume from cancelling notifications and reloading before that first load.
     */
    private boolean isFirstStart = true;

    /**
     * Ensures the setup in onActivityCreated runs once per fragment instance, even though
     * onCreateView may run again and reuse contentView.
     */
    private boolean isInit = false;
    /**
     * Non-null only when the fragment was recreated from saved state; onResume then rebuilds the
     * list from the conversation's in-memory messages.
     */
    private Bundle mSavedInstanceState;

    /**
     * Inflated once and returned again from later onCreateView calls, so the view references found
     * in initView stay valid.
     */
    private SoftInputChangeLayout contentView;
    /**
     * Unread count read before markAllMessagesAsRead in loadFirstMessage. The banner and the
     * scroll listener rely on it staying at that pre-read value.
     */
    private int unReadCount;
    /**
     * Created if missing (the getConversation calls pass true). onDestroy clears its memory cache
     * and sets the field to null.
     */
    private EMConversation conversation;

    /**
     * Callback-style handler bound to the looper of the thread that constructs the fragment. Every
     * branch returns false, so Handler.handleMessage also runs afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SEND_MESSAGE_SUCCESS:
                    // The match uses reference equality, so only the exact EMMessage instance held
                    // by the adapter is found. An equal copy with the same id gives -1 and the
                    // message is ignored.
                    int addIndex = -1;
                    if (msg.obj instanceof EMMessage) {
                        EMMessage msgSendSuccess = (EMMessage) msg.obj;
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            if (msgSendSuccess == mAdapter.getItem(i)) {
                                addIndex = i;
                                break;
                            }
                        }
                        if (addIndex != -1) {
                            // Forwarding to the server happens only for messages still shown in
                            // the list.
                            SendMessageListener.sendMessageToServer(msgSendSuccess);
                            // A received video reaching success here is opened at once, through
                            // the local-file branch of clickVideo.
                            if (msgSendSuccess.direct() == EMMessage.Direct.RECEIVE
                                    && msgSendSuccess.getType() == EMMessage.Type.VIDEO) {
                                clickVideo(msgSendSuccess, addIndex);
                            }
                            mAdapter.notifyItemChanged(addIndex);
                        }
                    }
                    break;
                case WHAT_RECEIVED_ACK:
                    mAdapter.notifyDataSetChanged();
                    break;
                case WHAT_SEND_MESSAGE_FAILED:
                    // Same identity search as the success case; a failed message only has its row
                    // redrawn so it can show a resend state.
                    int changeIndex = -1;
                    if (msg.obj instanceof EMMessage) {
                        EMMessage msgSendFailed = (EMMessage) msg.obj;
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            if (msgSendFailed == mAdapter.getItem(i)) {
                                changeIndex = i;
                                break;
                            }
                        }

                        if (changeIndex != -1) {
                            mAdapter.notifyItemChanged(changeIndex);
                        }
                    }
                    break;
                case WHAT_DOWNLOAD_VIDEO_SUCCESS:
                    // Position travels as a boxed Integer in obj. getItem may return null, but the
                    // row at that position is redrawn either way.
                    int pos  = (int) msg.obj;
                    EMMessage message = mAdapter.getItem(pos);
                    if (message != null) {
                        clickVideo(message, pos);
                    }
                    mAdapter.notifyItemChanged(pos);
                    break;
                case WHAT_DOWNLOAD_VIDEO_FAILED:
                    // The failure codes carry the position in arg1, not in obj as the success
                    // codes do.
                    mAdapter.notifyItemChanged(msg.arg1);
                    break;
                case WHAT_DOWNLOAD_FILE_SUCCESS:
                    int filePosition = (int) msg.obj;
                    EMMessage fileMessage = mAdapter.getItem(filePosition);
                    // A position no longer in the adapter ends handling here, with no status
                    // change.
                    if (null == fileMessage){
                        return false;
                    }
                    // downloadStatus values used in this file: 0 or absent means not downloaded, 1
                    // means in progress, 2 means done. clickFile opens a file only when the status
                    // is non-zero and the file exists.
                    fileMessage.setAttribute("downloadStatus", 2);
                    clickFile(fileMessage, filePosition);
                    mAdapter.notifyItemChanged(filePosition);
                    EMFileMessageBody fileBody = (EMFileMessageBody) fileMessage.getBody();
                    // Persists the new downloadStatus attribute so it survives reloading the
                    // conversation.
                    EMClient.getInstance().chatManager().updateMessage(fileMessage);
                    String localPath;
                    // Must build the same path clickFile passed to downloadFile. Group files sit
                    // in a subfolder named by the group id; for example, with a download dir of
                    // /d, group 42 and a name of "a.pdf", the path is /d/42/a.pdf.
                    if(mChatType ==  EMMessage.ChatType.GroupChat){
                        localPath = AppDataFile.getDownloadFile().getAbsolutePath() + "/" + mContacts.getId() + "/" + downloadFileName(fileBody);
                    }else {
                        localPath = AppDataFile.getDownloadFile().getAbsolutePath() + "/" + downloadFileName(fileBody);
                    }
                    File file = null;
                    if(!TextUtils.isEmpty(localPath)){
                        file = new File(localPath);
                    }
                    if(file != null && file.exists()){
                        // The media scan makes the downloaded file visible to other apps. It is
                        // skipped if the file is not at the computed path.
                        FileManager.getInstance().scanFileAsync(getBaseActivity(), localPath);
                    }

                    break;
                case WHAT_DOWNLOAD_FILE_FAILED:
                    mAdapter.notifyItemChanged(msg.arg1);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Taken from the first message whose ext has a non-empty "unionId"; otherwise, when the
     * contact is a Customer, from that customer. It is stored in preferences and passed to the
     * bottom toolbar.
     */
    private String unionid;

    /**
     * Avatar and name data keyed by user id, handed to the adapter. Single chats store [logo];
     * groups store [logo, name, nickname] for each member.
     */
    private HashMap<Long, String[]> otherMessage;
    /**
     * Created only when loadFirstMessage finds a non-empty unionid; it then fetches server-side
     * chat history.
     */
    private MessageUpDownLoadPresenter msgDownloadPresenter;
    /**
     * Built in onCreate around this fragment. The bottom toolbar sends through it, and revokeMsg
     * uses it for the recall command.
     */
    private SendMessageListener mSendMessageListener;

    public String getUnionid(){
        return unionid;
    }

    /**
     * Request code for the group settings screen; onActivityResult acts only on OK results
     * carrying it.
     */
    private static final int REQUEST_GROUP_OPERATION = 1;
    /**
     * Trace unit used by the performance tracing hooks that wrap the lifecycle methods.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and ends at the end of the method, so the whole
        // setup is measured.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // All five permissions are asked up front. If they are refused, onPermissionDenied
        // finishes the activity, so the chat never runs without them.
        requestPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        );
        mSavedInstanceState = savedInstanceState;

        mAvatarPresent = new GetChatAvatarPresenter(this);

        // Used by the long-press copy action.
        clipboardManager = (ClipboardManager) getBaseActivity().getSystemService(Context
                .CLIPBOARD_SERVICE);
        // The login user from the local database. Avatar taps on sent messages, recall visibility,
        // the crime-report id and the adapter all depend on it.
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        mSendMessageListener = new SendMessageListener(this);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Later calls (for example after the view is recreated) return early, so receivers are not
        // registered twice and the history is not reloaded.
        if (isInit) {
            return;
        }
        isInit = true;
        // chatType stays 0 without arguments and is -1 when the key is missing. Any value other
        // than SINGLE or GROUP finishes the activity in the switch.
        int chatType = 0;
        if (getArguments() != null) {
            chatType = getArguments().getInt("chatType", -1);
            mContacts = getArguments().getParcelable("data");
        }
        if (mContacts == null) {
            getBaseActivity().finish();
            return;
        }

        switch (chatType) {
            case AppConstants.ChatType.SINGLE:
                mChatType = EMMessage.ChatType.Chat;
                // A single chat requires the contact to be a BaseUser; its chat-server username
                // becomes the conversation id.
                BaseUser user = (BaseUser) mContacts;
                mToChatUsername = user.getEmUsername();
                conversation = EMClient.getInstance().chatManager().getConversation(mToChatUsername, EMConversation.EMConversationType.Chat, true);
                break;
            case AppConstants.ChatType.GROUP:
                // A group requires a UserGroup; its chat-server group id serves as both the target
                // username and the conversation id.
                mToChatUsername = ((UserGroup) mContacts).getEmGroupId();
                mChatType = EMMessage.ChatType.GroupChat;
                conversation = EMClient.getInstance().chatManager().getConversation(mToChatUsername, EMConversation.EMConversationType.GroupChat, true);
                break;
            default:
                getBaseActivity().finish();
                return;
        }
        // Guards against the chat client returning no conversation; every later step assumes a
        // non-null one.
        if (conversation == null) {
            getBaseActivity().finish();
            return;
        }
        // Order matters: initView creates the adapter and finds the views; initData sets the
        // title, starts the load and registers the receiver; initListener attaches to the views
        // found earlier.
        initView();
        initData();
        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating only once keeps the existing views and adapter when the fragment's view is
        // requested again.
        if (contentView == null) {
            contentView = (SoftInputChangeLayout) inflater.inflate(R.layout.fragment_chat, container, false);
        }
        SoftInputChangeLayout rootView = this.contentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), container, "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");
        return rootView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");
        super.onResume();
        // The first resume is left to loadFirstMessage; later resumes clear the contact's
        // notification.
        if (!isFirstStart) {
            NotificationManager mNotificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            if (mContacts != null) {
                // Cancels the notification whose id is the contact id narrowed to int.
                mNotificationManager.cancel((int) mContacts.getId());
            }
            // Only a fragment restored from saved state reloads the list here, from the
            // conversation's in-memory messages.
            if (mSavedInstanceState != null) {
                if (conversation != null) {
                    setAdapter(conversation.getAllMessages());
                }
            }
        }
        // The orientation is locked to portrait on every resume.
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The group info menu appears only for group chats; initListener inflates the same menu
        // into the toolbar itself.
        if (mContacts != null && mContacts instanceof UserGroup) {
            inflater.inflate(R.menu.menu_group_info, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            // The picture and file entries open FileListActivity in browse mode (isSendFile
            // false), scoped by the contact id. Nothing opens if the contact is null.
            case R.id.menu_pic:
                Intent picIntent = new Intent(getBaseActivity(), FileListActivity.class);
                picIntent.putExtra("type", "menu_pic");
                picIntent.putExtra("isSendFile", false);
                if (mContacts != null) {
                    picIntent.putExtra("groupId", mContacts.getId());
                    startActivity(picIntent);
                }
                break;
            case R.id.menu_file:
                Intent fileIntent = new Intent(getBaseActivity(), FileListActivity.class);
                fileIntent.putExtra("type", "menu_file");
                fileIntent.putExtra("isSendFile", false);
                if (mContacts != null) {
                    fileIntent.putExtra("groupId", mContacts.getId());
                    startActivity(fileIntent);
                }
                break;
            case R.id.menu_setting:
                if (mContacts != null && mContacts instanceof UserGroup) {
                    // The outcome, such as a rename, a deleted group or cleared messages, is
                    // handled in onActivityResult under REQUEST_GROUP_OPERATION.
                    startActivityForResult(GroupOperationActivity.newSettingIntent(getBaseActivity(), (UserGroup) mContacts), REQUEST_GROUP_OPERATION);
                }
                break;
            default:
                break;
        }
        // The superclass runs after the switch, and its result is what gets returned, even for
        // items handled above.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Handles the local broadcasts registered in registerMessageReceiver: new messages, revokes,
     * read acks, delivery acks (ignored) and message changes.
     */
    private class EmMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED".equals(action)) {
                // The list comes from the broadcast extra "messageList" and is iterated without a
                // null check.
                ArrayList<EMMessage> msgList = intent.getParcelableArrayListExtra("messageList");
                String username;
                for (EMMessage message : msgList) {

                    // For group and chat-room messages the conversation id is the recipient. A
                    // message from "admin" in this group triggers a refresh of the group avatar
                    // and member data.
                    if (message.getChatType() == EMMessage.ChatType.GroupChat
                            || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                        username = message.getTo();
                        if (message.getUserName().equals("admin") && username.equals(mToChatUsername)) {
                            if (mContacts != null) {
                                mAvatarPresent.getGroupAvatar(mContacts.getId());
                            }
                        }
                    } else {
                        // In a single chat the peer is the recipient of sent messages and the
                        // sender of received ones.
                        if (message.direct() == EMMessage.Direct.SEND) {
                            username = message.getTo();
                        } else {
                            username = message.getFrom();
                        }
                    }
                    // Messages for this conversation are marked read and appended. Received
                    // messages for other conversations raise a notification instead.
                    if (username.equals(mToChatUsername)) {
                        if (conversation != null) {
                            conversation.markMessageAsRead(message.getMsgId());
                        }
                        if (getActivity() != null) {
                            // The list follows new messages only if the last row was visible
                            // beforehand. For example, with 10 rows and the last visible position
                            // at 9, the new row goes to 10 and the list scrolls to it; if the user
                            // had scrolled up, it stays put.
                            int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                            if (mAdapter != null) {
                                int count = mAdapter.getItemCount();
                                mAdapter.add(message);
                                if (lastPosition == count - 1) {
                                    mLayoutManager.scrollToPositionWithOffset(count, 0);
                                }

                            }
                        }
                    } else {
                        if (message.direct() == EMMessage.Direct.RECEIVE) {
                            EMChatHelper.getInstance().notification(message);
                        }
                    }
                }
            } else if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_REVOKE_RECEIVED".equals(action)) {
                // A revoke reloads the whole list from the conversation rather than locating the
                // removed row.
                setAdapter(conversation.getAllMessages());
            } else if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_READ_ACK_RECEIVED".equals(action)) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_DELIVERY_ACK_RECEIVED".equals(action)) {

            } else if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_CHANGED_RECEIVED".equals(action)) {
                // Unlike the handler, this matches by message id, so a parcelled copy finds the
                // adapter's row. A received video is opened, and the row is redrawn.
                EMMessage msgChange = intent.getParcelableExtra("message");
                List<EMMessage> msgList = null;
                int size = 0;
                if (mAdapter != null) {
                    msgList = mAdapter.getData();
                }
                if (msgList != null) {
                    size = msgList.size();
                }
                for (int i = 0; i < size; i++) {
                    EMMessage msg = msgList.get(i);
                    if (msgChange.getMsgId().equals(msg.getMsgId())) {
                        if (msg.direct() == EMMessage.Direct.RECEIVE
                                && msg.getType() == EMMessage.Type.VIDEO) {
                            clickVideo(msg, i);
                        }
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The receiver and manager are created once, and a fresh filter for all five actions is
     * registered on each call.
     */
    private void registerMessageReceiver() {
        if (mEmMessageReceiver == null) {
            mEmMessageReceiver = new EmMessageReceiver();
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(getBaseActivity());
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED");
        intentFilter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_REVOKE_RECEIVED");
        intentFilter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_READ_ACK_RECEIVED");
        intentFilter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_DELIVERY_ACK_RECEIVED");
        intentFilter.addAction("com.valtefen.xsoft.x6.intent.action.MESSAGE_CHANGED_RECEIVED");
        mLocalBroadcastManager.registerReceiver(mEmMessageReceiver, intentFilter);
    }

    /**
     * Finds the views, binds the bottom toolbar, sets up the list and loads the draft and avatar.
     */
    private void initView() {
        mActivity = (ChatActivity) getBaseActivity();
        mToolbar = (Toolbar) contentView.findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) contentView.findViewById(R.id.toolbar_title);
        mToolbarSubtitle = (TextView) contentView.findViewById(R.id.toolbar_subtitle);

        refreshLayout = (AppSwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        vLoading = (LoadingView) contentView.findViewById(R.id.v_loading);
        tvToUnreadMsg = (TextView) contentView.findViewById(R.id.tv_to_unread_msg);

        mChatBottomToolbar = (ChatBottomToolbar) contentView.findViewById(R.id.chat_toolbar);
        // The toolbar gets the child fragment manager, the contact and the send listener, so
        // messages composed there go through SendMessageListener.
        mChatBottomToolbar.bind(getChildFragmentManager(), mContacts, mSendMessageListener);

        mLayoutManager = new LinearLayoutManager(getBaseActivity());
        // Stacking from the end keeps short histories at the bottom and opens the list at the
        // newest message.
        mLayoutManager.setStackFromEnd(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        // Item animations are turned off.
        recyclerView.setItemAnimator(null);
        // The adapter starts empty; loadFirstMessage or onResume fills it later.
        setAdapter(null);
        // Must follow the toolbar bind, because the draft text is written into mChatBottomToolbar.
        initDraftText();
    }

    private void initData() {
        {
            if (mContacts instanceof UserGroup) {
                // Groups show their name; users show getNameOrNickname.
                mToolbarTitle.setText(mContacts.getName());
            } else if (mContacts instanceof BaseUser) {
                mToolbarTitle.setText(((BaseUser) mContacts).getNameOrNickname());
            }
        }
        // History loading starts before the broadcast receiver is registered.
        loadFirstMessage();
        registerMessageReceiver();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);

        contentView.setOnSoftInputChangeListener(new SoftInputChangeLayout
                .OnSoftInputChangeListener() {
            @Override
            public void onSoftInputChange(boolean isOpen) {
                // Opening the keyboard hides the toolbar's extra menu. Any keyboard change scrolls
                // to the newest message so it stays visible.
                if (isOpen) {
                    mChatBottomToolbar.hideMenu();
                }
                scrollToBottom();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // A touch going down on the list closes the keyboard and menu; the superclass's
                // result is returned, so scrolling and clicks still work.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mChatBottomToolbar.hideMenuAndSoftInput();
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getBaseActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                // Toolbar menu clicks are routed through onOptionsItemSelected, so both menu paths
                // share one handler.
                boolean handled = onOptionsItemSelected(item);
                NBSActionInstrumentation.onMenuItemClickExit();
                return handled;
            }
        });
        // The group menu is also inflated into the toolbar directly, in addition to
        // onCreateOptionsMenu.
        if (mContacts != null && mContacts instanceof UserGroup) {
            mToolbar.inflateMenu(R.menu.menu_group_info);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pos counts the rows from the first visible one to the end. With 50 rows and 12
                // unread, the first unread row is at 38; when 38 is the first visible row and its
                // top is at or above the list top, the banner hides.
                if (unReadCount > 0 && mAdapter != null) {
                    int firstVisiblePos = mLayoutManager.findFirstVisibleItemPosition();
                    int pos = mAdapter.getItemCount() - firstVisiblePos;
                    if (unReadCount == pos) {
                        View view = mLayoutManager.findViewByPosition(firstVisiblePos);
                        if (view != null && view.getTop() <= 0) {
                            tvToUnreadMsg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        tvToUnreadMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                tvToUnreadMsg.setVisibility(View.GONE);
                // A local divider row: random id, sender "admin", type SYSTEM_ADMIN and marked
                // read. It is added only to the adapter, not to the conversation.
                EMMessage infoMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                infoMessage.setMsgId(UUID.randomUUID().toString());
                infoMessage.setFrom("admin");
                infoMessage.setAttribute("type", String.valueOf(AppConstants.EmSysNotifyType.SYSTEM_ADMIN));
                EMTextMessageBody body = new EMTextMessageBody("——已下为新消息——");
                infoMessage.addBody(body);
                infoMessage.setUnread(false);
                if (mAdapter == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The number of unread messages not yet in the adapter; zero or negative means all
                // are loaded.
                int loadingMessageCount = unReadCount - mAdapter.getItemCount();
                if (loadingMessageCount > 0) {
                    // The oldest shown message is the anchor for loading older ones from the
                    // database.
                    String msgId = mAdapter.getItem(0).getMsgId();
                    // load at least 20 older messages
                    int size = 20;
                    if (loadingMessageCount > 20) {
                        size = loadingMessageCount;
                    }
                    List<EMMessage> messages = null;
                    if (conversation != null) {
                        messages = conversation.loadMoreMsgFromDB(msgId, size);
                    }
                    if (messages != null) {
                        // With 50 unread, 40 rows and 20 loaded, the count is 10. The divider goes
                        // in at index 10 of the batch, before the batch's 10 newest; after
                        // prepending there are 61 rows, and the list scrolls to 61 - 50 - 1 = 10,
                        // the divider.
                        messages.add(messages.size() - loadingMessageCount, infoMessage);
                        mAdapter.addAll(0, messages);
                        mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - unReadCount - 1, 0);
                    }
                } else {
                    // With 40 rows and 12 unread the count is -28, so the divider is inserted at
                    // 28, right before the 12 unread rows, and the list scrolls there.
                    mAdapter.add(-loadingMessageCount, infoMessage);
                    mLayoutManager.scrollToPositionWithOffset(-loadingMessageCount, 0);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The draft is keyed by the chat-server username for users and the chat-server group id for
     * groups. The same branch starts the avatar fetch for that contact.
     */
    private void initDraftText() {
        Draft draft = null;
        if (mContacts instanceof BaseUser) {
            draft = DaoHelper.getDraftDao().load(((BaseUser) mContacts).getEmUsername());
            mAvatarPresent.getPersonAvatar(((BaseUser) mContacts).getUid());
        } else if (mContacts instanceof UserGroup) {
            draft = DaoHelper.getDraftDao().load(((UserGroup) mContacts).getEmGroupId());
            mAvatarPresent.getGroupAvatar(mContacts.getId());
        }
        if (draft != null) {
            mDraftText = draft.getDraft();
            Map<String, String> map = new HashMap<>();
            // Missing alert ids or names become empty strings before going to the activity.
            map.put("alertIds", draft.getAlertId() != null ? draft.getAlertId() : "");
            map.put("alertNames", draft.getAlertName() != null ? draft.getAlertName() : "");
            mActivity.setAlertMember(map);
            if (mDraftText != null) {
                mChatBottomToolbar.setDraftContent(mDraftText);
            }
        }
    }

    /**
     * Returns the conversation's in-memory list. When the database holds more than memory, it
     * first asks for up to 20 messages older than the first in-memory one.
     */
    private List<EMMessage> initEmMessage() {
        List<EMMessage> messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
            String msgId = messages.get(0).getMsgId();
            conversation.loadMoreMsgFromDB(msgId, 20);
        }
        return messages;
    }

    /**
     * The adapter is created once, with the fragment's handler and listeners, and attached to the
     * list. Later calls only replace its data; a null argument is how the list is cleared.
     */
    private void setAdapter(List<EMMessage> emMessage) {
        if (mAdapter == null) {
            mAdapter = new ChatAdapter(getBaseActivity(), emMessage, handler);
            mAdapter.setLoginUser(mLoginUser);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemLongClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(emMessage);
        }
    }

    /**
     * Read from the host activity; onPause saves it with the draft.
     */
    Map<String, String> getAlertMember() {
        return mActivity.getAlertMember();
    }


    /**
     * Resetting the status to CREATE before sending lets the same message object be sent again.
     */
    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Only acts on messages whose status is SUCCESS. If the local file exists, it plays it;
     * otherwise it starts a download unless one is already marked in progress.
     */
    private void clickVideo(EMMessage message, final int pos) {
        if (message.status() != EMMessage.Status.SUCCESS) {
            return;
        }
        EMVideoMessageBody videoMessageBody = (EMVideoMessageBody) message.getBody();
        String videoPath = videoMessageBody.getLocalUrl();
        File videoFile = null;
        if (!TextUtils.isEmpty(videoPath)) {
            videoFile = new File(videoPath);
        }
        if (videoFile != null && videoFile.exists()) {
            VideoToH5dBean videoToH5dBean = new VideoToH5dBean();
            if (!TextUtils.isEmpty(videoPath)) {
                videoToH5dBean.setVideoUrl(videoPath);
                // The first frame is extracted to get the video's width and height for the player.
                // If no frame can be read, those fields are left unset.
                ExtractVideoInfoUtil util = new ExtractVideoInfoUtil(videoPath);
                Bitmap bitmap = util.extractFrame();
                if(bitmap != null){
                    videoToH5dBean.setWidth(bitmap.getWidth());
                    videoToH5dBean.setHeight(bitmap.getHeight());
                }
                Intent videoIntent = VideoPlayActivity.newIntent(getActivity(), videoToH5dBean);
                startActivity(videoIntent);
            }
        } else {
            // 1 means the download is already in progress
            if (message.getIntAttribute("downloadStatus", 0) == 1) {
                getBaseActivity().showShortToast(getBaseActivity().getString(R.string.video_downloading));
                return;
            }
            // The body's secret is sent as the "share-secret" header only when it is non-empty.
            Map<String, String> headers = new HashMap<>();
            if (!TextUtils.isEmpty(videoMessageBody.getSecret())) {
                headers.put("share-secret", videoMessageBody.getSecret());
            }
            // Marking the message in progress before starting means a second tap shows the
            // downloading toast instead of a duplicate download.
            message.setAttribute("downloadStatus", 1);
            // Downloads into the body's own local path; the callback holds the handler, the
            // message and the row position.
            EMClient.getInstance().chatManager().downloadFile(videoMessageBody.getRemoteUrl(), videoPath, headers,
                    new EmDownloadVideoCallBack(handler, message, pos));
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(pos);
            }
        }
        Log.i(TAG, "status " + message.status() + " " + videoMessageBody.toString());
    }

    /**
     * Sent files open from their local path, and nothing happens if that file is gone. Received
     * files are looked up in the download dir, or downloaded.
     */
    private void clickFile(EMMessage message, final int pos) {
        if (message.status() != EMMessage.Status.SUCCESS) {
            return;
        }

        boolean isSended = message.direct() == EMMessage.Direct.SEND;
        EMFileMessageBody fileMessageBody = (EMFileMessageBody) message.getBody();
        String filePath = null;
        File file = null;

        if (isSended) {
            filePath = fileMessageBody.getLocalUrl();
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
                if (file.exists()) {
                    FileUtil.openFile(file, getBaseActivity());
                }
            }
        } else {
            // Groups use a subfolder named by the group id, the same rule as the
            // WHAT_DOWNLOAD_FILE_SUCCESS branch.
            if(mChatType == EMMessage.ChatType.GroupChat)
            {
                if(mContacts != null) {
                    filePath = AppDataFile.getDownloadFile().getAbsolutePath() + "/" + mContacts.getId() + "/" + downloadFileName(fileMessageBody);
                }
            }else{
                filePath = AppDataFile.getDownloadFile().getAbsolutePath() + "/" + downloadFileName(fileMessageBody);
            }

            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }

            int downloadStatus = message.getIntAttribute("downloadStatus", 0);
            // Both conditions must hold. A file already on disk while downloadStatus is still 0
            // goes down the download branch again.
            if (file != null && file.exists() && downloadStatus != 0) {
                FileUtil.openFile(file, getBaseActivity());
            } else {
                // 1 means the download is already in progress
                if (message.getIntAttribute("downloadStatus", 0) == 1) {
                    getBaseActivity().showShortToast(getBaseActivity().getString(R.string.file_downloading));
                    return;
                }
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(fileMessageBody.getSecret())) {
                    headers.put("share-secret", fileMessageBody.getSecret());
                }
                // In progress is marked before downloadFile, as in clickVideo.
                message.setAttribute("downloadStatus", 1);
                EmDownloadFileCallBack  emDownloadFileCallBack = new EmDownloadFileCallBack(handler, message, pos, getBaseActivity());
                EMClient.getInstance().chatManager().downloadFile(fileMessageBody.getRemoteUrl(), filePath, headers,
                        emDownloadFileCallBack);
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(pos);
                }
            }
            Log.i(TAG, "status " + message.status() + " " + fileMessageBody.toString());
        }
    }

    /**
     * Keeps only the last path segment of the body's file name ("docs/a.pdf" gives "a.pdf"); a
     * null name stays null.
     */
    private static String downloadFileName(EMFileMessageBody body) {
        String name = body.getFileName();
        return name == null ? null : new File(name).getName();
    }

    /**
     * Opens whatever suits the tapped message's type; positions with no message are ignored.
     */
    private void onClickContext(int position) {
        EMMessage message = null;
        if (mAdapter != null) {
            message = mAdapter.getItem(position);
        }
        if (message == null) {
            return;
        }
        switch (message.getType()) {
            case TXT:
                // The "type" ext picks the target: 2 opens a customer claim, 3 an escape approval,
                // and 1 or 5 a dynamic's detail. Other values, and non-numeric text, do nothing;
                // the default "0" opens nothing. A "msgtype" of "image" is previewed
                // before this is checked.
                int msgType = EMChatHelper.getType(message);
                // The "content" ext holds JSON that each branch below parses into its own type; a
                // failed parse opens nothing for claims and approvals.
                String content = message.getStringAttribute("content", "");
                String chatType = message.getStringAttribute("msgtype",null);
                if("image".equals(chatType)){
                    startPreview(message.getMsgId());
                    return;
                }
                switch (msgType) {
                    case AppConstants.EmSysNotifyType.DISTRIBUTION_CUSTOMER:
                        CustomerSea customer = JsonUtil.json2Bean(content, CustomerSea.class);
                        if (customer != null ) {
                            startActivity(CustomerInfoFragment.newClaimIntent(getBaseActivity(), customer));
                        }
                        break;
                    case AppConstants.EmSysNotifyType.APPROVAL:
                        EscapeChat escape = JsonUtil.json2Bean(content, EscapeChat.class);
                        if (escape != null) {
                            startActivity(EscapeApprovalFragment.newIntent(getBaseActivity(),escape));
                        }
                        break;
                    case AppConstants.EmSysNotifyType.DYNAMIC_MENTIONED:
                    case AppConstants.EmSysNotifyType.DYNAMIC_FORWARD:
                        Dynamic dynamic = JsonUtil.json2Bean(content, Dynamic.class);
                        // For a forward or mention whose original has a non-zero id, the original
                        // dynamic is opened instead of the wrapper.
                        if (dynamic != null && dynamic.getOriginal() != null
                                && dynamic.getOriginal().getId() != 0L) {
                            dynamic = dynamic.getOriginal();
                        }
                        startActivity(DynamicDetailActivity.newIntent(getBaseActivity(), dynamic));
                        break;
                    default:
                        break;
                }
                break;
            case IMAGE:
                if (message.status() == EMMessage.Status.SUCCESS) {
                    startPreview(message.getMsgId());
                }
                break;
            case VIDEO:
                clickVideo(message, position);
                break;
            case VOICE:
                // A voice message is marked listened and saved before playback starts on the view
                // holder at that position.
                if (!message.isListened()) {
                    message.setListened(true);
                    if (conversation != null) {
                        conversation.updateMessage(message);
                    }
                }
                mAdapter.startPlay((VoiceViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
                break;
            case LOCATION:
                // Latitude, longitude and address are copied from the body into the location
                // viewer's input.
                EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
                LatLngAddress latLng = new LatLngAddress(body.getLatitude(), body.getLongitude(), body.getAddress());
                startActivity(ShowLocationActivity.newIntent(getBaseActivity(), latLng));
                break;
            case FILE: //普通文件
                clickFile(message, position);
                break;
            default:
                break;
        }

    }

    /**
     * Replaces the R.id.v_content container with the picture preview and adds it to the back
     * stack, so Back returns to the chat. Single chats pass -1 as the group id.
     */
    private void startPreview(String msgId){
        long groupId = -1L;
        String toChatUserName = "";
        if (mContacts instanceof UserGroup) {
            toChatUserName = mToChatUsername;
            groupId = mContacts.getId();
        } else if (mContacts instanceof BaseUser) {
            toChatUserName = ((BaseUser) mContacts).getEmUsername();
            groupId = -1;
        }
        // Detached fragments have no fragment manager; the preview is skipped then.
        if (null == getFragmentManager()) {
            return;
        }
        getFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.v_content, PreviewPictureFragment.instantiate(groupId,
                        toChatUserName, msgId))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        EMMessage message = null;
        if (mAdapter != null) {
            message = mAdapter.getItem(position);
        }
        if (message == null) {
            return;
        }
        int id = view.getId();
        // An avatar tap opens the sender's profile: for received messages it uses the "fromId"
        // attribute, and for sent messages the login user.
        if (id == R.id.avatar) {
            long userId = 0;
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                try {
                    // "fromId" is tried first as a numeric string. If that fails or yields 0, it
                    // is read as an int attribute, and 0 cancels the navigation.
                    userId = Long.valueOf(message.getStringAttribute("fromId", "0"));
                } catch (Exception e) {
                }
                if (userId == 0) {
                    try {
                        userId = message.getIntAttribute("fromId");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                userId = mLoginUser.getUid();
            }
            if (userId == 0) {
                return;
            }
            startActivity(UserDetailActivity.newIntent(getBaseActivity(), userId));
        } else if (id == R.id.v_msg_content || id == R.id.tv_msg_content) {
            onClickContext(position);
        } else if (id == R.id.btn_chat_resend) {
            resendMessage(message);
            mAdapter.notifyItemChanged(position);
        } else {
            // Taps on any other child view only hide the keyboard.
            getBaseActivity().hideSoftInput();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GROUP_OPERATION) {
            // Result and data are read from the returned extras; the group data refreshes the
            // title and members before the result string is checked.
            String result = data.getExtras()
                    .getString("result");
            Group group = data.getExtras().getParcelable("data");
            if (group != null) {
                UserGroup info = group.getGroupInfo();
                if (null != info) {
                    String name = info.getName();
                    if (!TextUtils.isEmpty(name)) {
                        mToolbarTitle.setText(name);
                    }
                }
                // A group with members goes through the same path as a fresh avatar fetch,
                // updating the subtitle, the member map and the stored group.
                if (group.getMembers() != null) {
                    handlerGetGroupAvatarSuccess(group);
                }
            }
            if(result == null){
                return;
            }
            switch (result) {
                // Deletes the local group record and the conversation with its messages, passes
                // the result back to the activity's caller, and closes the chat.
                case "delGroupSuccess":
                     UserGroupDao dao = DaoHelper.getUserGroupDao();
                   if(conversation != null) {
                       dao.deleteByEmGroupId(conversation.conversationId());
                       EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                   }

                    getBaseActivity().setResult(resultCode, data);
                    getBaseActivity().finish();
                    break;
                // Clears the list; setAdapter(null) replaces the adapter's data with null.
                case "clearMessage":
                    setAdapter(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tracing for the pause is recorded before super.onPause.
     */
    @Override
    public void onPause() {
        {
            NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        }
        super.onPause();
        if (mAdapter != null) {
            // Before the draft is saved, the adapter's own cleanup runs on every pause.
            mAdapter.onDestroy();
        }
        // The current input text and alert members are saved as the draft, which initDraftText
        // restores next time.
        ChatBottomToolbar.saveDraft(mContacts, mChatBottomToolbar.getText().toString(), getAlertMember());
        getBaseActivity().hideSoftInput();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        getBaseActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop broadcasts and the pending load first, then clear the
        // conversation's memory cache and queued handler messages, so no late callback reaches a
        // destroyed fragment.
        if (mEmMessageReceiver != null) {
            mLocalBroadcastManager.unregisterReceiver(mEmMessageReceiver);
        }
        if (mLoadFirstMessage != null) {
            mLoadFirstMessage.unsubscribe();
        }
        if (conversation != null) {
            conversation.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        conversation = null;
        if (mAvatarPresent != null) {
            mAvatarPresent.onDestroy();
        }
        super.onDestroy();
    }

    public void onEmojiItemClick(EmojiIcon emoji) {

    }

    /**
     * Scrolls to the last adapter row.
     */
    private void scrollToBottom() {
        if (mAdapter != null) {
            recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Pull-to-refresh loads up to 20 older messages when the adapter shows fewer than the
     * conversation's total. The spinner always stops, even when nothing loads.
     */
    @Override
    public void onRefresh() {
        int count = 0;
        if (mAdapter != null) {
            count = mAdapter.getItemCount();
        }
        if (conversation != null) {
            if (count > 0 && count < conversation.getAllMsgCount()) {
                String msgId = mAdapter.getItem(0).getMsgId();
                List<EMMessage> messages = conversation.loadMoreMsgFromDB(msgId, 20);
                mAdapter.addAll(0, messages);
                // With 40 of 100 shown and 20 loaded, the batch is prepended and the list goes to
                // row 19, the newest of the batch, just above the previous top.
                mLayoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
            }
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Log tag for the status lines in clickVideo and clickFile.
     */
    private static final String TAG = "ChatFragment";

    @Override
    public boolean onItemLongClick(View view, final int position) {
        int id = view.getId();
        // Only message bodies get the popup; long presses elsewhere return true, which consumes
        // them with no menu.
        if (id == R.id.v_msg_content || id == R.id.tv_msg_content) {
            view.setTag("onLongClick");
        } else {
            return true;
        }
        if (mAdapter == null){
            return false;
        }
        final EMMessage msg = mAdapter.getItem(position); //获取item数据对象，包括是哪条消息及其发送方是谁
        RecyclerView.ViewHolder pressedHolder = recyclerView.findViewHolderForAdapterPosition(position);
        final DialogDynamicDetailToolsBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_dynamic_detail_tools, null, false);
        // Copy is offered only when the pressed row's holder is a TextViewHolder.
        binding.setIsShowCopy(pressedHolder instanceof TextViewHolder);
        View popView = binding.getRoot();

        binding.executePendingBindings();
        // The same dimension sets the popup's height, its measure spec and its vertical offset.
        final int height = (int) getResources().getDimension(R.dimen.default_height);

        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                height);

        // A focusable, outside-touchable popup with a background drawable closes when the user
        // touches outside it.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.default_height));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable());

        // Centered horizontally over the pressed view and placed above it. With a 300-wide view
        // and a 100-wide popup, x is 100; y moves up by the view height, the popup height and 4
        // more.
        window.showAsDropDown(view, view.getWidth() / 2 - popView.getMeasuredWidth()
                / 2, -view.getHeight() - height - 4);
        // Recall is shown only for messages whose sender is the login user's chat-server username.
        if(msg!= null && msg.getFrom().equals(mLoginUser.getEmUsername())){
            binding.btnRecall.setVisibility(View.VISIBLE);
        }else {
            binding.btnRecall.setVisibility(View.GONE);
        }
        binding.setOnClick(new ClickHandlers() {
            @Override
            public void onClick(View view1) {
                NBSActionInstrumentation.onClickEventEnter(view1, this);
                if(msg == null){
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                int id = view1.getId();
                if (id == R.id.btn_copy) {

                    // Text is copied from the holder's data binding, whose binding class depends
                    // on whether the message was received or sent. Nothing is copied if the row is
                    // off-screen.
                    MessageViewHolder holder = (MessageViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    if (msg.direct() == EMMessage.Direct.RECEIVE) {
                        if (holder != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("",
                                    ((ListChatReceivedTxtBinding) holder.binding).getMessage()));
                        }
                    } else {
                        if (holder != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("",
                                    ((ListChatSendTxtBinding) holder.binding).getMessage()));
                        }
                    }
                } else if (id == R.id.btn_crime_report) {
                    // The reported user is the message's "fromId" ext parsed as an int (0 if
                    // parsing fails). The reporter is the login user.
                    Object fromId = msg.ext().get("fromId");
                    long complainQid = 0;
                    try {
                        complainQid = Integer.parseInt(String.valueOf(fromId));
                    } catch (Exception e) {
                        complainQid = 0;
                    }

                    long complainId = mLoginUser.getUid();

                    Intent intent = ChatCrimeReportActivity.newIntent(getBaseActivity(), complainId, complainQid, "");
                    startActivity(intent);

                } else if (id == R.id.btn_delete) {
                    // Delete removes the message from both the adapter and the conversation.
                    mAdapter.remove(position);
                    if (conversation != null) {
                        conversation.removeMessage(msg.getMsgId());
                    }
                } else if(id == R.id.btn_recall){
                    Date nowDate = new Date();
                    // Recall is allowed only within 120000 ms of the message time. A message sent
                    // 150 s ago shows the two-minute toast; one sent 90 s ago is revoked.
                    if(nowDate.getTime()-msg.getMsgTime() > 1000*120){
                        ToastUtil.showToast(getBaseActivity(),"超过了2分钟，不能撤回");
                    }else {
                        revokeMsg(position,msg);
                    }

                }
                // Every button, including a refused recall, closes the popup.
                window.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return true;
    }

    /**
     * On an IO thread, builds and sends a CMD message carrying the target's id, swaps the target
     * for a local recall notice in the conversation, and marks all messages read. On the main
     * thread, it removes the row at position and appends the notice.
     */
    private void revokeMsg(final int position, EMMessage msg) {
        Observable.just(msg).subscribeOn(Schedulers.io())
                .map(new Func1<EMMessage, EMMessage>() {
                    @Override
                    public EMMessage call(EMMessage targetMsg) {
                        String revokeMsgFrom = null;
                        String revokeMsgTo = null;
                        EMMessage emMsg = null;
                        emMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        // Group recalls keep the original sender and recipient; single-chat
                        // recalls swap them. These are the values given to insertRecallSysMsg.
                        if(EMMessage.ChatType.GroupChat == targetMsg.getChatType()){
                            emMsg.setChatType(EMMessage.ChatType.GroupChat);
                            revokeMsgFrom = targetMsg.getFrom();
                            revokeMsgTo = targetMsg.getTo();
                        }else if(EMMessage.ChatType.Chat == targetMsg.getChatType()){
                            emMsg.setChatType(EMMessage.ChatType.Chat);
                            revokeMsgFrom = targetMsg.getTo();
                            revokeMsgTo = targetMsg.getFrom();
                        }

                        if(conversation != null){
                            conversation.removeMessage(targetMsg.getMsgId());
                        }
                        // The "REVOKE_FLAG" action and the "msgId" attribute tell the receiving
                        // side which message to withdraw.
                        EMCmdMessageBody body = new EMCmdMessageBody("REVOKE_FLAG");
                        emMsg.addBody(body);
                        emMsg.setTo(mToChatUsername);
                        emMsg.setAttribute("msgId", targetMsg.getMsgId());
                        emMsg.setAcked(true);
                        emMsg.setUnread(false);
                        // Sent through the same listener the bottom toolbar uses, with false as
                        // the second argument.
                        mSendMessageListener.sendMessage(emMsg,false);
                        EMMessage recallSysEtMessage = EMChatHelper.insertRecallSysMsg(revokeMsgFrom, revokeMsgTo, "你",mChatType,mContacts);
                        conversation.insertMessage(recallSysEtMessage);
                        conversation.removeMessage(targetMsg.getMsgId());
                        conversation.markAllMessagesAsRead();
                        return recallSysEtMessage;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<EMMessage>() {
            @Override
            public void call(EMMessage recallSysEtMessage) {
                // The notice is appended at the end rather than at the recalled message's
                // position, and the list scrolls to it.
                if (mAdapter != null) {
                    mAdapter.remove(position);
                    mAdapter.add(recallSysEtMessage);
                    scrollToBottom();
                }
            }
        });
    }

    /**
     * Copies gender, logo and type onto the single-chat contact and gives the adapter a one-entry
     * map from that user's id to [logo].
     */
    @Override
    public void handlerGetUserInfoSuccess(User user) {
        if (getActivity() == null || user == null) {
            return;
        }
        if (mContacts instanceof BaseUser) {
            ((BaseUser) mContacts).setGender(user.getGender());
            ((BaseUser) mContacts).setLogo(user.getLogo());
            ((BaseUser) mContacts).setType(user.getType());
        }
        String[] mes = new String[1];
        otherMessage = new HashMap<>(1);
        mes[0] = user.getLogo();
        otherMessage.put(user.getId(), mes);

        if (mAdapter != null) {
            mAdapter.setOtherMessage(otherMessage);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerGetUserInfoFailed(String msg) {
        if(getContext()==null){
            return;
        }
        ToastUtil.showShortToast(getContext(), msg);
    }

    /**
     * A failed group fetch is treated as the user no longer being in the group. The toast says so,
     * the conversation is deleted while keeping its stored messages (false), and the activity
     * closes.
     */
    @Override
    public void handlerGerGroupAvatarFailed(String msg) {
        if(getActivity() == null){
            return;
        }
        ToastUtil.showShortToast(getBaseActivity(), "您已不在该群中");
        if(conversation != null){
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
        }
        mActivity.finish();

    }

    /**
     * Shows the business name, builds the member map of [logo, name, nickname], and stores the
     * login user's group nickname as their position before the adapter redraws. The group is then
     * saved locally.
     */
    @Override
    public void handlerGetGroupAvatarSuccess(Group groupInfo) {
        if(getActivity() == null){
            return;
        }
        if (groupInfo != null) {
            String businessName = groupInfo.getBusinessName();
            mToolbarSubtitle.setVisibility(TextUtils.isEmpty(businessName) ? View.GONE : View.VISIBLE);
            mToolbarSubtitle.setText(businessName);
        }
        otherMessage = new HashMap<>(groupInfo.getMembers().size());
        for (int i = 0; i < groupInfo.getMembers().size(); i++) {
            String[] mes = new String[3];
            mes[0] = groupInfo.getMembers().get(i).getLogo();
            mes[1] = groupInfo.getMembers().get(i).getName();
            mes[2] = groupInfo.getMembers().get(i).getNickname();
            otherMessage.put(groupInfo.getMembers().get(i).getId(), mes);
            if (groupInfo.getMembers().get(i).getId() == mLoginUser.getId()) {
                mLoginUser.setPosition(groupInfo.getMembers().get(i).getNickname());
            }
        }
        if (mAdapter != null) {
            mAdapter.setLoginUser(mLoginUser);
            mAdapter.setOtherMessage(otherMessage);
            mAdapter.notifyDataSetChanged();
        }

        //群聊信息存入本地
        DaoHelper.getUserGroupDao().update(groupInfo);

    }

    /**
     * Replaces any running load. On an IO thread it refreshes the conversation from the database,
     * records the unread count, marks everything read and emits the messages; the main thread then
     * decides between server history and local history.
     */
    private void loadFirstMessage() {
        if (mLoadFirstMessage != null) {
            mLoadFirstMessage.unsubscribe();
        }
        mLoadFirstMessage = Observable.create(new Observable.OnSubscribe<List<EMMessage>>() {
            @Override
            public void call(Subscriber<? super List<EMMessage>> subscriber) {
                if (conversation != null) {
                    // Clearing the memory cache makes getAllMessages below reread from the
                    // database.
                    conversation.clear();
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Read before markAllMessagesAsRead, so it still holds the pre-open unread count.
                unReadCount = conversation.getUnreadMsgCount();
                List<EMMessage> messages = conversation.getAllMessages();
                int msgCount = messages != null ? messages.size() : 0;
                if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
                    String msgId = messages.get(0).getMsgId();
                    // When memory holds fewer messages than the database, up to 40 older ones are
                    // loaded before the first.
                    conversation.loadMoreMsgFromDB(msgId, 40);
                }
                conversation.markAllMessagesAsRead();
                // For groups, the draft's msgId and msgStr are blanked once the chat is opened.
                if (mChatType == EMMessage.ChatType.GroupChat) {
                    Draft draft = null;
                    if (mContacts != null) {
                        draft = DaoHelper.getDraftDao().load(((UserGroup) mContacts).getEmGroupId());
                    }
                    if (draft != null) {
                        draft.setMsgId("");
                        draft.setMsgStr("");
                        DaoHelper.getDraftDao().update(draft);
                    }
                }
                subscriber.onNext(conversation.getAllMessages());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<EMMessage>>() {
            @Override
            public void call(List<EMMessage> messages) {
                String extUnionId = null;
                // Takes the first non-empty "unionId" found in the message extensions.
                for (EMMessage msg : messages) {
                    extUnionId = (String) msg.ext().get("unionId");
                    if (!TextUtils.isEmpty(extUnionId)) {
                        break;
                    }
                }
                unionid = extUnionId;
                if (TextUtils.isEmpty(unionid) && mContacts instanceof Customer) {
                    unionid = ((Customer) mContacts).getUnionId();
                }
                // The resolved value, possibly null, is saved to preferences on every load.
                AppPreference.getInstance().setKeyUnoinId(unionid);

                if (null != mChatBottomToolbar) {
                    if (!TextUtils.isEmpty(unionid)) {
                        mChatBottomToolbar.setUnionid(unionid);
                        msgDownloadPresenter = new MessageUpDownLoadPresenter(new MessageUpDownLoadPresenter.MessageUpDownloadView() {

                            @Override
                            public void onMessageDownloadSuccess(List<EMMessage> list) {
                                if(mAdapter != null)  {
                                    // On success the adapter and the conversation's memory are
                                    // replaced by the server list. An empty or null list leaves
                                    // the adapter empty.
                                    mAdapter.clear();
                                }
                                if (null != list && list.size() > 0) {
                                    if (null != conversation) {
                                        conversation.clear();
                                        for (EMMessage msg : list) {
                                            conversation.insertMessage(msg);
                                        }
                                        mAdapter.setData(conversation.getAllMessages());
                                        mLayoutManager.scrollToPositionWithOffset(conversation.getAllMessages().size() - 1, 0);
                                    }
                                }
                            }

                            @Override
                            public void onMessageDownloadFailed(String msg) {
                                if(mAdapter != null){
                                    // If the server fetch fails, the locally loaded messages are
                                    // shown instead.
                                    mAdapter.setData(messages);
                                }
                            }
                        });
                        msgDownloadPresenter.getChatMessage(unionid, UserPreference.getInstance().getBusinessId());
                    }
                }
                // Without a unionid, local history is shown directly.
                if(TextUtils.isEmpty(unionid) && mAdapter != null){
                        mAdapter.setData(messages);
                }
                if (isFirstStart) {
                    // The banner appears only on the first load and only when more than ten
                    // messages were unread.
                    if (unReadCount > 10) {
                        String unStrReadCount = String.format(getResources().getString(R.string.unread_msg_count), unReadCount);
                        tvToUnreadMsg.setText(unStrReadCount);
                        tvToUnreadMsg.setVisibility(View.VISIBLE);
                    }
                    isFirstStart = false;
                }
            }
        });
    }

    @Override
    public void onStart() {
        {
            // Tracing begins before super.onStart and ends after it.
            NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");
        }
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment");

    }
}
