/*
 * Lists customer types in a RecyclerView through data binding. Each row shows the type's name and
 * description, a count badge, and an icon picked from a numeric icon code. Row taps are forwarded
 * to the base adapter's item-click handling with the holder's current adapter position, and a
 * network-monitoring enter/exit pair wraps each click.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomersTypeItemBinding;
import com.valtefen.xsoft.x6.entity.crm.CustomersType;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class AllCustomerTypeAdapter extends BaseRecyclerViewAdapter<CustomersType, AllCustomerTypeAdapter.CustomerTypeViewHolder> {

    public AllCustomerTypeAdapter(Context context, List<? extends CustomersType> data) {
        super(context, data);
    }

    @Override
    public CustomerTypeViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListCustomersTypeItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.list_customers_type_item, parent, false);

        return new CustomerTypeViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CustomerTypeViewHolder holder, int position) {
        ListCustomersTypeItemBinding binding = holder.binding;
        CustomersType item = getItem(position);
        if (null != binding) {
            binding.tvUsername.setText(item.getConfig_name());
            binding.tvMessage.setText(item.getConfig_description());
            // Prefixing an empty string turns the int count into text; passing the int to setText
            // directly would be read as a string resource id.
            binding.tvUnreadCount.setText("" + item.getCount());
            // A zero count hides the badge with INVISIBLE rather than GONE, so the badge keeps its
            // space and the row layout does not shift.
            binding.tvUnreadCount.setVisibility(item.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The icon comes from a bundled drawable chosen by getResId, not from a remote image.
            FrescoUtil.loadImageResourceId(getResId(item.getIcon()), binding.avatar);
        }
    }

    /**
     * Maps icon codes 2 to 23 to the drawable with the same number. Any other value, including 1,
     * 0, negatives or 24 and above, falls to customer_type_icon_1; for example, code 24 shows icon
     * 1.
     */
    private int getResId(int no) {
        switch (no) {
            case 2:
                return R.drawable.customer_type_icon_2;
            case 3:
                return R.drawable.customer_type_icon_3;
            case 4:
                return R.drawable.customer_type_icon_4;
            case 5:
                return R.drawable.customer_type_icon_5;
            case 6:
                return R.drawable.customer_type_icon_6;
            case 7:
                return R.drawable.customer_type_icon_7;
            case 8:
                return R.drawable.customer_type_icon_8;
            case 9:
                return R.drawable.customer_type_icon_9;
            case 10:
                return R.drawable.customer_type_icon_10;
            case 11:
                return R.drawable.customer_type_icon_11;
            case 12:
                return R.drawable.customer_type_icon_12;
            case 13:
                return R.drawable.customer_type_icon_13;
            case 14:
                return R.drawable.customer_type_icon_14;
            case 15:
                return R.drawable.customer_type_icon_15;
            case 16:
                return R.drawable.customer_type_icon_16;
            case 17:
                return R.drawable.customer_type_icon_17;
            case 18:
                return R.drawable.customer_type_icon_18;
            case 19:
                return R.drawable.customer_type_icon_19;
            case 20:
                return R.drawable.customer_type_icon_20;
            case 21:
                return R.drawable.customer_type_icon_21;
            case 22:
                return R.drawable.customer_type_icon_22;
            case 23:
                return R.drawable.customer_type_icon_23;
            default:
                return R.drawable.customer_type_icon_1;
        }
    }

    /**
     * Holds the row binding. The click handler is set once at creation and reads
     * getAdapterPosition when a tap happens, so it still reports the right row after the holder is
     * recycled and rebound.
     */
    static class CustomerTypeViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListCustomersTypeItemBinding binding;

        public CustomerTypeViewHolder(ListCustomersTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    // Keep the monitoring enter and exit calls paired around the item-click
                    // dispatch, so each click is bracketed by one enter and one exit.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
