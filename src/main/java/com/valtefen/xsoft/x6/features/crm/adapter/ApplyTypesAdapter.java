/*
 * Shows plain strings as a single-choice list, reusing the department-selection row layout. Each
 * row's check button displays its string and is checked only when the row's position equals the
 * selected position held by SingleChoiceAdapter.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListSelectDepartmentItemBinding;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ApplyTypesAdapter extends SingleChoiceAdapter<String, ApplyTypesAdapter.ApplyTypesViewHolder> {

    public ApplyTypesAdapter(Context context, List<? extends String> data) {
        super(context, data);
    }

    @Override
    public ApplyTypesViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListSelectDepartmentItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_select_department_item, parent, false);

        return new ApplyTypesViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ApplyTypesViewHolder holder, int position) {
        holder.binding.btnCheck.setText(getItem(position));
        // The checked state is written on every bind, both true and false, so a recycled row never
        // keeps an old check. After the selection changes, visible rows update only when they are
        // rebound.
        holder.binding.btnCheck.setChecked(mSelectedPosition == position);
    }

    static class ApplyTypesViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListSelectDepartmentItemBinding binding;

        ApplyTypesViewHolder(ListSelectDepartmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
