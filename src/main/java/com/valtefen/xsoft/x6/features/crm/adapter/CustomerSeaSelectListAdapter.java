/*
 * Shows a list of plain strings, one name per row through a data-bound layout, and hides the
 * divider under the final row.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCustomerSeaSelectItemBinding;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CustomerSeaSelectListAdapter extends BaseRecyclerViewAdapter<String, CustomerSeaSelectListAdapter.CustomerSeaViewHolder> {



    public CustomerSeaSelectListAdapter(Context context, List<String> data) {
        super(context, data);

    }


    @Override
    public CustomerSeaViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        ListCustomerSeaSelectItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.list_customer_sea_select_item, parent, false);

        return new CustomerSeaViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CustomerSeaViewHolder holder, final int position) {

        String name=getItem(position);
        // The name goes into the binding variable; the layout decides how to display it.
        holder.binding.setName(name);
        // no divider below the last item
        if (position==getData().size()-1){
            holder.binding.vLine.setVisibility(View.GONE);
        } else {
            holder.binding.vLine.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Holds the generated binding so that binding both the name and the divider needs no view
     * look-ups.
     */
    public class CustomerSeaViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {


        ListCustomerSeaSelectItemBinding binding;


        public CustomerSeaViewHolder(ListCustomerSeaSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }

}
