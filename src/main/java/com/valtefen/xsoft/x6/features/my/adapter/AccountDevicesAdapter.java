/*
 * Shows a list of DeviceInfo rows, each inflated from list_device_item through data binding and
 * labelled with the device's OS string. A click on a row goes through the binding's onClick
 * handler to the base adapter's onItemClick, with the row's adapter position and view type.
 */
package com.valtefen.xsoft.x6.features.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDeviceItemBinding;
import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class AccountDevicesAdapter extends BaseRecyclerViewAdapter<DeviceInfo, AccountDevicesAdapter.AccountDevicesViewHolder> {


    public AccountDevicesAdapter(Context context, List<? extends DeviceInfo> data) {
        super(context, data);
    }

    @Override
    public AccountDevicesViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListDeviceItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_device_item, parent, false);
        return new AccountDevicesViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(AccountDevicesViewHolder holder, int position) {
        DeviceInfo deviceInfo = getItem(position);
        // The name text view shows getOs(), the only DeviceInfo value displayed.
        holder.binding.tvDeviceName.setText(deviceInfo.getOs());
    }

    /**
     * Keeps the binding so binding a row reaches its views without lookups.
     */
    static class AccountDevicesViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ListDeviceItemBinding binding;

        public AccountDevicesViewHolder(ListDeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // getAdapterPosition is read at click time, so it reflects the row's current
                    // place even after items shift.
                    onItemClick(view, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

}
