/*
 * Shows the notice messages of one chat-SDK conversation, the one with id "admin_dynamic", as a
 * list of DynamicMessage rows. onCreate builds the list view before loading data, because
 * loadMessage reads the adapter that initView creates. loadMessage converts messages on an I/O
 * thread and applies them on the main thread. On a first load it fills the list; when the scroll
 * listener asks for more, it puts an older page in front of the existing rows. While the screen is
 * resumed, a local broadcast receiver turns newly arrived messages for that conversation into rows
 * and appends them. Messages for other chats are handed to the chat helper's notification instead.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityDynamicMessagesBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicMessage;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicMessageContent;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicMessagesAdapter;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.JsonUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DynamicMessagesActivity extends AppBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;
    private ActivityDynamicMessagesBinding binding;

    /**
     * Looked up in initData and, if still null, again when a live message for this conversation
     * arrives. While it is null, loadMessage emits null and the list stays empty.
     */
    private EMConversation conversation;
    private DynamicMessagesAdapter mAdapter;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created once and reused across resumes; it is registered in onResume and unregistered in
     * onPause, so live messages only reach the list while the screen is in the foreground.
     */
    private EmMessageBroadcastReceiver messageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);

        // Must be assigned before initView, which configures the RecyclerView and loading view
        // held by this binding.
        binding = bindContentView(R.layout.activity_dynamic_messages);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        if (messageReceiver == null) {
            messageReceiver = new EmMessageBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED");
        localBroadcastManager.registerReceiver(messageReceiver, filter);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout places adapter position 0 at the bottom of the vertical list, with later
        // positions drawn above it.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // loadMessage picks its path from the adapter's loading-more flag. This activity never
        // sets that flag; it only clears it after each load.
        binding.recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                loadMessage();
            }
        });

        // Creates the adapter with no rows, so it already exists when initData's first loadMessage
        // reads mAdapter.isLoadingMore().
        setAdapter(null);
    }

    private void initData() {
        conversation = EMClient.getInstance().chatManager().getConversation("admin_dynamic");
        loadMessage();
    }

    private void loadMessage() {
        // Emits exactly one value, a converted list or null, then completes. Work runs on an I/O
        // thread and the result is applied on the main thread.
        Observable.create(new Observable.OnSubscribe<List<DynamicMessage>>() {
            @Override
            public void call(Subscriber<? super List<DynamicMessage>> subscriber) {
                if (conversation == null) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }

                // Every load, including a paging load, marks the whole conversation read before
                // reading it.
                conversation.markAllMessagesAsRead();
                final List<EMMessage> messages = conversation.getAllMessages();
                int msgCount = messages != null ? messages.size() : 0;
                List<EMMessage> data = null;
                // Pages only when some messages are in memory but fewer than the stored total. For
                // example, with 20 of 50 loaded, it asks the database for up to 20 messages older
                // than the first loaded one. With 0 loaded, or all 50 loaded, data stays null.
                if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
                    String msgId = messages.get(0).getMsgId();
                    data = conversation.loadMoreMsgFromDB(msgId, 20);
                }

                // On a non-paging load, any paged result is replaced by every in-memory message,
                // so the first load shows the whole cached history rather than a single page.
                if (!mAdapter.isLoadingMore()) {
                    data = conversation.getAllMessages();
                }

                // getDynamicMessages turns both null and an empty list into null.
                subscriber.onNext(getDynamicMessages(data));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<DynamicMessage>>() {
                    @Override
                    public void call(List<DynamicMessage> data) {
                        // A paging result goes in at index 0, ahead of existing rows; otherwise
                        // setAdapter appends it. The flag is cleared in both cases, so a later
                        // scroll can request another page.
                        if (mAdapter.isLoadingMore()) {
                            mAdapter.addAll(0, data);
                        } else {
                            setAdapter(data);
                        }
                        mAdapter.setLoadingMore(false);
                    }
                });
    }

    /**
     * Converts each SDK message with newMessage, keeping their order. It returns null rather than
     * an empty list when there is nothing to convert.
     */
    private List<DynamicMessage> getDynamicMessages(List<EMMessage> messages) {
        List<DynamicMessage> data = null;
        if (messages != null && !messages.isEmpty()) {
            data = new ArrayList<>(messages.size());
            for (EMMessage emMessage : messages) {
                data.add(newMessage(emMessage));
            }
        }
        return data;
    }

    /**
     * Copies the id and timestamp, then reads the string attributes type, comment, operator and
     * dynamic, each defaulting to null when absent. operator and dynamic hold JSON, which is
     * parsed into a User and a DynamicMessageContent.
     */
    private DynamicMessage newMessage(EMMessage emMessage) {
        DynamicMessage message = new DynamicMessage();
        message.setEmMsgId(emMessage.getMsgId());
        message.setMsgTime(emMessage.getMsgTime());

        String messageType = emMessage.getStringAttribute("type", null);
        message.setType(messageType);
        String comment = emMessage.getStringAttribute("comment", null);
        message.setComment(comment);
        String operator = emMessage.getStringAttribute("operator", null);
        message.setOperator(JsonUtil.json2Bean(operator, User.class));

        String jsonStr = emMessage.getStringAttribute("dynamic", null);
        message.setDynamic(JsonUtil.json2Bean(jsonStr, DynamicMessageContent.class));

        return message;
    }

    /**
     * Shows the given text in the loading view only while the adapter is missing or has no rows,
     * and hides it once at least one row exists.
     */
    private void showToastView(String message) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            binding.vLoading.showMessage(message);
        } else {
            binding.vLoading.hideMessage();
        }
    }

    /**
     * The first call, made from initView with null, creates and attaches the adapter. Each later
     * call appends data to it and refreshes the empty-state text.
     */
    private void setAdapter(List<DynamicMessage> data) {
        if (mAdapter == null) {
            mAdapter = new DynamicMessagesAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(data);
            showToastView("没有通知");
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
    // Opens the detail screen for the tapped row, passing its parsed dynamic content and its type.
    DynamicMessage message = mAdapter.getItem(position);
    startActivity(DynamicDetailActivity.newIntent(this,
        message.getDynamic(), message.getType()));
    }

    /**
     * new message receiver
     */
    private class EmMessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.valtefen.xsoft.x6.intent.action.MESSAGE_RECEIVED".equals(action)) {
                final ArrayList<EMMessage> messages = intent.getParcelableArrayListExtra("messageList");

                // Each message is emitted separately. Because observeOn comes before map, the
                // mapping itself runs on the main thread. Messages for any chat other than
                // "admin_dynamic" go to the helper's notification and map to null.
                Observable.from(messages).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Func1<EMMessage, DynamicMessage>() {
                            @Override
                            public DynamicMessage call(EMMessage emMessage) {
                                String msgName = EMChatHelper.getToChatUsername(emMessage);
                                if (msgName.equals("admin_dynamic")) {
                                    return newMessage(emMessage);
                                } else {
                                    EMChatHelper.getInstance().notification(emMessage);
                                }
                                return null;
                            }
                        }).subscribe(new Action1<DynamicMessage>() {
                    @Override
                    public void call(DynamicMessage data) {
                        // A null value means the message belonged to another chat and was already
                        // handed off. Otherwise the conversation is fetched if still missing, the
                        // row is appended, the empty-state text is refreshed and the conversation
                        // is marked read so the shown message does not count as unread.
                        if (data != null) {
                            if (conversation == null) {
                                conversation = EMClient.getInstance().chatManager().getConversation("admin_dynamic");
                            }
                            mAdapter.add(data);
                            showToastView("没有通知");
                            conversation.markAllMessagesAsRead();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the same receiver object can be registered
        // again on the next resume.
        localBroadcastManager.unregisterReceiver(messageReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the remaining lifecycle overrides only report to the tracing instrumentation
        // around the superclass call.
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
