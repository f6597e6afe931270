/*
 * Lists escaped customers with a checkbox per row and keeps the selection as customer ids.
 * setSelectedPosition toggles an id in mSelected, onBindDefaultViewHolder reads the same list to
 * check each row's box, and getSelected hands that list to callers. Row clicks are passed from the
 * view holder to onItemClick with the row's current position.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListEscapeCustomerItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.EscapeCustomer;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class EscapeCustomersAdapter extends LoadMoreAdapter<EscapeCustomer, EscapeCustomersAdapter.EscapeCustomersViewHolder> {

    /**
     * Selected customer ids, in the order they were toggled on. Keying by id rather than by
     * position keeps a selection with its customer when rows move.
     */
    private ArrayList<Long> mSelected = new ArrayList<>();

    public EscapeCustomersAdapter(Context context, List<? extends EscapeCustomer> data) {
        super(context, data);
    }

    /**
     * Toggles the row: an id already present is removed, otherwise it is added, so two calls for
     * one row leave it unselected. Nothing is notified here, so the checkbox shows the change only
     * when the row is next bound.
     */
    public void setSelectedPosition(int position) {
        Customer customer = getItem(position);
        long id = customer.getId();
        int selectedPos = mSelected.indexOf(customer.getId());
        if (selectedPos >= 0) {
            // Boxing to Long removes the matching id by value rather than an entry by index.
            mSelected.remove(Long.valueOf(id));
        } else {
            mSelected.add(Long.valueOf(id));
        }
    }

    /**
     * Returns the live list, so changes made through it change the adapter's selection too.
     */
    public ArrayList<Long> getSelected() {
        return mSelected;
    }

    @Override
    public EscapeCustomersViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListEscapeCustomerItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_escape_customer_item, parent, false);
        return new EscapeCustomersViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(EscapeCustomersViewHolder holder, int position) {
        EscapeCustomer customer = getItem(position);
        holder.binding.tvName.setText(customer.getName());
        holder.binding.tvAddress.setText(StringUtils.getCustomerAddress(customer.getAddress()));
        holder.binding.tvDate.setText(DateUtil.formatCustomerDateString(customer.getApplyTime()));
        // The checkbox is set on every bind, so a recycled row shows only its own customer's
        // state.
        holder.binding.cbtnMore.setChecked(mSelected.contains(customer.getId()));
        String escapeCount = customer.getEscapeCount();
        holder.binding.tvCount.setText(escapeCount);

        FrescoUtil.loadThumbAvatar(customer.getLogo(), customer.getGender(), holder.binding.avatar);
    }

    static class EscapeCustomersViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ListEscapeCustomerItemBinding binding;

        EscapeCustomersViewHolder(final ListEscapeCustomerItemBinding bd) {
            super(bd.getRoot());
            binding = bd;
            // The handler given to the binding passes getAdapterPosition to onItemClick. That
            // position is RecyclerView.NO_POSITION (-1) while the row has no current adapter
            // position.
            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
