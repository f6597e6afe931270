/*
 * Lists departments as checkable buttons with at most one checked, relying on SingleChoiceAdapter
 * for the selection. Each bind sets a button's text to the department name. It checks the button
 * only when its position equals the inherited mSelectedPosition, so a change appears once
 * setSelectedPosition refreshes the rows it affects.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListSelectDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectDepartmentAdapter extends SingleChoiceAdapter<Department, SelectDepartmentAdapter.SelectDepartmentViewHolder> {

    public SelectDepartmentAdapter(Context context, List<? extends Department> data) {
        super(context, data);
    }

    @Override
    public SelectDepartmentViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListSelectDepartmentItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_select_department_item, parent, false);

        return new SelectDepartmentViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(SelectDepartmentViewHolder holder, int position) {
        Department department = getItem(position);
        holder.binding.btnCheck.setText(department.getName());
        // Set on every bind, so a recycled button never keeps another row's check state.
        holder.binding.btnCheck.setChecked(mSelectedPosition == position);
    }

    /**
     * Holds the generated binding so bind code can reach the check button directly.
     */
    static class SelectDepartmentViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder{
        ListSelectDepartmentItemBinding binding;

        public SelectDepartmentViewHolder(ListSelectDepartmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
