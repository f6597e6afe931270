/*
 * Lists map points of interest in a RecyclerView in which at most one row is checked.
 * setSelectedPosition moves the check mark by refreshing only the old and new rows.
 * onBindDefaultViewHolder ticks the checkbox of the row whose position equals the stored index,
 * and getSelected reads that selection back as a PoiInfo.
 */
package com.valtefen.xsoft.x6.features.location.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class LocationAdapter extends LoadMoreAdapter<PoiInfo, LocationAdapter.VH> {
    /**
     * Index of the checked row, or -1 while no row is checked.
     */
    private int mSelectedPosition = -1;

    public LocationAdapter(Context context, List<? extends PoiInfo> data) {
        super(context, data);
    }

    /**
     * Example: moving the selection from 2 to 5 refreshes row 2 so its checkbox clears, then row
     * 5. Passing the current index refreshes nothing. The stored index is returned either way.
     */
    public int setSelectedPosition(int position) {
        if (mSelectedPosition != position) {
            if (mSelectedPosition >= 0) {
                notifyItemChanged(mSelectedPosition);
            }
            mSelectedPosition = position;
            notifyItemChanged(position);
        }
        return mSelectedPosition;
    }

    public PoiInfo getSelected() {
        // Returns null when nothing is selected or when the stored index is past the current item
        // count, for example after the list shrinks.
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_chat_location_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindDefaultViewHolder(VH vh, int position) {
        PoiInfo poiInfo = getItem(position);
        vh.tvAddress.setText(poiInfo.name);
        vh.tvSummaryAddress.setText(poiInfo.address);
        // The checkbox is set on every bind because a recycled holder keeps the checked state of
        // the row it showed before.
        vh.btnChecked.setChecked(mSelectedPosition == position);
    }

    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView tvAddress;
        CheckBox btnChecked;
        TextView tvSummaryAddress;
        LinearLayout vLine;

        VH(View itemView) {
            super(itemView);

            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            btnChecked = (CheckBox) itemView.findViewById(R.id.btn_checked);
            tvSummaryAddress = (TextView) itemView.findViewById(R.id.tv_summary_address);
            vLine = (LinearLayout) itemView.findViewById(R.id.v_line);
        }
    }
}
