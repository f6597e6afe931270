/*
 * Shows a plain text chat message with emoji and tappable phone numbers. Binding converts the body
 * text with EmojiUtil, then wraps every match of the phone regex in a PhoneSpan. A tap on a number
 * opens a bottom sheet that dials or copies it. A long press on the text view goes to the shared
 * item long-click handling with the current adapter position.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.android.common.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    private TextView tvMsgContent;

    public TextViewHolder(T binding) {
        super(binding);
        tvMsgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
        // The position is read at press time rather than bind time, so it stays correct after
        // items are inserted or removed above.
        tvMsgContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return onItemLongClick(view, getAdapterPosition());
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan instances
        // added by convertMessage.
        tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.setVariable(BR.message, convertMessage(messageBody.getMessage()));
    }

    /**
     * Example: "call 13800000000 now" gives a single PhoneSpan holding "13800000000" over exactly
     * those characters. Text with no match is returned with only emoji spans.
     */
    private Spannable convertMessage(String content) {
        Spannable spannable;
        spannable = EmojiUtil.getSmiledText(getContext(), content);
        // 匹配可带86或+86前缀的7位以上数字，作为电话号码
        Pattern phonePattern = Pattern.compile(AppConstants.REGEX_PHONE);
        Matcher phoneMatcher = phonePattern.matcher(spannable);
        int start;
        int end;
        // Each match gets its own span, so every number keeps the exact digits it matched,
        // including any country prefix.
        while (phoneMatcher.find()) {
            start = phoneMatcher.start();
            end = phoneMatcher.end();
            spannable.setSpan(new PhoneSpan(spannable.subSequence(start, end).toString()), start, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Static so that it holds no reference to the holder. The dialog and clipboard manager are
     * built on the first tap and reused by later taps on the same span.
     */
    private static class PhoneSpan extends ClickableSpan {
        private ClipboardManager mClipboardManager;
        private BottomSheetDialog mDialog;
        private String mPhone;

        PhoneSpan(String phone) {
            this.mPhone = phone;
        }

        @Override
        public void onClick(View widget) {
            // A non-null tag on the text view swallows one click and is then cleared, so the
            // following tap opens the dialog normally.
            if (widget.getTag() != null) {
                widget.setTag(null);
                return;
            }
            if (mDialog == null) {
                mDialog = new BottomSheetDialog(widget.getContext());
                mClipboardManager = (ClipboardManager) widget.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                View dialogContentView = LayoutInflater.from(widget.getContext()).inflate(R.layout.dialog_chat_phone,
                        null);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel matches no case and falls through to the dismiss, the same as the
                        // other two buttons after their action.
                        switch (v.getId()) {
                            case R.id.btn_call:
                                AppUtils.dial(v.getContext(), mPhone);
                                break;
                            case R.id.btn_copy:
                                // Copies under the label "phone" and confirms with a short toast.
                                mClipboardManager.setPrimaryClip(ClipData.newPlainText("phone", mPhone));
                                ToastUtil.showShortToast(v.getContext(), R.string.copied);
                                break;
                        }
                        mDialog.dismiss();
                    }
                };
                dialogContentView.findViewById(R.id.btn_call).setOnClickListener(onClickListener);
                dialogContentView.findViewById(R.id.btn_copy).setOnClickListener(onClickListener);
                dialogContentView.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
                mDialog.setContentView(dialogContentView);
            }
            mDialog.show();
        }

    }

}
