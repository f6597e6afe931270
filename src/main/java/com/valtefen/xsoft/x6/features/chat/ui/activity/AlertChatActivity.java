/*
 * Shows one alert conversation as a list with the most recent message first. It supports
 * pull-to-refresh, paging of older messages from the local database, and per-item delete. The user
 * passed in the "data" extra names the conversation: initData opens it and posts WHAT_REFRESH, and
 * the handler then rebuilds the list from the conversation's loaded messages. While the activity
 * is resumed, a local broadcast receiver sends new messages from this user to the handler to be
 * inserted at the top, and gives all other messages to the app's notification helper.
 */
package com.valtefen.xsoft.x6.features.chat.ui.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.features.chat.adapter.AlertChatAdapter;
import com.valtefen.xsoft.x6.features.main.ConversationItemDivider;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.views.LoadingView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Collections;
import java.util.List;

public class AlertChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Handler codes: WHAT_REFRESH rebuilds the whole list, and WHAT_RECEIVED_MESSAGE inserts the
     * one message carried in msg.obj.
     */
    private static final int WHAT_REFRESH = 0, WHAT_RECEIVED_MESSAGE = 1;

    public NBSTraceUnit _nbs_trace;

    private LoadingView vLoading;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private LocalBroadcastManager mBroadcastManager;
    private MessageReceiver messageReceiver;

    private String toChatUsername;
    private BaseUser user;
    private EMConversation conversation;
    private AlertChatAdapter mAdapter;
    /**
     * How many older messages are fetched per page, both when the screen opens and when scrolling
     * reaches the end.
     */
    private int pageSize = 20;

    /**
     * Bound to the main thread's looper, so updates coming from the receiver or from refresh reach
     * the views and adapter on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        private void refreshList() {
            List<EMMessage> messages = conversation.getAllMessages();

            // Ends the pull-to-refresh spinner when the refresh came from a swipe; a refresh
            // posted from initData leaves it alone.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // Reversing the loaded list puts the last message at position 0, the same position
            // where received messages are inserted.
            Collections.reverse(messages);
            vLoading.showProgress(false);
            mAdapter.setData(messages);
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_REFRESH:
                    refreshList();
                    break;

                case WHAT_RECEIVED_MESSAGE:
                    if (!isFinishing()) {
                        // The isFinishing check skips inserts into an activity that is already
                        // closing.
                        mAdapter.add(0, (EMMessage) msg.obj);
                        recyclerView.scrollToPosition(0);
                    }
                    break;
                default:
            }
            return false;
        }
    });


    public static Intent newIntent(Context context, Parcelable parcel) {
        Intent intent = new Intent(context, AlertChatActivity.class);
        intent.putExtra("data", parcel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_chat);
        setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The receiver is registered here and removed in onPause, so messages that arrive while
        // the screen is not in front are not inserted.
        IntentFilter filter = new IntentFilter(MessageReceiver.ACTION);
        mBroadcastManager.registerReceiver(messageReceiver, filter);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels the notification posted under the user's id cast to int.
        mNotificationManager.cancel((int) user.getId());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBroadcastManager.unregisterReceiver(messageReceiver);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        vLoading = findViewById(R.id.v_loading);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        recyclerView.addItemDecoration(new ConversationItemDivider(this, getResources().getDimension(R.dimen.divider_height)));
        vLoading.showProgress(true);
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                // Loads more only when some items are shown and fewer than the conversation's
                // total. For example, with 20 of 50 shown, the 20 messages before the last shown
                // item's id are fetched, reversed to keep the same order as the list, and
                // appended.
                int msgCount = mAdapter.getItemCount();
                if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
                    String msgId = null;
                    if (mAdapter.getData() != null) {
                        msgId = mAdapter.getData().get(mAdapter.getData().size() - 1).getMsgId();
                    }
                    List<EMMessage> messages = conversation.loadMoreMsgFromDB(msgId, pageSize);
                    Collections.reverse(messages);
                    mAdapter.addAll(messages);
                }
                // The loading flag is reset on every call, even when nothing was loaded, so
                // further scrolling can trigger loading again.
                mAdapter.setLoadingMore(false);
            }
        });
    }

    private void initData() {
        mBroadcastManager = LocalBroadcastManager.getInstance(this);
        messageReceiver = new MessageReceiver();
        // The extra must be a BaseUser. Its user name is both the conversation id and the sender
        // the receiver matches against.
        user = getIntent().getParcelableExtra("data");
        toChatUsername = user.getEmUsername();
        conversation = EMClient.getInstance().chatManager().getConversation(user.getEmUsername(), EMConversation.EMConversationType.Chat, true);
        // The adapter starts empty. The posted WHAT_REFRESH fills it after initEmMessage has run.
        setAdapter(null);
        initEmMessage();
        handler.sendEmptyMessage(WHAT_REFRESH);
    }

    /**
     * 初始化消息
     */
    private List<EMMessage> initEmMessage() {
        List<EMMessage> messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        // When the conversation holds more messages than are loaded, one page older than the first
        // loaded message is read from the database.
        if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
            String msgId = messages.get(0).getMsgId();
            conversation.loadMoreMsgFromDB(msgId, pageSize);
        }
        return messages;
    }

    private void setAdapter(List<EMMessage> emMessages) {
        if (mAdapter == null) {
            mAdapter = new AlertChatAdapter(this, emMessages);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(emMessages);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Any click on an item, including on its delete button, first marks that message as read.
        EMMessage emMessage = mAdapter.getItem(position);

        if (emMessage == null) {
            return;
        }

        //标记该消息为已读
        conversation.markMessageAsRead(emMessage.getMsgId());

        // Delete removes the row from the adapter's list and the message from the conversation, so
        // a later refresh, which reads the conversation, does not bring it back.
        if (view.getId() == R.id.btn_delete) {
            if (mAdapter.getData() != null) {
                mAdapter.getData().remove(position);
                mAdapter.notifyDataSetChanged();
                conversation.removeMessage(emMessage.getMsgId());
            }
        }
    }

    @Override
    public void onRefresh() {
        handler.sendEmptyMessage(WHAT_REFRESH);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Active only between onResume and onPause. Each matching broadcast carries a list of messages
     * under "messageList".
     */
    private class MessageReceiver extends BroadcastReceiver {

        private static final String ACTION = "com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION.equals(action)) {
                List<EMMessage> list = intent.getParcelableArrayListExtra("messageList");
                for (EMMessage message : list) {
                    // 消息的发送者
                    if (toChatUsername != null && toChatUsername.equals(message.getFrom())) {
                        handler.obtainMessage(WHAT_RECEIVED_MESSAGE, message).sendToTarget();
                    } else {
                        //消息提示
                        EMChatHelper.getInstance().notification(message);
                    }
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
