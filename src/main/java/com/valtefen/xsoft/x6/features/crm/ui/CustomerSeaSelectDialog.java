/*
 * Shows a list of strings in a RecyclerView inside a drop-down PopupWindow of fixed pixel width
 * and reports the tapped item. The adapter is built from the constructor data and can be refilled
 * with setData. A tap hands the item and its position to the OnItemSelectedListener and closes the
 * popup.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerSeaSelectListAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class CustomerSeaSelectDialog implements BaseRecyclerViewAdapter.OnItemClickListener {

    private Context mContext;
    private CustomerSeaSelectListAdapter mAdapter;
    private PopupWindow window;
    private OnItemSelectedListener mListener;
    private int width=0;

    /**
     * popupWidth is used as the popup width in pixels.
     */
    public CustomerSeaSelectDialog(Context context, ArrayList<String> data,int popupWidth) {
        mAdapter = new CustomerSeaSelectListAdapter(context, data);
        mAdapter.setOnItemClickListener(this);
        mContext = context;
        // Must be assigned before initView, which reads width once when it builds the PopupWindow.
        width=popupWidth;
        initView();
    }

    private void initView() {
        RecyclerView layout = (RecyclerView) LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_sea_select_list, null);
        layout.setLayoutManager(new LinearLayoutManager(mContext));
        window = new PopupWindow(layout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // The popup gets a drawable background, with outside touch and focus enabled so a tap
        // outside can close it.
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_customer_sifting_bg));
        layout.setAdapter(mAdapter);
    }

    public void setData(ArrayList<String> data) {
        mAdapter.setData(data);
    }

    public String getItem(int index) {
        return mAdapter.getItem(index);
    }

    public void show(View anchor) {
        // Nothing is shown while the adapter has no items; otherwise the popup sits one pixel
        // below the anchor.
        if(mAdapter != null&&(!mAdapter.isEmpty())){
            window.showAsDropDown(anchor, 0,1);
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onItemClick(View itemView, int position,int what) {
        // The listener is called without a null check, so setOnItemSelectedListener must be called
        // before the user can tap an item. The popup closes after the callback.
        mListener.onSelected(mAdapter.getItem(position), position);
        dismiss();
    }

    public interface OnItemSelectedListener {
        void onSelected(String status, int position);
    }
}
