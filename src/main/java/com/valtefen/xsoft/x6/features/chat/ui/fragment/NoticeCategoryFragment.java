/*
 * Shows one category of notice messages (feedback, system alerts or approvals) from a single chat
 * conversation in a recycler list, and opens a detail screen when a message is tapped. The
 * category comes from the fragment arguments and picks both the conversation account and the item
 * layout. loadData runs once per created, visible view: on a worker thread it clears the cached
 * conversation, pulls history from the database and reverses it so the newest message comes first.
 * For approvals it also keeps only the newest message per form. Incoming messages are put at the
 * top, and scrolling to the bottom pages 20 more from the database. A long press enters a
 * multi-select mode; its checkedMsgList is handed to the adapter and emptied in place when the
 * mode ends.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.chat.ApprovalMessage;
import com.valtefen.xsoft.x6.entity.chat.NoticeMessage;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.features.chat.adapter.NoticesAdapter;
import com.valtefen.xsoft.x6.features.chat.ui.EnumNoticeCategory;
import com.valtefen.xsoft.x6.features.crm.EnumFeedbackType;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerInfoFragment;
import com.valtefen.xsoft.x6.features.main.ConversationItemDivider;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.entity.HttpResponse;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.JsonUtil;
import com.android.common.util.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 消息
 */
public class NoticeCategoryFragment extends BaseConversationsFragment<EMMessage> implements View.OnClickListener {

    /**
     * Inflated layout kept across view re-creation, so onCreateView inflates and runs initView
     * only the first time.
     */
    private View mContentView;

    /**
     * Set once the view exists; loadData refuses to run before that, because setUserVisibleHint
     * can arrive before onCreateView.
     */
    private boolean isCreateView = false;
    /**
     * Set when a load starts so repeated resumes and visibility changes do not reload. loadData
     * resets it whenever the adapter is empty, so an empty list is always retried.
     */
    private boolean isLoad = false;

    /**
     * Host activity, cast in onAttach; attaching this fragment to any activity that is not a
     * MainActivity throws ClassCastException there.
     */
    private MainActivity mActivity;

    /**
     * Read from the "type" argument in onCreate. It stays null without arguments; then
     * getLayoutItemId returns 0 and the loaders emit null.
     */
    private EnumNoticeCategory mCategory;
    /**
     * Optional parent; onClick asks it to refresh the total unread count after marking messages
     * read, and skips this when it is null.
     */
    private ConversationNoticeFragment parFragment;
    /**
     * Kept so onMessageReceived can check whether the list is scrolled to the top before jumping
     * to a new first item.
     */
    private LinearLayoutManager mLayoutManager;

    public void setParFragment(ConversationNoticeFragment parFragment) {
        this.parFragment = parFragment;
    }

    /**
     * 创建 NoticeCategoryFragment
     */
    public static NoticeCategoryFragment newInstance(EnumNoticeCategory category) {
        // The category is stored under the "type" key, which onCreate reads back. Because it lives
        // in the arguments Bundle, it is restored when the system re-creates the fragment.
        Bundle args = new Bundle();
        args.putSerializable("type", category);
        NoticeCategoryFragment fragment = new NoticeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Same "type" key that newInstance writes; any other key leaves mCategory null.
            mCategory = (EnumNoticeCategory) getArguments().getSerializable("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the first call inflates; later calls return the cached view, which keeps
        // isCreateView true and initView from adding listeners twice.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_notice_category, container, false);

            initView();
            isCreateView = true;
        }
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both calls decide for themselves whether to act: updateUnreadCount checks category and
        // visibility, and loadData checks its three flags.
        updateUnreadCount();
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Fragments in a pager get this callback when they are swiped into view, so a fragment
        // that becomes visible after its onResume loads here instead.
        updateUnreadCount();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels whichever load or page request is still running so its result is not delivered
        // after pause. isLoad stays true, so loadData only retries on a later resume if the
        // adapter is still empty.
        if (subscription != null)
            subscription.unsubscribe();
    }

    private ConstraintLayout clBottom;
    private CheckBox cbNoticeAll;
    private TextView tvNoticeCancel, tvNoticeRead;
    /**
     * One-shot flag. onItemClick sets it before changing the select-all box by code, so the box
     * listener returns early once instead of selecting or clearing every item.
     */
    private boolean cbAllNotResponse;

    private void initView() {
        clBottom = mContentView.findViewById(R.id.cl_bottom_layout);
        cbNoticeAll = mContentView.findViewById(R.id.cb_notice_all);
        tvNoticeCancel = mContentView.findViewById(R.id.tv_notice_cancel);
        tvNoticeRead = mContentView.findViewById(R.id.tv_notice_read);
        // The recycler view field belongs to the base class; it must be assigned before
        // setAdapter(null) below.
        mRecyclerView = mContentView.findViewById(R.id.recycler_view);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mLayoutManager = new LinearLayoutManager(getBaseActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // System alerts are drawn without the row divider; the other categories get one of
        // divider_height.
        if (mCategory != EnumNoticeCategory.SYS_ALERTS)
            mRecyclerView.addItemDecoration(new ConversationItemDivider(getBaseActivity(), getResources().getDimension(R.dimen.divider_height)));

        mRecyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        // When the list is scrolled to the end, the next page of older messages is requested.
        mRecyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                onLoadNextData();
            }
        });

        // Installs the adapter before any data exists; loadData later passes the loaded list to
        // setAdapter on the main thread.
        setAdapter(null);

        tvNoticeRead.setOnClickListener(this);
        tvNoticeCancel.setOnClickListener(this);
        cbNoticeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAllNotResponse) {
                    cbAllNotResponse = false;
                    return;
                }
                // Checking adds every adapter item not already selected, so the list never holds
                // duplicates. Unchecking empties it in place, from the end.
                if (isChecked) {
                    cbNoticeAll.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.c_5ea4eb));
                    if (mAdapter != null && mAdapter.getData() != null) {
                        for (EMMessage emMessage : mAdapter.getData()) {
                            if (!checkedMsgList.contains(emMessage))
                                checkedMsgList.add(emMessage);
                        }
                    }
                } else {
                    cbNoticeAll.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.c66666));
                    for (int i = checkedMsgList.size() - 1; i >= 0; i--) {
                        checkedMsgList.remove(i);
                    }
                }

                // Redraws every row so the checkbox states follow checkedMsgList.
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新未读数
     */
    private void updateUnreadCount() {
        // Only system alerts act here, and only while visible with at least one unread message. In
        // that case the activity badge is refreshed and the system notification with id 0 is
        // cancelled.
        if (mCategory == EnumNoticeCategory.SYS_ALERTS) {
            if (getUserVisibleHint()) {
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                if (conversation != null && conversation.getUnreadMsgCount() > 0) {
                    mActivity.updateUnreadCount();
                    mNotificationManager.cancel(0);
                }
            }
        }
    }

    /**
     * 标记消息已读
     */
    private void markMessageAsRead(EMMessage message) {
        // The conversation is looked up from the message itself, not from mCategory. If it is
        // missing, the message is left unread both in the SDK and in memory.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(EMChatHelper.getEmUsername(message));
        if (conversation != null) {
            conversation.markMessageAsRead(message.getMsgId());
            message.setUnread(false);
        }
    }

    @Override
    public BaseRecyclerViewAdapter<EMMessage, ?> setupAdapter(ArrayList<EMMessage> data) {
        // checkedMsgList is the list this fragment edits on selection, so the adapter can draw the
        // checkboxes from it.
        return new NoticesAdapter(getBaseActivity(), data, getLayoutItemId(), checkedMsgList);
    }

    @Override
    int getLayoutItemId() {
        if (mCategory != null) {
            switch (mCategory) {
                case FEEDBACK:
                    return R.layout.list_feedback_notice_item;
                case SYS_ALERTS:
                    return R.layout.list_sys_alert_item;
                case APPROVAL:
                    return R.layout.list_approval_notice_item;
            }
        }

        return 0;
    }

    @Override
    public void onMessageReceived(ArrayList<EMMessage> data) {
        // Messages that arrive before the view and adapter exist are ignored; they are picked up
        // by the next full load from the conversation.
        if (getBaseActivity() == null || mAdapter == null) {
            return;
        }

        for (EMMessage message : data) {
            String conversationId = message.getUserName();
            // Only messages whose sender matches this category's account belong in this list.
            if (mCategory != null && conversationId.equals(mCategory.getAccount())) {
                // 如果表单记录存在，则更新未读数（比如待办变已办）
                Object rawFormId = message.ext().get("formId");
                // A form id that is missing, zero or not numeric means the message is not tied to
                // a form. For example, formId "123" removes older rows with form 123 and then
                // shows the new one at the top, while "abc" parses to 0 and the message is simply
                // inserted.
                if (rawFormId != null && parseObjToLong(rawFormId) != 0) {
                    long formId = parseObjToLong(rawFormId);
                    // 更新待办列表中的表单记录
                    updateFormState(formId);
                    // 更新表单状态
                    updateMessageState(message);
                }

                // Index 0 because the list is ordered newest first, the same order loadData
                // produces by reversing the conversation.
                mAdapter.add(0, message);

                // 列表在顶部时滚动到第一条
                if (mLayoutManager.findFirstVisibleItemPosition() == 0)
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * Parses the "content" attribute as an ApprovalMessage. For approved or refused status, the
     * message is marked read when the logged-in user matches both toId and creator_uid. While
     * approving, it is marked read when nextName is non-empty. Example: toId "42", creator_uid
     * "42" and login id 42 mark it read. A missing toId gives userId 0, which only matches a login
     * id of 0. A non-numeric id throws, and the exception is printed while the message stays
     * unread.
     */
    public void updateMessageState(EMMessage message) {
        String content = message.getStringAttribute("content", "");
        if (TextUtils.isEmpty(content))
            return;
        // Empty content or JSON that does not map to ApprovalMessage leaves the message untouched.
        ApprovalMessage msg = JsonUtil.json2Bean(content, ApprovalMessage.class);
        if (msg == null)
            return;

        if (msg.getStatus() == AppConstants.ApprovalStatus.APPROVED || msg.getStatus() == AppConstants.ApprovalStatus.REFUSED) {
            Object objToId = message.ext().get("toId");
            Object objCreateUid = message.ext().get("creator_uid");
            try {
                long userId = 0;
                if (objToId != null) {
                    userId = Long.parseLong(objToId.toString());
                }
                long createId = 0;
                if (objCreateUid != null) {
                    createId = Long.parseLong(objCreateUid.toString());
                }
                if (AppPreference.getInstance().getLoginUserId() == userId
                        && AppPreference.getInstance().getLoginUserId() == createId) {
                    if (message.isUnread()) {
                        markMessageAsRead(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(msg.getStatus() == AppConstants.ApprovalStatus.APPROVING){
            // The nextName extension is read with a String cast, so it must be stored as a string
            // attribute.
            String nextName = (String) message.ext().get("nextName");
            if (!TextUtils.isEmpty(nextName)){
                if(message.isUnread()){
                    markMessageAsRead(message);
                }
            }
        }
    }

    /**
     * 更新待办消息
     */
    private void updateFormState(long formId) {
        // Walks from the end so removing a row does not shift the indices still to be visited.
        // Each message with a matching non-zero form id leaves the adapter and is also removed
        // from the category conversation's store.
        for (int i = mAdapter.getData().size() - 1; i >= 0; --i) {
            EMMessage message = mAdapter.getData().get(i);
            if (message != null) {
                Object rawFormId = message.ext().get("formId");
                if (rawFormId != null) {
                    try {
                        long messageFormId = Long.parseLong(rawFormId.toString());
                        if (messageFormId != 0) {
                            if (formId == messageFormId) {
                                mAdapter.remove(message);
                                mAdapter.notifyRealItemChanged(i);

                                if (mCategory != null) {
                                    // 从DB中也删除此消息
                                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                                    conversation.removeMessage(message.getMsgId());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Any value whose text is not a plain long gives 0. Callers treat 0 as "no form", so "7" gives
     * 7 while "7.0", "" or a non-number all give 0.
     */
    private long parseObjToLong(Object obj) {
        try {
            return Long.parseLong(obj.toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Refreshes only the first row, the position where onMessageReceived inserts new messages.
     */
    @Override
    public void onNotifyChanged() {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Shared by loadData and onLoadNextData, so starting either one cancels the other's request
     * that is still running; onPause cancels it too.
     */
    private Subscription subscription;

    @Override
    void loadData() {
        // An empty adapter clears the loaded flag, so every visible resume retries until some data
        // is shown.
        if (AppUtils.isAdapterEmpty(mAdapter)) {
            isLoad = false;
        }

        // Loads only when the fragment is visible, its view exists and no load has run for the
        // current data.
        if (getUserVisibleHint() && isCreateView && !isLoad) {
            isLoad = true;

            if (subscription != null) {
                subscription.unsubscribe();
            }

            subscription = Observable.create(new Observable.OnSubscribe<ArrayList<EMMessage>>() {
                @Override
                public void call(Subscriber<? super ArrayList<EMMessage>> subscriber) {
                    EMConversation conversation = null;
                    if (mCategory != null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                    }

                    // Without a category or conversation, null is emitted and handed to
                    // setAdapter.
                    if (conversation == null) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        return;
                    }

                    // 清空会话缓存，重新加载消息
                    conversation.clear();

                    try {
                        // Runs on the io scheduler, so this half-second pause between clearing and
                        // reading blocks only the worker thread.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    List<EMMessage> messages = conversation.getAllMessages();
                    int msgCount = messages != null ? messages.size() : 0;
                    // When memory holds fewer messages than the conversation's total, up to 1000
                    // more are loaded from the database, anchored on the first message in memory.
                    // Example: 20 in memory and 300 in total loads the rest. With nothing in
                    // memory, nothing is loaded from the database.
                    if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
                        String msgId = messages.get(0).getMsgId();
                        conversation.loadMoreMsgFromDB(msgId, 1000);
                    }
                    // Reversed so index 0 is the newest message, matching onMessageReceived
                    // inserting at 0 and paging appending at the end.
                    ArrayList<EMMessage> data = (ArrayList<EMMessage>) conversation.getAllMessages();
                    Collections.reverse(data);

                    //过滤掉待办重复通知
                    if (mCategory == EnumNoticeCategory.APPROVAL && data != null) {
                        // Runs on the worker thread, before the list reaches the adapter.
                        data = deleteDuplicateMessage(data, conversation);
                    }

                    // Delivered on the main thread to setAdapter, which replaces the whole list.
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ArrayList<EMMessage>>() {
                        @Override
                        public void call(ArrayList<EMMessage> messages) {
                            setAdapter(messages);
                        }
                    });
        }
    }

    /**
     * 过滤重复的通知
     */
    private ArrayList<EMMessage> deleteDuplicateMessage(ArrayList<EMMessage> data, EMConversation conversation) {
        // Walks the newest-first list and keeps messages without a form id. For each non-zero form
        // id, it keeps only the first (newest) message and runs updateMessageState on it. Later
        // messages with the same id are marked read and deleted from the conversation store.
        // Example: form ids [5, 9, 5] keep the first 5 and the 9, and the older 5 is marked read
        // and deleted. A form id that parses to 0 is left out of the list but kept in the store.
        ArrayList<EMMessage> list = new ArrayList<>();
        // Holds boxed Longs; contains compares them by value through equals, so repeated ids are
        // found.
        ArrayList<Long> formList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EMMessage message = data.get(i);

            // 去除重复的表单记录消息：
            // 1.同一流程下记录未读数同步（比如在用户终端处理了待办后，离线消息的未读数需要同步）
            // 2.针对重复推过来的消息，只展示最后一条消息
            Object rawFormId = message.ext().get("formId");
            if (rawFormId == null) {
                list.add(message);
            } else {
                long formId = parseObjToLong(rawFormId);
                if (formId != 0) {
                    if (formList.contains(formId)) {
                        markMessageAsRead(message);
                        conversation.removeMessage(message.getMsgId());
                    } else {
                        formList.add(formId);
                        list.add(message);

                        updateMessageState(message);
                    }
                }
            }
        }
        //更新底部未读标记
        updateUnreadCount();
        // updateUnreadCount only acts for system alerts, so for approvals this direct call is what
        // refreshes the activity badge.
        mActivity.updateUnreadCount();
        return list;
    }

    /**
     * 加载更多数据
     */
    private void onLoadNextData() {
        // The adapter is read here on the main thread, where new messages are also inserted.
        final int msgCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        // The bottom row is the oldest message shown, and it anchors the next database page.
        final EMMessage lastMessage = msgCount > 0 ? mAdapter.getItem(msgCount - 1) : null;

        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = Observable.create(new Observable.OnSubscribe<ArrayList<EMMessage>>() {
            @Override
            public void call(Subscriber<? super ArrayList<EMMessage>> subscriber) {
                EMConversation conversation = null;
                if (mCategory != null) {
                    conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                }

                if (conversation == null) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }

                // Pages only when some rows are shown and the store holds more than the adapter
                // does. Example: 50 shown and 60 in total loads up to 20 before the last row and
                // gets 10. Otherwise only onCompleted runs, which ends the loading state.
                if (msgCount > 0 && msgCount < conversation.getAllMsgCount()) {
                    String msgId = lastMessage.getMsgId();
                    ArrayList<EMMessage> data = (ArrayList<EMMessage>) conversation.loadMoreMsgFromDB(msgId, 20);
                    // Reversed to newest first so the page can be appended below the rows already
                    // shown.
                    Collections.reverse(data);

                    subscriber.onNext(data);
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<EMMessage>>() {
                    @Override
                    public void onCompleted() {
                        // Completion always ends the adapter's loading-more state, whether or not
                        // a page was emitted; this cast needs a NoticesAdapter.
                        if (mAdapter != null) {
                            ((NoticesAdapter) mAdapter).setLoadingMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<EMMessage> data) {
                        // The page is added at the end of the list, continuing the
                        // newest-to-oldest order.
                        if (mAdapter != null) {
                            mAdapter.addAll(data);
                        }
                    }
                });
    }

    private void updateMessage(EMMessage message) {
        // Writes the message back to the category conversation on an io thread and emits nothing;
        // with a null category it does nothing.
        Observable.just(message).map(new Func1<EMMessage, Object>() {
            @Override
            public Object call(EMMessage message) {
                EMConversation conversation = null;
                if (mCategory != null) {
                    conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                }

                if (conversation != null) {
                    conversation.updateMessage(message);
                }
                return null;
            }
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Appends the path and the id and customerID query parameters. A null Integer is written as
     * the text "null". Example: path "H5/#/task/detail", id 12 and customerId 3 add id=12 and
     * customerID=3.
     */
    private void setBuilder(HttpUrl.Builder builder, String path, Integer id, Integer customerId) {
        builder.addPathSegment(path);
        builder.addQueryParameter("id", "" + id);
        builder.addQueryParameter("customerID", "" + customerId);
    }

    //选中的消息
    private ArrayList<EMMessage> checkedMsgList = new ArrayList<>();

    /**
     * In select mode a tap only toggles the item's selection. Otherwise it cancels notification 0,
     * marks the message read, refreshes the badge and row, and opens a detail screen. The screen
     * is chosen by viewType, which is the layout id from getLayoutItemId.
     */
    @Override
    public void onItemClick(View view, int position, int viewType) {
        EMMessage message = null;
        if (mAdapter != null)
            message = mAdapter.getItem(position);
        if (message == null)
            return;

        // 复选框点击事件
        if (mAdapter instanceof NoticesAdapter) {
            boolean isshowCheckBox = ((NoticesAdapter) mAdapter).isShowCheckBox();
            if (isshowCheckBox) {
                // Deselecting unchecks select-all with the listener muted, so the other selections
                // survive.
                if (checkedMsgList.contains(message)) {
                    checkedMsgList.remove(message);
                    if (cbNoticeAll.isChecked()) {
                        cbAllNotResponse = true;
                        cbNoticeAll.setChecked(false);
                    }
                } else {
                    checkedMsgList.add(message);
                    // Selecting the last unselected item checks select-all with the listener
                    // muted, so nothing is added twice.
                    if (mAdapter.getData() != null && checkedMsgList.size() == mAdapter.getData().size()) {
                        cbAllNotResponse = true;
                        cbNoticeAll.setChecked(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        // 取消系统的 Notification
        mNotificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(0);

        // 标记消息已读，更新界面
        markMessageAsRead(message);
        // The badge is refreshed after marking read so it counts this message as read.
        mActivity.updateUnreadCount();
        mAdapter.notifyItemChanged(position);

        //系统通知跳转
        if (viewType == R.layout.list_sys_alert_item) {
            Map<String, Object> map = message.ext();
            Integer customerId;
            try {
                // A missing customer_id makes parseInt(null) throw, and a non-numeric value does
                // too; both cases, and ids of 0 or less, open the alert at once. Example: "15"
                // first asks the server about customer 15.
                customerId = Integer.parseInt(map.get("customer_id") == null ? null : map.get("customer_id").toString());
                if (customerId <= 0) {
                    onSystmeAlertItemClick(message);
                    return;
                }
            } catch (Exception e) {
                customerId = 0;
                onSystmeAlertItemClick(message);
                return;
            }
            EMMessage finalMessage = message;
            // The alert only opens after the status check succeeds; an error shows the server's
            // message in a toast instead.
            checkProjectStatus(customerId, new OnHttpResponseListener<Object>() {
                @Override
                public void onResponse(Object response, String message) {
                    onSystmeAlertItemClick(finalMessage);
                }

                @Override
                public void onErrorResponse(String message, boolean unauthorized, int status) {
                    ToastUtil.showLongToast(getContext(), message);
                }
            });
        }
        //待办通知跳转
        else if (viewType == R.layout.list_approval_notice_item) {
            // The adapter returns the parsed content for this message id; nothing opens when it
            // has none.
            ApprovalMessage noticeMessage = (ApprovalMessage) ((NoticesAdapter) mAdapter).getContent(message.getMsgId());
            if (noticeMessage != null) {
                startActivity(newApprovalIntent(getBaseActivity(), noticeMessage));
            }
        }
        //意见反馈通知跳转
        else if (viewType == R.layout.list_feedback_notice_item) {
            NoticeMessage noticeMessage = ((NoticesAdapter) mAdapter).getContent(message.getMsgId());
            if (noticeMessage != null) {
                startActivity(newNoticeIntent(getBaseActivity(), noticeMessage));
            }
        }
    }

    /**
     * Reads businessID, obj_id, customer_id, type and the parameter extensions. An alert from
     * another company is refused with a toast. Otherwise a CRM H5 URL is built by type, name and
     * from=notice are appended, and it opens in CrmWebViewFragment. Type 40 instead opens customer
     * info when the profile permission exists, and unknown types do nothing.
     */
    private void onSystmeAlertItemClick(EMMessage message) {
        Map<String, Object> map = message.ext();
        long currentbid = UserPreference.getInstance().getBusinessId();
        Long businessid = 0L;
        Integer id, customerId, type;
        Object parameter2 = null;
        // Default page title parameter; only some types below replace it with a parameter from the
        // message.
        String name = "**";
        try {
            Object business = map.get("businessID");
            if (business == null)
                businessid = 0l;
            else {
                Log.i("buninessid", business.toString());
                businessid = Long.valueOf(business.toString());
            }
        } catch (Exception e) {
            businessid = 0l;
        }
        // A businessID of 0 (missing or unparseable) is allowed through; only a known, different
        // company is refused.
        if (businessid != 0 && currentbid != businessid) {
            ToastUtil.showLongToast(getBaseActivity(), "此消息非当前公司所属，请切换公司后查看！");
            return;
        }
        try {
            // Every missing or non-numeric value falls back to 0, so after these three blocks id,
            // customerId and type are all non-null.
            id = Integer.parseInt(map.get("obj_id") == null ? null : map.get("obj_id").toString());
        } catch (Exception e) {
            id = 0;
        }
        try {
            customerId = Integer.parseInt(map.get("customer_id") == null ? null : map.get("customer_id").toString());
        } catch (Exception e) {
            customerId = 0;
        }
        try {
            type = Integer.parseInt(map.get("type") == null ? null : map.get("type").toString());
        } catch (Exception e) {
            type = 0;
        }
        parameter2 = map.get("parameter2");
        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
        if (type != null) {
            switch (type) {
                case 11://合同履行-流程
                    // Id 0 opens the list page; any other id opens that record's detail page.
                    if (id == 0) {
                        setBuilder(builder, "H5/#/proceed", id, customerId);
                    } else {
                        setBuilder(builder, "H5/#/proceed/detail", id, customerId);
                    }
                    break;
                case 13://巡检汇报
                    if (id == null || customerId == null) return;
                    setBuilder(builder, "H5/#/inspection/detail", id, customerId);
                    builder.addQueryParameter("messsageType", "inspection");
                    if (parameter2 != null) name = String.valueOf(parameter2);
                    break;
                case 14://验收汇报
                    if (id == null || customerId == null) return;
                    setBuilder(builder, "H5/#/acceptance/detail", id, customerId);
                    builder.addQueryParameter("messsageType", "acceptance");
                    if (parameter2 != null) name = String.valueOf(parameter2);
                    break;
                case 15://报价
                    Object budgets = map.get("parameter");
                    // The parameter must be an integer string to be passed on as is_budgets.
                    Integer isBudgets = budgets == null ? null : Integer.parseInt(budgets.toString());
                    name = String.valueOf(map.get("parameter1") == null ? "" : map.get("parameter1"));
                    if (id == null || customerId == null || isBudgets == null) return;
                    builder.addPathSegment("H5/#/price/detail");
                    builder.addQueryParameter("id", "" + id);
                    builder.addQueryParameter("customerID", "" + customerId);
                    builder.addQueryParameter("is_budgets", "" + isBudgets);
                    break;
                case 16://设计
                    if (id == null || customerId == null) return;
                    builder.addPathSegment("H5/#/design/detail");
                    builder.addQueryParameter("id", "" + id);
                    builder.addQueryParameter("customerID", "" + customerId);
                    if (parameter2 != null) name = String.valueOf(parameter2);
                    break;
                case 19://行程安排
                    if (id == null || customerId == null) return;
                    setBuilder(builder, "H5/#/presale/schedule/detail", id, customerId);
                    break;
                case 41://超期报告
                    // The report date is read with a String cast and added as a query parameter.
                    String generate_report_date = (String) map.get("generate_report_date");
                    setBuilder(builder, "H5/#/overdue-report", id, customerId);
                    builder.addQueryParameter("generate_report_date", generate_report_date);
                    break;
                case 40://客户详情
                    Customer customer = new Customer();
                    customer.setId(customerId);
                    customer.setBusinessId(businessid);
                    // Customer info opens only when the CRM permissions table grants the profile
                    // path; either way, no URL is built.
                    if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/profile")) {
                        startActivity(CustomerInfoFragment.newMyCustomerIntent(getBaseActivity(), customer));
                    }
                    return;
                case 34://巡检
                    setBuilder(builder, "H5/#/inspection/detail", id, customerId);
                    break;
                case 35://验收
                    setBuilder(builder, "H5/#/acceptance/detail", id, customerId);
                    break;
                case 32://项目提醒
                    builder.addPathSegment("H5/#/project-remind-detail");
                    builder.addQueryParameter("log_id", "" + id);
                    break;
                case 21://投诉
                    if (id == null) return;
                    setBuilder(builder, "H5/#/complain/detail", id, customerId);
                    break;
                case 22://报修
                    if (id == null) return;
                    setBuilder(builder, "H5/#/repair/detail", id, customerId);
                    break;
                case 27://粉丝
                    setBuilder(builder, "H5/#/fans-detail", id, customerId);
                    break;

                case 17://房屋信息
                    builder.addPathSegment("H5/#/house-survey");
                    builder.addQueryParameter("customerID", "" + customerId);
                    break;
                case 38://订单详情
                    builder.addPathSegment("H5/#/place-order/detail");
                    builder.addQueryParameter("order_id", "" + id);
                    builder.addQueryParameter("customerID", "" + customerId);
                    break;
                case 31://订单沟通
                    builder.addPathSegment("H5/#/place-order/communicate");
                    builder.addQueryParameter("order_id", "" + id);
                    break;
                case 39://任务
                    setBuilder(builder, "H5/#/task/detail", id, customerId);
                    break;
                case 18://合同
                    if (id == 0) {
                        setBuilder(builder, "H5/#/contract", id, customerId);
                    } else {
                        setBuilder(builder, "H5/#/contract/detail", id, customerId);
                    }

                    name = String.valueOf(map.get("parameter") == null ? "" : map.get("parameter"));
                    break;
                case 24://变更
                    if (id == 0) {
                        setBuilder(builder, "H5/#/change", id, customerId);
                    } else {
                        setBuilder(builder, "H5/#/change/detail", id, customerId);
                    }
                    break;
                case 25://付款
                    if (id == 0) {
                        setBuilder(builder, "H5/#/payment", id, customerId);
                    } else {
                        setBuilder(builder, "H5/#/payment/detail", id, customerId);
                    }
                    break;
                case 23://物料
                    setBuilder(builder, "H5/#/material", id, customerId);
                    break;
                case 30:
                    setBuilder(builder, "H5/#/notice/detail", id, customerId);
                    break;
                case 12:
                    //施工消息跳转
                    Object parameter = map.get("parameter1");
                    // Construction id from parameter1. Missing or 0 opens the construction list;
                    // otherwise the detail page also gets constructionID and the confirmed flag
                    // from parameter.
                    Integer constructionID = parameter == null ? null : Integer.parseInt(parameter.toString());
                    if (constructionID == null || constructionID == 0) {
                        setBuilder(builder, "H5/#/construction", id, customerId);
                        break;
                    }
                    Object confirmedParameter = map.get("parameter");
                    Integer confirmed = confirmedParameter == null ? null : Integer.parseInt(confirmedParameter.toString());
                    if (id == null || customerId == null | confirmed == null || constructionID == null) return;

                    setBuilder(builder, "H5/#/construction/detail", id, customerId);
                    builder.addQueryParameter("constructionID", "" + constructionID);
                    builder.addQueryParameter("confirmed", "" + confirmed);
                    break;
                case 42://内部成本审核
                    setBuilder(builder, "H5/#/change/inside/cost/detail", id, customerId);
                    break;
                case 37:
                    //type 类型
                    Object typeParameter = map.get("parameter");
                    // Here obj_id serves as templateID and parameter as typeID; parameter2 gives
                    // typeName, or an empty string when it is missing.
                    Integer typeID = typeParameter == null ? null : Integer.parseInt(typeParameter.toString());
                    String typeName = (String) map.get("parameter2");
                    //施工验收
                    builder.addPathSegment("H5/#/acceptance/list");
                    builder.addQueryParameter("customerID", "" + customerId);
                    builder.addQueryParameter("templateID", "" + id);
                    builder.addQueryParameter("typeID", "" + typeID);
                    builder.addQueryParameter("typeName", typeName == null ? "" : typeName);
                    break;
                case 33://流程审批
                    builder.addPathSegment("H5/#/custom-approval/detail");
                    builder.addQueryParameter("id", "" + id);
                    break;
                // Unknown types return without opening anything.
                default:
                    return;
            }

            // Every type that reaches here gets the same name and from=notice parameters after its
            // own ones.
            builder.addQueryParameter("name", name);
            builder.addQueryParameter("from", "notice");
            HttpUrl url = builder.build();
            // The activity can be gone by the time this runs from an asynchronous status callback,
            // so the screen is not started then.
            if (getBaseActivity() != null) {
                Intent intent = CrmWebViewFragment.newIntent(getBaseActivity(), "", url);
                startActivity(intent);
            }
        }
    }

    /**
     * Sends customer_id to the project status endpoint; the call is queued asynchronously and its
     * outcome goes to the given listener.
     */
    private void checkProjectStatus(long customerId, OnHttpResponseListener<Object> listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customerId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().checkProjectStatus(params);
        call.enqueue(listener);

    }

    /**
     * 创建新的反馈消息通知页面的 Intent
     */
    public static Intent newNoticeIntent(Context context, NoticeMessage notice) {
        // The page title is the feedback type name for the notice's stage, passed along with the
        // notice id and business id.
        return CrmWebViewFragment.newMessageIntent(context,
                EnumFeedbackType.getName(notice.getStage()),
                notice.getId(), notice.getBusinessId());
    }

    /**
     * addPathSegments splits the path on '/', and the form id travels as form_id with from=notice.
     */
    public static Intent newApprovalIntent(Context context, ApprovalMessage noticeMessage) {
        return CrmWebViewFragment.newIntent(context,
                context.getString(R.string.title_activity_approval_detail),
                AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                        .addPathSegments("H5/#/custom-approval/detail")
                        .addQueryParameter("form_id", String.valueOf(noticeMessage.getId()))
                        .addQueryParameter("from", "notice")
                        .build());
    }

    /**
     * Cancel leaves select mode. Mark-read marks the whole conversation when select-all is checked
     * and each checked message otherwise; it then leaves select mode, refreshes the parent's count
     * and empties the selection. Unchecking select-all here also fires its listener, which clears
     * the list as well.
     */
    @Override
    public void onClick(View v) {
        if (v == tvNoticeCancel) {
            clBottom.setVisibility(View.GONE);
            cbNoticeAll.setChecked(false);
            if (mAdapter instanceof NoticesAdapter) {
                ((NoticesAdapter) mAdapter).setShowCheckBox(false);
                mAdapter.notifyDataSetChanged();
            }
            clearCheckedList();
        } else if (v == tvNoticeRead) {//标记已读
            if (cbNoticeAll.isChecked() && mCategory != null) {
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mCategory.getAccount());
                // This marks every message in the category conversation read, including any not
                // loaded into the adapter.
                conversation.markAllMessagesAsRead();
            } else {
                for (EMMessage emMessage : checkedMsgList) {
                    markMessageAsRead(emMessage);
                }
            }
            clBottom.setVisibility(View.GONE);
            cbNoticeAll.setChecked(false);
            if (mAdapter instanceof NoticesAdapter) {
                ((NoticesAdapter) mAdapter).setShowCheckBox(false);
                mAdapter.notifyDataSetChanged();
            }

            // The parent is told after marking, so its total counts these messages as read.
            if(parFragment != null){
                parFragment.updateAllUnReadCount();
            }
            clearCheckedList();
        }
    }

    /**
     * Shows the bottom action bar, preselects the pressed item once and turns on checkboxes for
     * all rows; returning true consumes the long press so no click follows.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        clBottom.setVisibility(View.VISIBLE);

        if (mAdapter instanceof NoticesAdapter) {
            NoticesAdapter noticesAdapter = (NoticesAdapter) mAdapter;
            EMMessage message = noticesAdapter.getItem(position);
            if (!checkedMsgList.contains(message)) {
                checkedMsgList.add(message);
            }

            noticesAdapter.setShowCheckBox(true);
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Empties the same list object rather than replacing it, since that object is the one handed
     * to NoticesAdapter.
     */
    public void clearCheckedList() {
        for (int i = checkedMsgList.size() - 1; i >= 0; i--) {
            checkedMsgList.remove(i);
        }
    }
}
