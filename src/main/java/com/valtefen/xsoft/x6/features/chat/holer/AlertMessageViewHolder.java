/*
 * Fills the row for a system alert message, such as a customer assignment, a mention or forward of
 * a post, or an approval request. The row's fields are read from the message's "content" and
 * "type" string attributes. The type picks which entity the content JSON is parsed into. It also
 * picks how the title and body are built through getTitle. setAlertImg then picks the picture.
 * Content that fails to parse leaves that branch's bindings unset.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.util.JsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

/**
 * @describe:警告类型信息(转发和分配)
 */

public class AlertMessageViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    /**
     * Picture view looked up once in the constructor; setAlertImg reuses it on every bind.
     */
    private SimpleDraweeView sdvPicture;

    public AlertMessageViewHolder(T binding) {
        super(binding);
        sdvPicture = (SimpleDraweeView) itemView.findViewById(R.id.sd_pic);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);

        String content = message.getStringAttribute("content", "");
        // A missing type attribute parses as 0; the value is compared against the notify-type
        // constants below.
        int alertType = Integer.valueOf(message.getStringAttribute("type", "0"));
        if (!TextUtils.isEmpty(content)) {
            if (alertType == AppConstants.EmSysNotifyType.DISTRIBUTION_CUSTOMER) {//客户分配
                CustomerSea customerSea = JsonUtil.json2Bean(content, CustomerSea.class);
                if (customerSea != null) {
                    String messageText = customerSea.getCustomerName() + "\n" + customerSea.getAddress();
                    String fenpeiTo = EMChatHelper.getMessage(getContext(), message).toString();
                    // Only the text before the first comma of the formatted message becomes the
                    // title, e.g. "A,B" gives "A".
                    String[] ss = fenpeiTo.split(",");
                    binding.setVariable(BR.title, getTitle("分配", ss[0]));
                    binding.setVariable(BR.message, messageText);
                    setAlertImg(alertType, null);
                }
            } else if (alertType == AppConstants.EmSysNotifyType.DYNAMIC_MENTIONED || alertType == AppConstants.EmSysNotifyType.DYNAMIC_FORWARD) {//动态
                Dynamic dynamic = JsonUtil.json2Bean(content, Dynamic.class);
                if (dynamic != null) {
                    // A forwarded post is shown by its original when the original carries a
                    // nonzero id; otherwise the forwarding post itself is shown.
                    if (dynamic.getOriginal() != null && dynamic.getOriginal().getId() != 0L) {
                        dynamic = dynamic.getOriginal();
                    }
                    binding.setVariable(BR.title, getTitle("动态", EMChatHelper.getMessage(getContext(), message)));
                    binding.setVariable(BR.message, dynamic.getContent());
                    // Only the first image of the post is passed on; it stays null when the list
                    // is null or empty, and that selects the placeholder in setAlertImg.
                    Object firstImage = null;
                    if (dynamic.getImgs() != null && dynamic.getImgs().size() > 0) {
                        firstImage = dynamic.getImgs().get(0);
                    }
                    setAlertImg(alertType, firstImage);
                }
            } else if (alertType == AppConstants.EmSysNotifyType.APPROVAL) {//审批信息
                EscapeChat escapeChat = JsonUtil.json2Bean(content, EscapeChat.class);
                if (escapeChat != null) {
                    String messageText = escapeChat.getApprovalObjInfo() + "\n" + escapeChat.getComment();
                    // The title reads as the approval object wrapped between the two fixed
                    // phrases, while the body repeats the object and adds the comment on a second
                    // line.
                    CharSequence title = TextUtils.concat("项目", escapeChat.getApprovalObjInfo(), "的逃单申请");
                    binding.setVariable(BR.title, getTitle("审批", title));
                    binding.setVariable(BR.message, messageText);
                    setAlertImg(alertType, null);
                }
            }
        }

        // Applies the variables set above at once, so a recycled row shows the new values instead
        // of waiting for the next frame.
        binding.executePendingBindings();
    }

    /**
     * Builds "prefix • content" with only the separator styled. For prefix "分配", len is 2, the
     * separator spans 2 to 5, and the content is appended after it. SPAN_EXCLUSIVE_EXCLUSIVE keeps
     * the later append out of the 16dp grey spans.
     */
    private CharSequence getTitle(CharSequence prefix, CharSequence content) {
        SpannableStringBuilder titleSb = new SpannableStringBuilder(prefix);
        int len = titleSb.length();
        titleSb.append(" • ");
        titleSb.setSpan(new AbsoluteSizeSpan(16, true), len, titleSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSb.setSpan(new ForegroundColorSpan(Color.parseColor("#c9c9c9")), len, titleSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSb.append(content);
        return titleSb;
    }

    /**
     * The obj argument only matters for the two post types; other types with no case below leave
     * the picture unchanged.
     */
    private void setAlertImg(int type, Object obj) {
        switch (type) {
            case AppConstants.EmSysNotifyType.DYNAMIC_MENTIONED:
            case AppConstants.EmSysNotifyType.DYNAMIC_FORWARD:
                if (obj == null) {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_topic, sdvPicture);
                    break;
                }
                // A String element is treated as a ready URI. Any other element is serialised back
                // to JSON and read as DynamicImage, so its thumb variant can be requested.
                if (obj instanceof String) {
                    FrescoUtil.loadImage(Uri.parse(obj.toString()), sdvPicture);
                } else {
                    Gson gson = new Gson();
                    DynamicImage image = gson.fromJson(gson.toJson(obj), DynamicImage.class);
                    if (image.getImg() != null) {
                        FrescoUtil.loadImage(FrescoUtil.getImageUri(image.getImg(), "thumb"), sdvPicture);
                    }
                }
                break;
            case AppConstants.EmSysNotifyType.DISTRIBUTION_CUSTOMER:
                FrescoUtil.loadImageResourceId(R.drawable.ic_allocation, sdvPicture);
                break;
            case AppConstants.EmSysNotifyType.APPROVAL:
                FrescoUtil.loadImageResourceId(R.drawable.ic_apply, sdvPicture);
                break;
        }
    }

}
