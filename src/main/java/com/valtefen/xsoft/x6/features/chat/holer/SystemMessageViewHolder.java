/*
 * Binds a system-notice row: it shows the message's text body and colours it by the EMChatHelper
 * type. SYSTEM_ADMIN notices get one colour and no timestamp; every other type goes through the
 * base timestamp logic and gets a second colour. It does not call super.onBindViewHolder, so no
 * name, avatar, read receipt or send status work happens here.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.databinding.ListChatSysMsgBinding;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class SystemMessageViewHolder extends MessageViewHolder<ListChatSysMsgBinding> {

    public SystemMessageViewHolder(ListChatSysMsgBinding binding) {
        super(binding);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        // The field is set before the null check so it always matches the current position.
        this.message = adapter.getItem(position);
        final EMMessage message = adapter.getItem(position);
        if (message == null) {
            return;
        }
        // The body is cast to a text body, so this holder expects text messages only.
        EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
        binding.tvSysMsg.setText(textMessageBody.getMessage());

        int type = EMChatHelper.getType(message);
        if (type == AppConstants.EmSysNotifyType.SYSTEM_ADMIN) {
            binding.tvSysMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.c9c9c9));
        } else {
            // setTimestamp repeats the same type check itself.
            setTimestamp(adapter, message, position);
            binding.tvSysMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
        }
    }
}
