/*
 * Shows a chain of approvers as a row of avatars joined by dashes. The last two items are not
 * people: the second to last is an add button and the last is a remove button. Binding works from
 * each position's distance to the end of the list. Real approvers get a name, an avatar and
 * dashes, while the two trailing slots get fixed icons, a hidden name and no dashes.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListApprovalPersonItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ApprovalPersonListAdapter extends BaseRecyclerViewAdapter<Employee, ApprovalPersonListAdapter
        .ApprovalPersonViewHolder> {

    public ApprovalPersonListAdapter(Context context, List<Employee> data) {
        super(context, data);
    }

    @Override
    public ApprovalPersonViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListApprovalPersonItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_approval_person_item, parent, false);

        return new ApprovalPersonViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ApprovalPersonViewHolder holder, int position) {
        Employee person = getItem(position);
        String logo = person.getLogo();
        // Falls back to the plain name when the name-or-nickname value is empty.
        holder.binding.setName(TextUtils.isEmpty(person.getNameOrNickname()) ? person.getName() : person
                .getNameOrNickname());
        if (position >= getData().size() - 2) {
            holder.binding.vDashLeft.setVisibility(View.INVISIBLE);
            holder.binding.vDashRight.setVisibility(View.INVISIBLE);

            //最后一个为删除头像
            if (position == getItemCount() - 1) {
                holder.binding.avatar.setImageResource(R.drawable.btn_ic_lessen_click);
            }//如果 倒数第二个为添加头像
            else if (position == getItemCount() - 2) {
                holder.binding.avatar.setImageResource(R.drawable.btn_ic_add_click);
            }

            // With exactly two items there are no approvers, so the remove slot is set to GONE and
            // only the add button stays.
            holder.binding.llApproval.setVisibility(getItemCount() == 2 && position == getItemCount() - 1 ? View.GONE
                    : View.VISIBLE);

            holder.binding.tvName.setVisibility(View.INVISIBLE);
        } else {
            // All views are reset to VISIBLE first, because this holder may last have been bound
            // as one of the button slots.
            holder.binding.llApproval.setVisibility(View.VISIBLE);
            holder.binding.vDashRight.setVisibility(View.VISIBLE);
            holder.binding.vDashLeft.setVisibility(View.VISIBLE);
            // The first approver has no left dash and the last approver, at item count minus 3,
            // has no right dash, so dashes only join neighbours. For example, with 5 items,
            // positions 0 to 2 are people, 0 lacks a left dash and 2 lacks a right dash.
            if (position == 0)
                holder.binding.vDashLeft.setVisibility(View.INVISIBLE);
            if (position == getItemCount() - 3) {
                holder.binding.vDashRight.setVisibility(View.INVISIBLE);
            }
            holder.binding.tvName.setVisibility(View.VISIBLE);

            FrescoUtil.loadThumbAvatar(logo, person.getGender(), holder.binding.avatar);
        }
    }

    static class ApprovalPersonViewHolder extends BaseViewHolder {
        ListApprovalPersonItemBinding binding;

        ApprovalPersonViewHolder(ListApprovalPersonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
