/*
 * Message tab: the toolbar switches between the conversation list and a ConversationNoticeFragment
 * that is added the first time it is opened, and both toolbar titles show unread totals.
 * Conversations are read from the chat SDK off the main thread, without chat rooms, notice
 * accounts or empty conversations, and sorted newest first. The list and counts reload in onResume
 * and on new messages or change notices, and onPause cancels both loads. A received group mention
 * of the current user is saved as a Draft mark that the row shows in red.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.UserGroupDao;
import com.valtefen.xsoft.x6.databinding.FragmentConversationListBinding;
import com.valtefen.xsoft.x6.databinding.LayoutConversationMoreBinding;
import com.valtefen.xsoft.x6.databinding.ListConversationItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.Draft;
import com.valtefen.xsoft.x6.entity.contacts.CustomerOperation;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.chat.ui.EnumNoticeCategory;
import com.valtefen.xsoft.x6.features.chat.ui.activity.AlertChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddGroupActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.SearchAddFriendActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.StartChatActivity;
import com.valtefen.xsoft.x6.features.main.ConversationItemDivider;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.JsonUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消息 tab：标题栏在"消息"（单聊和群聊会话）和"提醒"（通知分类）之间切换，两边的未读数显示在标题上。
 */
public class ConversationsFragment extends BaseConversationsFragment<EMConversation> implements View.OnClickListener {

    /**
     * Tag used to find the notice fragment in the child FragmentManager again, including after it
     * was restored.
     */
    private static final String TAG_NOTICE = "ConversationNoticeFragment";
    /**
     * Stored in a conversation's Draft as msgStr when someone mentions the current user; the
     * adapter then shows it in red before the summary.
     */
    private static final String ALERT_ME = "[有人@我]";

    private FragmentConversationListBinding binding;
    private FrameLayout vNotice;
    /**
     * Kept so that a new load or count can cancel the previous one and onPause can stop both from
     * touching the view.
     */
    private Subscription mLoadSubscription;
    private Subscription mCountSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding outlives view recreation, so initView runs once per fragment instance and no
        // listener or decoration is added twice.
        if (binding == null) {
            binding = FragmentConversationListBinding.inflate(inflater, container, false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {
        // Inherited field; it must be set before setAdapter is called at the end of initView.
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new ConversationItemDivider(getContext(), getResources().getDimension(R.dimen.divider_height)));
        mRecyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());

        // 提醒页（通知分类）放在列表下方同一位置，切换时只换显示
        vNotice = new FrameLayout(getContext());
        // The id lets the transaction in showNotice put the notice fragment into this container.
        vNotice.setId(R.id.v_notice_content);
        // Hidden at first; it is added to the root with height 0 and weight 1, so once shown it
        // fills the space the list would take.
        vNotice.setVisibility(View.GONE);
        ((ViewGroup) binding.getRoot()).addView(vNotice, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        binding.toolbar.tvMsg.setText(R.string.main_tab_message);
        binding.toolbar.tvAlert.setText(R.string.title_notice);
        binding.toolbar.actionBarMsg.setOnClickListener(this);
        binding.toolbar.actionBarAlert.setOnClickListener(this);
        // Any item of this menu opens the same popup, so the menu acts as a single "more" button.
        binding.toolbar.actionBar.inflateMenu(R.menu.menu_more);
        binding.toolbar.actionBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showMore();
                return true;
            }
        });

        // Starts with null data; the real list comes from loadData, which onResume runs.
        setAdapter(null);
        // Opens on the message side; the notice fragment is not created until the user switches to
        // it.
        showNotice(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both reloads run on every resume so the order and counts catch up with reads and
        // messages that happened on other screens.
        loadData();
        updateUnreadCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing drops pending results, so setAdapter and the toolbar are not touched while
        // paused; onResume starts both again.
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        if (mCountSubscription != null) {
            mCountSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.actionBarMsg) {
            showNotice(false);
        } else if (v == binding.toolbar.actionBarAlert) {
            showNotice(true);
        }
    }

    /**
     * 右上角更多：发起聊天、创建群组、添加联系人
     */
    private void showMore() {
        final LayoutConversationMoreBinding more = LayoutConversationMoreBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // The last argument makes the popup focusable, so a tap outside it or the back key
        // dismisses it.
        final PopupWindow popup = new PopupWindow(more.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the popup does not stay open over the screen that is started
                // next.
                popup.dismiss();
                if (v == more.tvCreateChat) {
                    startActivity(new Intent(getContext(), StartChatActivity.class));
                } else if (v == more.tvCreateGroup) {
                    startActivity(AddGroupActivity.newIntent(getContext(), "createNewGroup"));
                } else {
                    startActivity(new Intent(getContext(), SearchAddFriendActivity.class));
                }
            }
        };
        more.tvCreateChat.setOnClickListener(listener);
        more.tvCreateGroup.setOnClickListener(listener);
        more.tvAddContact.setOnClickListener(listener);
        // Shown below the toolbar and aligned with its end edge.
        popup.showAsDropDown(binding.toolbar.actionBar, 0, 0, Gravity.END);
    }

    /**
     * Both views stay in the layout and only their visibility changes, so the list keeps its
     * scroll position and the notice fragment keeps its state.
     */
    private void showNotice(boolean notice) {
        binding.toolbar.actionBarMsg.setSelected(!notice);
        binding.toolbar.actionBarAlert.setSelected(notice);
        mRecyclerView.setVisibility(notice ? View.GONE : View.VISIBLE);
        vNotice.setVisibility(notice ? View.VISIBLE : View.GONE);
        // commitNowAllowingStateLoss adds the fragment at once, so getNoticeFragment finds it
        // right after, and it does not throw if the state was already saved.
        if (notice && getNoticeFragment() == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.v_notice_content, new ConversationNoticeFragment(), TAG_NOTICE)
                    .commitNowAllowingStateLoss();
        }
    }

    private ConversationNoticeFragment getNoticeFragment() {
        // Null until the notice side is first opened; every caller checks for that.
        return (ConversationNoticeFragment) getChildFragmentManager().findFragmentByTag(TAG_NOTICE);
    }

    /**
     * 通知分类和动态消息的账号不在会话列表里
     */
    static boolean isNoticeAccount(String conversationId) {
        // Any id that matches a notice category, plus the dynamic admin account, counts as a
        // notice account; loadData leaves these out of the list, and updateUnreadCount leaves them
        // out of the message total.
        return EnumNoticeCategory.getValue(conversationId) != null
                || AppConstants.EmAccount.ACCOUNT_ADMIN_DYNAMIC.equals(conversationId);
    }

    @Override
    public BaseRecyclerViewAdapter<EMConversation, ?> setupAdapter(ArrayList<EMConversation> list) {
        return new ConversationAdapter(getContext(), list);
    }

    @Override
    int getLayoutItemId() {
        return R.layout.list_conversation_item;
    }

    @Override
    void loadData() {
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        // Reads and sorts all conversations on an io thread and delivers the list on the main
        // thread; any earlier load is cancelled first, so only the newest result reaches
        // setAdapter.
        mLoadSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<EMConversation>>() {
            @Override
            public void call(Subscriber<? super ArrayList<EMConversation>> subscriber) {
                ArrayList<EMConversation> list = new ArrayList<>();
                for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                    // Chat rooms, notice accounts and conversations without a last message are
                    // skipped; the last rule also lets the sort below call getLastMessage without
                    // a null check.
                    if (conversation.getType() == EMConversation.EMConversationType.ChatRoom
                            || isNoticeAccount(conversation.conversationId())
                            || conversation.getLastMessage() == null) {
                        continue;
                    }
                    list.add(conversation);
                }
                // 最近有消息的会话在前
                Collections.sort(list, new Comparator<EMConversation>() {
                    @Override
                    public int compare(EMConversation lhs, EMConversation rhs) {
                        // The arguments are swapped for descending order, so a conversation at
                        // time 2000 sorts before one at 1000; Long.compare avoids the overflow
                        // that subtracting and casting to int could cause.
                        return Long.compare(rhs.getLastMessage().getMsgTime(), lhs.getLastMessage().getMsgTime());
                    }
                });
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<EMConversation>>() {
                    @Override
                    public void call(ArrayList<EMConversation> conversations) {
                        setAdapter(conversations);
                    }
                });
    }

    /**
     * 标题栏"消息"和"提醒"的未读数
     */
    public void updateUnreadCount() {
        if (binding == null) {
            return;
        }
        if (mCountSubscription != null) {
            mCountSubscription.unsubscribe();
        }
        // counts[0] totals the unread messages in normal chats and counts[1] those in notice
        // category conversations; chat rooms and the dynamic admin account count toward neither.
        mCountSubscription = Observable.create(new Observable.OnSubscribe<int[]>() {
            @Override
            public void call(Subscriber<? super int[]> subscriber) {
                int[] counts = new int[2];
                for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                    String id = conversation.conversationId();
                    // Checked before isNoticeAccount because category ids are notice accounts too,
                    // yet they must still count toward the notice total.
                    if (EnumNoticeCategory.getValue(id) != null) {
                        counts[1] += conversation.getUnreadMsgCount();
                    } else if (!isNoticeAccount(id) && conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                        counts[0] += conversation.getUnreadMsgCount();
                    }
                }
                subscriber.onNext(counts);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<int[]>() {
                    @Override
                    public void call(int[] counts) {
                        binding.toolbar.setNumberMsg(counts[0]);
                        binding.toolbar.setNumberAlert(counts[1]);
                        // The notice fragment's tab counts are refreshed as well, so the toolbar
                        // and the tabs agree.
                        ConversationNoticeFragment fragment = getNoticeFragment();
                        if (fragment != null) {
                            fragment.updateTabs();
                        }
                        if (mAdapter != null) {
                            // Rebinding every row refreshes their unread badges, which read the
                            // counts from the conversations at bind time.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onMessageReceived(ArrayList<EMMessage> list) {
        // A null list is ignored completely: no draft marks, no forwarding and no reload.
        if (list == null) {
            return;
        }
        // 群里有人@了自己（提醒人是环信账号，或"@所有人"）：记在草稿里，列表上显示，打开群聊时清除
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : list) {
            // Only received group messages can carry a mention of this user; sent messages and
            // single chats are skipped.
            if (message.getChatType() != EMMessage.ChatType.GroupChat || message.direct() != EMMessage.Direct.RECEIVE) {
                continue;
            }
            // remindEId is a comma-separated list: "a, b,@所有人" splits into three ids, which are
            // trimmed before they are compared.
            String remind = message.getStringAttribute("remindEId", "");
            for (String id : remind.split(",")) {
                if (id.trim().equals(me) || id.trim().equals("@所有人")) {
                    // The Draft is keyed by the group id from getTo(); an existing draft is
                    // updated, so any typed draft text it holds stays in place.
                    Draft draft = DaoHelper.getDraftDao().load(message.getTo());
                    if (draft == null) {
                        draft = new Draft();
                        draft.setEmId(message.getTo());
                    }
                    draft.setMsgId(message.getMsgId());
                    draft.setMsgStr(ALERT_ME);
                    DaoHelper.getDraftDao().insertOrReplace(draft);
                    // One match per message is enough; break stops the same draft from being
                    // written twice.
                    break;
                }
            }
        }
        ConversationNoticeFragment fragment = getNoticeFragment();
        if (fragment != null) {
            // Forwarded only once the notice side has been opened, since the fragment does not
            // exist before that.
            fragment.onMessageReceived(list);
        }
        // Reloads only while attached and with a binding, because the result of loadData goes to
        // setAdapter on the list.
        if (getActivity() != null && binding != null) {
            loadData();
        }
    }

    @Override
    public void onNotifyChanged() {
        // Same guard as in onMessageReceived: a change notice while detached or before the view
        // exists does nothing.
        if (getActivity() != null && binding != null) {
            loadData();
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Row clicks and clicks on the delete button both arrive here with the row position; a
        // position with no item does nothing.
        EMConversation conversation = mAdapter.getItem(position);
        if (conversation == null) {
            return;
        }
        if (view.getId() == R.id.btn_delete) {
            // 只从列表删除，消息记录保留
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
            // The row is removed from the adapter directly instead of reloading the whole list.
            mAdapter.remove(position);
            // The badge in the host activity is updated once the conversation has been removed.
            mActivity.updateUnreadCount();
            return;
        }
        EMMessage message = conversation.getLastMessage();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            startActivity(ChatActivity.newIntent(getContext(), getGroup(conversation), AppConstants.ChatType.GROUP));
        } else if (getOperation(message) != null) {
            startActivity(AlertChatActivity.newIntent(getContext(), getUser(conversation)));
        } else {
            startActivity(ChatActivity.newIntent(getContext(), getUser(conversation), AppConstants.ChatType.SINGLE));
        }
    }

    /**
     * 客户操作提醒的消息：content 属性是带操作人的 CustomerOperation
     */
    static CustomerOperation getOperation(EMMessage message) {
        // Only text messages are checked; a null message or any other type gives no operation.
        if (message == null || message.getType() != EMMessage.Type.TXT) {
            return null;
        }
        CustomerOperation operation = JsonUtil.json2Bean(message.getStringAttribute("content", ""), CustomerOperation.class);
        // A parsed object without an operator counts as no operation, so callers can use
        // getOperator without a null check.
        return operation != null && operation.getOperator() != null ? operation : null;
    }

    /**
     * 单聊的对方：取最后一条消息里对方的资料
     */
    public static BaseUser getUser(EMConversation conversation) {
        EMMessage message = conversation.getLastMessage();
        // For a received last message the other side is the sender, otherwise the recipient; the
        // user data comes from that message's attributes.
        BaseUser user = message.direct() == EMMessage.Direct.RECEIVE
                ? EMChatHelper.getFromUser(message) : EMChatHelper.getToUser(message);
        // The conversation id becomes the user's chat username, so the user always matches this
        // conversation.
        user.setEmUsername(conversation.conversationId());
        return user;
    }

    /**
     * 群聊：本地存有该群时用本地的，否则取消息里的群资料
     */
    public static UserGroup getGroup(EMConversation conversation) {
        // Looks up the local group table by chat group id and takes at most one row.
        UserGroup group = DaoHelper.getUserGroupDao().queryBuilder()
                .where(UserGroupDao.Properties.EmGroupId.eq(conversation.conversationId()))
                .limit(1).unique();
        if (group != null) {
            return group;
        }
        EMMessage message = conversation.getLastMessage();
        group = new UserGroup();
        group.setEmGroupId(conversation.conversationId());
        try {
            // groupId arrives as a string: a missing attribute becomes "0", and a value that is
            // not a number also gives id 0.
            group.setId(Long.parseLong(message.getStringAttribute("groupId", "0")));
        } catch (NumberFormatException e) {
            group.setId(0);
        }
        group.setName(message.getStringAttribute("toName", ""));
        group.setLogo(message.getStringAttribute("toLogo", ""));
        group.setType(message.getIntAttribute("groupType", 0));
        group.setChildCount(message.getIntAttribute("memberCount", 0));
        return group;
    }

    /**
     * 会话最后一条消息的摘要，群聊的收到消息前加发送人
     */
    static CharSequence getSummary(Context context, EMMessage message) {
        CharSequence text = EMChatHelper.getMessage(context, message);
        if (message.getChatType() == EMMessage.ChatType.GroupChat && message.direct() == EMMessage.Direct.RECEIVE) {
            // fromNickname is preferred and fromName is the fallback; if both are empty the
            // summary gets no prefix.
            String from = message.getStringAttribute("fromNickname", message.getStringAttribute("fromName", ""));
            if (!TextUtils.isEmpty(from)) {
                // For example, sender "A" and text "hi" give "A：hi", with the full-width colon.
                return TextUtils.concat(from, "：", text);
            }
        }
        return text;
    }

    static class ConversationAdapter extends BaseRecyclerViewAdapter<EMConversation, ConversationViewHolder> {

        ConversationAdapter(Context context, List<? extends EMConversation> data) {
            super(context, data);
        }

        @Override
        public ConversationViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(ListConversationItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindDefaultViewHolder(ConversationViewHolder holder, int position) {
            EMConversation conversation = getItem(position);
            if (conversation == null || conversation.getLastMessage() == null) {
                return;
            }
            ListConversationItemBinding binding = holder.binding;
            EMMessage message = conversation.getLastMessage();
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                // getGroup runs a database query each time a group row is bound.
                UserGroup group = getGroup(conversation);
                binding.tvUsername.setText(group.getName());
                // The member count shows as "(n)" only when it is above 0.
                binding.tvMemberCount.setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                binding.tvMemberCount.setText("(" + group.getChildCount() + ")");
                FrescoUtil.loadGroupAvatar(group.getLogo(), binding.avatar);
            } else {
                CustomerOperation operation = getOperation(message);
                // For operation alerts the row shows the operator, not the other party of the
                // conversation.
                BaseUser user = operation != null ? operation.getOperator() : getUser(conversation);
                binding.tvUsername.setText(user.getName());
                binding.tvMemberCount.setVisibility(View.GONE);
                FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), binding.avatar);
            }

            CharSequence summary = getSummary(getContext(), message);
            // A mention mark in msgStr takes priority and keeps the message summary; otherwise
            // unsent draft text replaces the summary under a "[草稿]" mark; with no draft the
            // summary stays plain.
            Draft draft = DaoHelper.getDraftDao().load(conversation.conversationId());
            String mark = null;
            if (draft != null && !TextUtils.isEmpty(draft.getMsgStr())) {
                mark = draft.getMsgStr();
            } else if (draft != null && !TextUtils.isEmpty(draft.getDraft())) {
                mark = "[草稿]";
                summary = EmojiUtil.getSmiledText(getContext(), draft.getDraft());
            }
            if (mark != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(mark);
                // Only the mark's own length is coloured red; the summary appended after it keeps
                // its own spans.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#eb4657")), 0, mark.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                summary = ssb.append(summary);
            }
            binding.tvMessage.setText(summary);
            binding.tvDate.setText(DateUtil.getChatDate(new Date(message.getMsgTime()), true));

            int unread = conversation.getUnreadMsgCount();
            binding.tvUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // For example, 7 unread shows "7" and 150 shows the number_more string; 0 hides the
            // badge.
            binding.tvUnreadCount.setText(unread > 99 ? getContext().getString(R.string.number_more) : String.valueOf(unread));
            // Applies pending binding changes at once, so the row is up to date before it is
            // drawn.
            binding.executePendingBindings();
        }
    }

    static class ConversationViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        final ListConversationItemBinding binding;

        ConversationViewHolder(ListConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every click in the row's binding is passed to the base holder's onItemClick with the
            // current adapter position and view type.
            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    ConversationViewHolder.this.onItemClick(view, getAdapterPosition(), getItemViewType());
                }
            });
        }
    }
}
