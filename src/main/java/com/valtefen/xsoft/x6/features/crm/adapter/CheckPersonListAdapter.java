/*
 * Shows the approvers of an application as a timeline list. Each row gets an avatar, a name, a
 * formatted approval time, and a status text and icon chosen from the approval status code. A
 * delete button appears only on rows whose creator id matches the logged-in user, and only when
 * the adapter was built with isApplying true. Its clicks go to the DeleteItemClickHelp callback
 * with the row position. After each bind, a one-shot pre-draw listener sizes the vertical
 * connector line from the row's measured heights, and the last row gets a shorter line.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ListCheckApplyPersonBinding;
import com.valtefen.xsoft.x6.entity.ApplyPerson;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * description：审批人列表适配器
 */
public class CheckPersonListAdapter extends BaseRecyclerViewAdapter<ApplyPerson, CheckPersonListAdapter.CheckPersonViewHolder> {

    /**
     * Called on delete clicks without a null check, so a non-null callback is needed whenever the
     * delete button can show.
     */
    private DeleteItemClickHelp mCallback;
    private User loginUser;
    private boolean isApplying;

    public CheckPersonListAdapter(Context context, ArrayList<? extends ApplyPerson> arrayList, DeleteItemClickHelp callback,boolean isApplying) {
        super(context, arrayList);
        this.mCallback = callback;
        // The login user is looked up once here and reused for every bind, so the delete rule
        // always compares against this user.
        loginUser = DaoHelper.getUserDao().getLoginUser();
        this.isApplying=isApplying;
    }

    @Override
    public CheckPersonViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListCheckApplyPersonBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_check_apply_person, parent, false);
        return new CheckPersonViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(final CheckPersonViewHolder holder, final int position) {
        ApplyPerson applyPerson = getItem(position);
        FrescoUtil.loadThumbAvatar(applyPerson.getLogo(), null, holder.binding.avatar);
        FrescoUtil.loadImageResourceId(R.drawable.ic_delete_apply_person, holder.binding.btnDelete);
        // A row shows delete only if the logged-in user created it and the list is in applying
        // mode. Otherwise the button is set to GONE, so a recycled row does not keep a visible
        // button from an earlier item.
        if (getItem(position).getCreatorId() == loginUser.getUid() && isApplying) {
            holder.binding.btnDelete.setVisibility(View.VISIBLE);
            holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Passes the position captured at bind time to the callback, which decides
                    // what to remove.
                    mCallback.onDeleteItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.binding.btnDelete.setVisibility(View.GONE);
        }
        holder.binding.setName(applyPerson.getApproverName());
        holder.binding.setTime(DateUtil.getDateString("yyyy-MM-dd HH:mm", applyPerson.getApprovalTime()).toString());

        //审批人状态 -1发起申请，0待审批，1审批中，2已同意，3已拒绝
        String status = null;
        String comment = "";
        if (!TextUtils.isEmpty(applyPerson.getAapprovalComment())) {
            comment = "(" + applyPerson.getAapprovalComment() + ")";
        }
        // The status string must parse as an integer, since Integer.parseInt throws
        // NumberFormatException on null or non-numeric text. Only the values -1 to 3 are handled,
        // and any other value sets neither the icon nor the status text.
        switch (Integer.parseInt(applyPerson.getApprovalStatus())) {
            case -1:
                status = "发起申请" + comment;
                holder.binding.ivStatus.setImageResource(R.drawable.ic_escape_agreed);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(status);
                // Only the status word is coloured. The span covers the first 4 characters, which
                // is this label's length, so an appended comment keeps the default colour.
                builder1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c75c813)), 0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvStatus.setText(builder1);
                break;
            case 0:
                status = "待审批" + comment;
                holder.binding.ivStatus.setImageResource(R.drawable.ic_escape_not_approved);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(status);
                // The other labels are 3 characters long, hence the end index 3. For status 0 with
                // comment "late" the text is "待审批(late)", and only characters 0 to 2 turn grey.
                builder2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c999999)), 0, 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvStatus.setText(builder2);
                break;
            case 1:
                status = "审批中" + comment;
                holder.binding.ivStatus.setImageResource(R.drawable.ic_escape_approved);
                SpannableStringBuilder builder3 = new SpannableStringBuilder(status);
                builder3.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.yellow)), 0, 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvStatus.setText(builder3);
                break;
            case 2:
                status = "已同意" + comment;
                holder.binding.ivStatus.setImageResource(R.drawable.ic_escape_agreed);
                SpannableStringBuilder builder4 = new SpannableStringBuilder(status);
                builder4.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c75c813)), 0, 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvStatus.setText(builder4);
                break;
            case 3:
                status = "已拒绝" + comment;
                holder.binding.ivStatus.setImageResource(R.drawable.ic_escape_refuse);
                holder.binding.setTime(DateUtil.getDateString("yyyy-MM-dd HH:mm", applyPerson.getApprovalTime()).toString());
                SpannableStringBuilder builder5 = new SpannableStringBuilder(status);
                builder5.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c_eb4657)), 0, 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvStatus.setText(builder5);
                break;
        }
        holder.binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before doing any work, so it acts only on the next
                // pre-draw after this bind.
                holder.binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams laParams = holder.binding.vLine.getLayoutParams();
                int height;
                // On the last row the line loses half of rlContent's height and half of ivStatus's
                // height. For example, root 120, rlContent 80 and icon 20 give 120 - 40 - 10 = 70.
                // Every other row's line spans the full row height.
                if (position == getItemCount() - 1) {
                    height = holder.binding.getRoot().getMeasuredHeight()
                            - holder.binding.rlContent.getMeasuredHeight() / 2
                            - holder.binding.ivStatus.getMeasuredHeight() / 2;
                } else {
                    height = holder.binding.getRoot().getMeasuredHeight();
                }
                // Only a new height is set: setting the params asks for a layout, and so another
                // pre-draw, without end.
                if (laParams.height != height) {
                    laParams.height = height;
                    holder.binding.vLine.setLayoutParams(laParams);
                }
                // Returning true lets the current frame go on to draw.
                return true;
            }
        });
    }

    static class CheckPersonViewHolder extends BaseViewHolder {

        ListCheckApplyPersonBinding binding;

        CheckPersonViewHolder(ListCheckApplyPersonBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Implemented by the host to handle removal; it receives the adapter position of the tapped
     * row.
     */
    public interface DeleteItemClickHelp {
        void onDeleteItemClick(int position);
    }
}
