/*
 * Shows a work report notification whose label depends on the integer "status" attribute: daily,
 * weekly, monthly, yearly or a generic report. Binding builds a styled title, a one-character
 * badge and a date line from the "start_time" and "end_time" attributes. A tap opens the report
 * detail page in a web view, using the message's id and businessid attributes.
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
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.hyphenate.chat.EMTextMessageBody;

public class WorkReportViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    View vContent;

    public WorkReportViewHolder(T binding) {
        super(binding);
        vContent = itemView.findViewById(R.id.v_msg_content);
        binding.setVariable(BR.onContentClick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing attributes become empty query values rather than being left out of the
                // URL.
                String id = message.getStringAttribute("id", "");
                String businessid = message.getStringAttribute("businessid", "");
                // The "#" route is added as path text, with from=msg, so the H5 page opens report
                // detail for the given id and business.
                Intent intent = CrmWebViewFragment.newIntent(getContext(), "工作报告", AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                        .addPathSegments("H5/#/work/report/detail")
                        .addQueryParameter("id", id)
                        .addQueryParameter("from", "msg")
                        .addQueryParameter("businessid", businessid)
                        .build());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        final EMTextMessageBody textMessageBody = (EMTextMessageBody) (message.getBody());
        // -1 when absent, which getType maps to the generic "报告".
        int status = message.getIntAttribute("status", -1);
        SpannableStringBuilder ssb = new SpannableStringBuilder("工作");
        String type = getType(status);
        ssb.append(type);
        int start = ssb.length();
        ssb.append(" • ");
        ssb.setSpan(new AbsoluteSizeSpan(16, true), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#c9c9c9")), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: status 1 makes the prefix "工作周报 • ", and any "工作报告" in the body becomes "周报".
        // The separator alone is small and grey.
        ssb.append(textMessageBody.getMessage().replace("工作报告", type));
        binding.setVariable(BR.title, ssb);
        // First character of the type, e.g. "周" for weekly or "报" for an unknown status.
        binding.setVariable(BR.month, type.substring(0, 1));
        CharSequence start_time = DateUtil.getDateString("yyyy-MM-dd", message.getStringAttribute("start_time", null));
        CharSequence end_time = DateUtil.getDateString("yyyy-MM-dd", message.getStringAttribute("end_time", null));
        // Daily reports (status 0) show only the start date. Other statuses fill the inherited
        // FORMAT_WORK_DATE with the start and end dates.
        binding.setVariable(BR.content, status == 0 ? start_time : String.format(FORMAT_WORK_DATE, start_time, end_time));
    }

    /**
     * 0 daily, 1 weekly, 2 monthly, 3 yearly; any other value gives the generic label.
     */
    private String getType(int status) {
        String type;
        switch (status) {
            case 1:
                type = "周报";
                break;
            case 2:
                type = "月报";
                break;
            case 3:
                type = "年报";
                break;
            case 0:
                type = "日报";
                break;
            default:
                type = "报告";
                break;
        }
        return type;
    }

}
