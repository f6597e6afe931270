/*
 * Shows a plain list of businesses, one row per item with only the name bound. Each holder keeps
 * its typed binding from the item layout, and binding writes the name straight into it.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListBusinessItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class BusinessListAdapter extends BaseRecyclerViewAdapter<Business, BusinessListAdapter.BusinessViewHolder> {

    /**
     * Accepts a list of any Business subtype, so callers can pass lists typed to a subclass.
     */
    public BusinessListAdapter(Context context, List<? extends Business> mDataList) {
        super(context, mDataList);
    }

    @Override
    public BusinessViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListBusinessItemBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_business_item, parent, false);
        return new BusinessViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(BusinessViewHolder holder, int position) {
        Business business = getItem(position);
        // A null item leaves the recycled row showing its previous name.
        if (business != null) {
            holder.binding.setName(business.getName());
        }
    }

    /**
     * Keeps the typed binding so the name can be set without casting.
     */
    static class BusinessViewHolder extends BaseViewHolder {
        ListBusinessItemBinding binding;

        public BusinessViewHolder(ListBusinessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
