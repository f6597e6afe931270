/*
 * Shows businesses in a RecyclerView as rows with a name, a logo and a check mark, and keeps at
 * most one row checked through mSelectedPosition, an adapter position that counts any header rows.
 * Callers check a row by position with setSelectedPosition or by business id with
 * setSelectionBusinessId. onBindDefaultViewHolder marks the row whose bind position equals that
 * index.
 */
package com.valtefen.xsoft.x6.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceBusinessItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 选择商家: one checkable row per business, at most one checked.
 */
public class ChoiceBusinessAdapter extends BaseRecyclerViewAdapter<Business, ChoiceBusinessAdapter.ChoiceBusinessViewHolder> {

    /**
     * -1 means no row is checked.
     */
    private int mSelectedPosition = -1;

    public ChoiceBusinessAdapter(Context context, List<? extends Business> data) {
        super(context, data);
    }

    public void setSelectedPosition(int position) {
        // The previously checked row is redrawn first so it loses its mark; this is skipped while
        // nothing is checked (-1).
        if (mSelectedPosition >= 0) notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(position);
    }

    /**
     * Checks the row of the business with this id and returns its position; the selection stays
     * as it was when no row has that id.
     */
    public int setSelectionBusinessId(long businessId) {
        for (int i = 0; i < getRealCount(); i++) {
            if (getData().get(i).getId() == businessId) {
                // The data index i is shifted by the header count to give the adapter position;
                // with one header and a match at index 2, position 3 is checked.
                setSelectedPosition(i + getHeaderCount());
                break;
            }
        }
        return mSelectedPosition;
    }

    @Override
    public ChoiceBusinessViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChoiceBusinessItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_business_item, parent, false);
        return new ChoiceBusinessViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceBusinessViewHolder holder, int position) {
        Business business = getItem(position);
        holder.binding.tvBusiness.setText(business.getName());
        holder.binding.setChecked(position == mSelectedPosition);
        FrescoUtil.loadGroupAvatar(business.getLogo(), holder.binding.avatar);
        // Applies the text and checked state now instead of at the next frame, so a recycled row
        // does not briefly show the state of its previous business.
        holder.binding.executePendingBindings();
    }

    public static class ChoiceBusinessViewHolder extends BaseViewHolder {
        ListChoiceBusinessItemBinding binding;

        public ChoiceBusinessViewHolder(ListChoiceBusinessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
