/*
 * Single-choice list of user positions, where each row is a checkable button labelled with the
 * position name. A row is checked when its index equals the selection that SingleChoiceAdapter
 * keeps in mSelectedPosition. Selection handling is inherited, so this class only inflates the row
 * layout and binds the name and checked state.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceTeamPositionItemBinding;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ChoicePositionAdapter extends SingleChoiceAdapter<UserPosition, ChoicePositionAdapter.ChoicePositionViewHolder> {

    public ChoicePositionAdapter(Context context, List<? extends UserPosition> list) {
        super(context, list);
    }

    @Override
    public ChoicePositionViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChoiceTeamPositionItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_choice_team_position_item, parent, false);
        return new ChoicePositionViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoicePositionViewHolder holder, int position) {
        UserPosition userPosition = getItem(position);
        holder.binding.btnCheck.setText(userPosition.getName());
        // The checked state is reset on every bind, so recycled rows follow the current selection.
        holder.binding.btnCheck.setChecked(mSelectedPosition == position);
    }

    static class ChoicePositionViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListChoiceTeamPositionItemBinding binding;

        public ChoicePositionViewHolder(ListChoiceTeamPositionItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
