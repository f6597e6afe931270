/*
 * Single-choice list of a team user's departments, built like the position picker and reusing the
 * team position row layout. Each checkable button is labelled with the department name. The row
 * whose index equals the inherited mSelectedPosition is checked, and selection changes are handled
 * by SingleChoiceAdapter.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamPositionItemBinding;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ChoiceUserDepartmentAdapter extends SingleChoiceAdapter<TeamUserDepartment, ChoiceUserDepartmentAdapter.ChoiceDepartmentViewHolder> {

    public ChoiceUserDepartmentAdapter(Context context, List<? extends TeamUserDepartment> list) {
        super(context, list);
    }

    @Override
    public ChoiceDepartmentViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChoiceTeamPositionItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_choice_team_position_item, parent, false);
        return new ChoiceDepartmentViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceDepartmentViewHolder holder, int position) {
        TeamUserDepartment department = getItem(position);
        holder.binding.btnCheck.setText(department.getName());
        // The checked state is set on each bind so recycled rows follow the current selection.
        holder.binding.btnCheck.setChecked(mSelectedPosition == position);
    }

    /**
     * Keeps the inflated binding so binding can reach btnCheck without view lookups.
     */
    static class ChoiceDepartmentViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListChoiceTeamPositionItemBinding binding;

        public ChoiceDepartmentViewHolder(ListChoiceTeamPositionItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
