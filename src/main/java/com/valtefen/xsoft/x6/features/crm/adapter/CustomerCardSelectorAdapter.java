/*
 * Shows a list of selectable cards whose items may be design schemes, price entries or contracts,
 * all held together as Parcelable values. Each row inflates one data-bound item layout, and the
 * holder chooses the title text by checking the item's runtime type.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomerCardSelectorItemBinding;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CustomerCardSelectorAdapter extends BaseRecyclerViewAdapter<Parcelable, CustomerCardSelectorAdapter.CardHolder> {
    public CustomerCardSelectorAdapter(Context context, List<? extends Parcelable> data) {
        super(context, data);
    }

    @Override
    public CardHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the row itself.
        ListCustomerCardSelectorItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_card_selector_item, parent, false);
        return new CardHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CardHolder holder, int position) {
        holder.onBind(getItem(position), position, getContext());
    }

    static class CardHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListCustomerCardSelectorItemBinding binding;

        public CardHolder(ListCustomerCardSelectorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Tests the item against the three bean types in turn and writes the matching name, with
         * surrounding whitespace trimmed, into the title. An item of any other type leaves the
         * title view as it was.
         */
        void onBind(Parcelable parcelable, int pos, Context context) {
            if (parcelable instanceof DesignSchemeBean) {
                binding.tvTitle.setText(((DesignSchemeBean) parcelable).getDesign_name().trim());
            } else if (parcelable instanceof PriceBean) {
                binding.tvTitle.setText(((PriceBean) parcelable).getPrice_name().trim());
            } else if (parcelable instanceof ContractBean) {
                binding.tvTitle.setText(((ContractBean) parcelable).getContract_name().trim());
            }
        }
    }
}
