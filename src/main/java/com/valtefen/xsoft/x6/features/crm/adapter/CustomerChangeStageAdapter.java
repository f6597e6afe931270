/*
 * Presents a single-choice list of stage names in which each row is a checkable button. A row's
 * checked state follows the selected position kept by SingleChoiceAdapter, and callers can select
 * a row by its text through setSelected, which maps the string to an index.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamPositionItemBinding;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CustomerChangeStageAdapter extends SingleChoiceAdapter<String, CustomerChangeStageAdapter.VH> {
    public CustomerChangeStageAdapter(Context context, List<? extends String> data) {
        super(context, data);
    }

    /**
     * Returns -1 when the stage is null or empty, or when no item equals it. Otherwise the first
     * equal item wins, its index goes to setSelectedPosition, and that result is returned. For
     * items ["A","B"] and stage "B", the loop stops at index 1.
     */
    public int setSelected(String stage) {
        if (StringUtils.isNullOrEmpty(stage)) {
            return -1;
        }
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            String data = getItem(i);
            if (data.equals(stage)) {
                return setSelectedPosition(i);
            }
        }

        return -1;
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        ListChoiceTeamPositionItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_team_position_item, viewGroup, false);
        return new VH(binding);
    }

    @Override
    public void onBindDefaultViewHolder(VH viewHolder, int i) {
        viewHolder.binding.btnCheck.setText(getItem(i));
        // Only the row at mSelectedPosition is checked, and every other recycled row is explicitly
        // unchecked.
        viewHolder.binding.btnCheck.setChecked(mSelectedPosition == i);
    }

    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListChoiceTeamPositionItemBinding binding;

        VH(ListChoiceTeamPositionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
