package com.valtefen.xsoft.x6.features.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ListAlertChatItemBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.CustomerOperation;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.util.JsonUtil;
import com.android.common.widget.SlideItemLayout;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Date;
import java.util.List;

/**
 * Shows chat messages as rows with a swipe-out panel. It remembers at most one open panel so it
 * can be closed when another view is touched.
 */
public class AlertChatAdapter extends LoadMoreAdapter<EMMessage, AlertChatAdapter.AlertChatViewHolder>
        implements SlideItemLayout.OnPanelSlideListener {
    private User loginUser;
    private SlideItemLayout openItemView;

    public AlertChatAdapter(Context context, List<? extends EMMessage> data) {
        super(context, data);
        loginUser = DaoHelper.getUserDao().getLoginUser();
    }

    @Override
    public AlertChatViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListAlertChatItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_alert_chat_item, parent, false);
        return new AlertChatViewHolder(itemBinding);
    }

    @Override
    public void onBindDefaultViewHolder(AlertChatViewHolder holder, int position) {
        EMMessage message = getItem(position);
        if (message == null) return;
        BaseUser user = EMChatHelper.getUser(message);
        // The "content" attribute holds JSON for a CustomerOperation. When it does not parse to an
        // object, the row falls back to the sender's name and logo.
        String json = message.getStringAttribute("content", "");
        CustomerOperation customerOperation = JsonUtil.json2Bean(json, CustomerOperation.class);
        // Every message shown here must have a text body; any other body type makes this cast
        // throw.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();

        holder.itemBinding.tvMessage.setText(body.getMessage());
        holder.itemBinding.tvDate.setText(DateUtil.getChatDate(new Date(message.getMsgTime()), true));
        if (customerOperation != null) {
            if (customerOperation.getOperator() != null){
                holder.itemBinding.tvUsername.setText(customerOperation.getOperator().getName());
                // The avatar image comes from the operator, but the gender placeholder comes from
                // the message sender.
                FrescoUtil.loadThumbAvatar(customerOperation.getOperator().getLogo(), user.getGender(), holder.itemBinding.avatar);
            }
        } else {
            holder.itemBinding.tvUsername.setText(user.getName());
            FrescoUtil.loadThumbAvatar(user.getLogo(), user.getGender(), holder.itemBinding.avatar);
        }

        if (message.isUnread()) {
            holder.itemBinding.ivUnread.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the unread dot's space, so rows line up whether read or not.
            holder.itemBinding.ivUnread.setVisibility(View.INVISIBLE);
        }

        // Registered on every bind so open and close events from recycled rows still reach this
        // adapter.
        holder.itemBinding.silDel.setOnPanelSlideListener(this);
    }

    @Override
    public void onPanelClosed(SlideItemLayout view) {
        view.getChildAt(0).setClickable(true);
    }

    @Override
    public void onPanelOpened(SlideItemLayout view) {
        openItemView = view;
        view.getChildAt(0).setClickable(false);
    }

    @Override
    public boolean closeOpenedItemView(View touchView) {
        // Returns true only when a different panel was open and has now been closed.
        if (openItemView != null && openItemView != touchView) {
            openItemView.closePane();
            openItemView = null;
            return true;
        }
        return false;
    }

    public class AlertChatViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListAlertChatItemBinding itemBinding;

        public AlertChatViewHolder(ListAlertChatItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AlertChatViewHolder.this.onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
