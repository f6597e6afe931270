/*
 * Renders approval entries in a load-more list. Each row shows the customer name, the apply time,
 * an avatar, and a summary. How the summary is styled depends on the stage set through setStage
 * and on the entry's numeric status. The stage constants come from ApprovalListFragment.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.Approval;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ApprovalListFragment;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ApprovalListAdapter extends LoadMoreAdapter<Approval, ApprovalListAdapter.VH> {
    /**
     * Read on every bind, so call setStage before rows are bound; until then it holds 0.
     */
    private int mStage;

    public ApprovalListAdapter(Context context, List<? extends Approval> list) {
        super(context, list);
    }

    public void setStage(int stage) {
        mStage = stage;
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayoutInflater().inflate(R.layout.list_approval_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        Approval entity = getItem(position);
        holder.tvName.setText(entity.getCustomerName());
        holder.tvDate.setText(entity.getApplyTime());

        int status = entity.getStatus();
        // A null or empty detail clears the summary, whatever the stage.
        if (!StringUtils.isNullOrEmpty(entity.getDetail())) {
            switch (mStage) {
                // The not-approved stage shows the detail as plain text, with no verdict appended.
                case ApprovalListFragment.STAGE_NOT_APPROVED:
                    holder.tvSummary.setText(entity.getDetail());
                    break;
                case ApprovalListFragment.STAGE_APPROVED:
                case ApprovalListFragment.STAGE_MY_APPROVAL:
                    // In the my-approval stage, status 0 or 1 colors the whole detail orange and
                    // adds no verdict.
                    if (mStage == ApprovalListFragment.STAGE_MY_APPROVAL && (status == 0 || status == 1)) {
                        SpannableString ss = new SpannableString(entity.getDetail());
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9a2c")), 0, ss.length(), Spannable
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tvSummary.setText(ss);
                    } else {
                        // Otherwise the detail is followed by a colored verdict in parentheses:
                        // status 3 gives a red 拒绝 and any other status a blue 同意. For example,
                        // detail "Leave" with status 2 shows "Leave(同意)", with only 同意 in blue.
                        SpannableStringBuilder ssb = new SpannableStringBuilder(entity.getDetail());
                        SpannableString ss = new SpannableString(status == 3 ? "拒绝" : "同意");
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor(status == 3 ? "#e5446b" : "#5ea4eb")), 0, ss
                                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tvSummary.setText(ssb.append("(").append(ss).append(")"));
                    }
                    break;
                default:
                    break;
            }
        } else {
            holder.tvSummary.setText(null);
        }

        // The avatar is loaded for every row, whether or not a detail exists.
        FrescoUtil.loadAvatar(entity.getLogo(), holder.avatar);
    }

    /**
     * Looks up the four row views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvSummary;
        SimpleDraweeView avatar;

        VH(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvSummary = itemView.findViewById(R.id.tv_summary);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
