/*
 * Binds the parts every chat row shares from a Hyphenate EMMessage: sender name, avatar, time
 * divider, send progress, read state and resend button. onBindViewHolder first caches the message,
 * the logged-in user, the sender and the adapter's per-user map in fields, then sends a read
 * receipt where needed, and only after that calls setName, setAvatar and setTimestamp, which read
 * those cached fields. Send status is refreshed only for outgoing messages. Views are looked up by
 * id once, and code that uses tvUsername or the content view checks for null, so layouts may omit
 * those ids. Subclasses reuse the cached message field, the binding and the click wiring set up in
 * the constructor.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessageViewHolder<T extends ViewDataBinding> extends BaseRecyclerViewAdapter.BaseViewHolder {
    /**
     * Generated binding for the row layout; subclasses set their own variables on it and read its
     * views directly.
     */
    public T binding;

    private static final String TAG = "MessageViewHolder";
    /**
     * Two-argument positional format joined by a full-width tilde, e.g. "09:00" and "18:00" give
     * "09:00～18:00".
     */
    static final String FORMAT_WORK_DATE = "%1$s～%2$s";

    /**
     * Set by onBindViewHolder on each bind; package-private so subclasses can read the current
     * row's message after calling super.
     */
    EMMessage message;

    private SimpleDraweeView avatar;
    ProgressBar progress;
    private TextView tvReadState;
    private View btnChatResend;
    private TextView tvTimestamp;
    private TextView tvUsername;

    /**
     * Taken from the adapter on each bind and keyed by user id. The value array is read as [0]
     * avatar URL in setAvatar, and [1] display name and [2] bracketed suffix in setName.
     */
    private HashMap<Long, String[]> otherMessage;
    private User loginUser;

    private BaseUser mFromUser;

    /**
     * Looks the shared views up once here; findViewById returns null for any id the layout lacks.
     */
    public MessageViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;

        tvUsername = (TextView) itemView.findViewById(R.id.tv_name);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        progress = (ProgressBar) itemView.findViewById(R.id.progress);
        tvReadState = (TextView) itemView.findViewById(R.id.tv_read_state);
        btnChatResend = itemView.findViewById(R.id.btn_chat_resend);
        tvTimestamp = (TextView) itemView.findViewById(R.id.tv_timestamp);

        // The position is read with getAdapterPosition when the click happens, not when the row is
        // created, so it stays current after rows are inserted or moved; the view type is passed
        // along with it.
        this.binding.setVariable(BR.onClick, new ClickHandlers() {
            @Override
            public void onClick(View view) {
                MessageViewHolder.this.onItemClick(view, getAdapterPosition(), getItemViewType());
            }
        });
        // Long-press is wired only when the layout has a content view; the value returned by
        // onItemLongClick tells Android whether the press was consumed.
        View vMsgContent = itemView.findViewById(R.id.v_msg_content);
        if (vMsgContent != null) {
            vMsgContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Outgoing rows use the logged-in user's logo and gender through loadThumbAvatar. Incoming
     * rows start from the sender's logo and replace it with entry [0] of the per-user map when
     * that map has the sender's uid. With no sender the URL stays null and is still passed to
     * loadAvatar.
     */
    private void setAvatar(EMMessage message) {
        if (message.direct() == EMMessage.Direct.SEND) {
            // 设置当前用户头像
            FrescoUtil.loadThumbAvatar(loginUser.getLogo(), loginUser.getGender(), avatar);
        } else {
            String url = null;
            if (mFromUser != null) {
                url = mFromUser.getLogo();
                if (otherMessage != null && !otherMessage.isEmpty() && otherMessage.containsKey(mFromUser.getUid())) {
                    final String[] strings = otherMessage.get(mFromUser.getUid());
                    if (strings != null) {
                        url = strings[0];
                    }
                }
            }
            FrescoUtil.loadAvatar(url, avatar);
        }
    }

    /**
     * Chooses the label text by chat type; the uid picked here is used only for the group-chat
     * lookup.
     */
    private void setName(EMMessage message) {
        if (tvUsername == null) {
            return;
        }
        EMMessage.ChatType chatType = message.getChatType();
        final boolean me = message.direct() == EMMessage.Direct.SEND;
        long uid;
        if (me) {
            uid = loginUser.getId();
        } else {
            uid = mFromUser.getId();
        }
        String name = "";
        // In one-to-one chat the label shows the message's ext "fromName" value, and it is visible
        // only while a union id is stored in preferences; the text is set in both cases.
        if (chatType == EMMessage.ChatType.Chat) {
            Map<String, Object> map = message.ext();
            String unoinidTemp = AppPreference.getInstance().getKeyUnoinId(); //得到sharedpreference中的unoinid
            if (TextUtils.isEmpty(unoinidTemp)) {
                tvUsername.setVisibility(View.GONE);
            } else {
                tvUsername.setVisibility(View.VISIBLE);
            }
            String fromName = (String) map.get("fromName");
            tvUsername.setText(fromName);
            return;
        } else if (chatType == EMMessage.ChatType.GroupChat) {
            // Without the adapter's map the method returns before touching the label, so its
            // visibility and text stay as they were.
            if (otherMessage == null) {
                return;
            }
            tvUsername.setVisibility(View.VISIBLE);
            if (otherMessage.isEmpty() || !otherMessage.containsKey(uid)) {
                // Fallback when the map has no entry for this uid, e.g. name "Li" with position
                // "PM" gives "Li (PM)"; an empty position gives just "Li".
                String position = message.getStringAttribute("position", "");
                if (me && !TextUtils.isEmpty(position)) {
                    name = loginUser.getName() + " (" + position + ")";
                } else if (!me && !TextUtils.isEmpty(position)) {
                    name = mFromUser.getName() + " (" + position + ")";
                } else {
                    name = me ? loginUser.getName() : mFromUser.getName();
                }
            } else {
                // Map entry ["...", "Wang", "Designer"] gives "Wang (Designer)"; an empty third
                // element gives "Wang". A null entry leaves the name empty.
                String[] strings = otherMessage.get(uid);
                if (strings != null) {
                    if (TextUtils.isEmpty(strings[2])) {
                        name = strings[1];
                    } else {
                        name = strings[1] + " (" + strings[2] + ")";
                    }
                }
            }
            // Chat types other than Chat and GroupChat reach neither setText call, so the label
            // keeps its earlier text.
            tvUsername.setText(name);
        }
    }

    /**
     * A time is shown on the first row and wherever DateUtils.isCloseEnough says the gap from the
     * previous row is large. Rows with type -2 never show one. A non-numeric "type" attribute
     * counts as 0.
     */
    void setTimestamp(ChatAdapter adapter, EMMessage message, int position) {
        String timestamp = null;
        int type = EMChatHelper.getType(message);
        if (type != AppConstants.EmSysNotifyType.SYSTEM_ADMIN) {
            // The first row always gets a time, since it has no previous row to compare with.
            if (position == 0) {
                timestamp = DateUtil.getChatDate(new java.util.Date(message.getMsgTime()), false);
            } else {
                // 和上一条消息时间相隔较远时显示时间
                final EMMessage prevMessage = adapter.getItem(position - 1);
                // A missing previous item is treated as a large gap, so the time is shown.
                if (prevMessage == null || !DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                    timestamp = DateUtil.getChatDate(new Date(message.getMsgTime()), false);
                }
            }
        }
        // Text and visibility are both reset on every bind, so a recycled row never keeps an old
        // divider; a null timestamp clears the text and hides the view.
        tvTimestamp.setText(timestamp);
        tvTimestamp.setVisibility(TextUtils.isEmpty(timestamp) ? View.GONE : View.VISIBLE);
    }

    /**
     * Field caching must come first: setName, setAvatar and setTimestamp read message, loginUser,
     * mFromUser and otherMessage instead of taking them as arguments.
     */
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        this.message = adapter.getItem(position);
        this.loginUser = adapter.getLoginUser();
        this.mFromUser = EMChatHelper.getChatUser(this.message);
        this.otherMessage = adapter.getOtherMessage();
        //发送已读回执
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat
                && message.direct() == EMMessage.Direct.RECEIVE) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }

        setName(message);
        setAvatar(message);
        setTimestamp(adapter, message, position);

        // 只有发送的消息才更新发送状态和重发按钮
        if (message.direct() == EMMessage.Direct.SEND) {
            setStatus(message);
            // The resend button shows only for a failed send and is hidden for every other status.
            btnChatResend.setVisibility(message.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The spinner shows while the status is neither FAIL nor SUCCESS. Read state is visible only
     * for a successful one-to-one send, reads 已读 when acked or 未读 otherwise, and is grey when
     * acked or red when not.
     */
    private void setStatus(final EMMessage message) {
        progress.setVisibility(message.status() == EMMessage.Status.FAIL
                || message.status() == EMMessage.Status.SUCCESS ? View.GONE : View.VISIBLE);
        tvReadState.setVisibility(message.getChatType() == EMMessage.ChatType.Chat
                && message.status() == EMMessage.Status.SUCCESS ? View.VISIBLE : View.GONE);
        tvReadState.setText(message.getChatType() == EMMessage.ChatType.Chat ? (message.isAcked() ? "已读" : "未读")
                : null);
        tvReadState.setTextColor(ContextCompat.getColor(getContext(),
                message.isAcked() ? R.color.c66666 : R.color.holo_red_light));

        // With a stored union id the text is cleared after the rules above, so a delivered
        // one-to-one message keeps a visible but empty read-state view.
        String unionId = AppPreference.getInstance().getKeyUnoinId(); //得到sharedpreference中的unoinid
        if (!TextUtils.isEmpty(unionId)) { //存在unoinid时不显示已读 未读
            tvReadState.setText(null);
        }
    }

    /**
     * Context of the row's item view; subclasses use it for resources and colours.
     */
    Context getContext() {
        return itemView.getContext();
    }
}
