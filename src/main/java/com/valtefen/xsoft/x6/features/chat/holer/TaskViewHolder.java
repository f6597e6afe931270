/*
 * Renders a task notification in the chat list and, when tapped, opens the task detail page in a
 * web view. Binding reads the task id and title from the message's "content" JSON attribute. The
 * click listener is registered once in the constructor and uses the id stored by the latest bind.
 * Before navigating, it compares the message's business id with the user's current business.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.android.common.util.ToastUtil;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    View vContent;
    /**
     * Set from "oa_id" on each bind and read by the click listener, so the URL carries the most
     * recently bound task.
     */
    private int id;

    public TaskViewHolder(T binding) {
        super(binding);
        vContent = itemView.findViewById(R.id.v_msg_content);
        binding.setVariable(BR.onContentClick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = TaskViewHolder.this.message.ext();
                long currentbid = UserPreference.getInstance().getBusinessId();
                // Zero means no business was given; a missing or unparseable "businessid" stays
                // zero and skips the company check below.
                Long businessid = 0L;
                try {
                    Object business = map.get("businessid");
                    if (null != business) {
                        businessid = Long.valueOf(business.toString());
                    }
                } catch (Exception e) {
                    businessid = 0L;
                }
                // Example: ext businessid "42" while the current business is 7 shows a toast
                // saying the message belongs to another company, and the page does not open. An
                // absent id, or one equal to 7, opens the page.
                if (0 != businessid && currentbid != businessid) {
                    ToastUtil.showLongToast(getContext(), "此消息非当前公司所属，请切换公司后查看！");
                    return;
                }

                // addPathSegments keeps the "#" route as plain path text, so the H5 page receives
                // task/detail with from=message and the bound id.
                HttpUrl url = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                        .addPathSegments("H5/#/task/detail")
                        .addQueryParameter("from", "message")
                        .addQueryParameter("id", "" + id)
                        .build();
                Intent intent = CrmWebViewFragment.newIntent(getContext(), "任务详情", url);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        final EMTextMessageBody textMessageBody = (EMTextMessageBody) (message.getBody());
        String title = null;
        try {
            JSONObject jsonObject = message.getJSONObjectAttribute("content");
            // Both values come from one JSON object. If the attribute or a key is missing, the
            // exception is only logged and title stays null.
            id = jsonObject.getInt("oa_id");
            title = jsonObject.getString("title");
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 拼字符串
        SpannableStringBuilder ssb = new SpannableStringBuilder("任务");
        int start = ssb.length();
        ssb.append(" • ");
        // Only the inserted " • " separator is styled: "任务" has length 2, so start is 2 and the
        // span is [2, 5), drawn at 16dp in light grey.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#c9c9c9")), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(textMessageBody.getMessage());
        binding.setVariable(BR.title, ssb);
        binding.setVariable(BR.content, title);
    }

}
