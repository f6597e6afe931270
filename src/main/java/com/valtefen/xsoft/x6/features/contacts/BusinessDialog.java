/*
 * Shows a list of Business entries in a popup dropped below an anchor view and reports the one
 * tapped. The constructor builds the adapter and the popup. show opens the popup only when the
 * adapter has items. A tap stores the chosen Business in UserPreference, notifies the listener,
 * then closes the popup.
 */
package com.valtefen.xsoft.x6.features.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.contacts.adapter.BusinessListAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class BusinessDialog implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context mContext;
    private PopupWindow window;
    private BusinessListAdapter mAdapter;
    private OnItemSelectedListener mListener;

    /**
     * mContext must be set before initView runs, because initView inflates the layout and reads
     * resources through it.
     */
    public BusinessDialog(Context context, ArrayList<Business> data) {
        mAdapter = new BusinessListAdapter(context, data);
        mAdapter.setOnItemClickListener(this);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // the layout's root view is the list itself
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.dialog_business_list, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        window = new PopupWindow(recyclerView, WRAP_CONTENT, WRAP_CONTENT);
        // Outside touches plus focus let the popup close when the user taps elsewhere, with the
        // background drawable set alongside.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_business_list));
        recyclerView.setAdapter(mAdapter);
    }

    public void setData(ArrayList<Business> data) {
        mAdapter.setData(data);
    }

    public Business getItem(int position) {
        return mAdapter.getItem(position);
    }

    public void show(View v) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            return;
        }
        // The popup is anchored under v and shifted 6 pixels up, so it overlaps the anchor's
        // bottom edge slightly.
        window.showAsDropDown(v, 0, -6);
    }

    public void dismiss() {
        window.dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * setOnItemSelectedListener must be called before any tap, since mListener is used without a
     * null check. The choice is saved to UserPreference before the listener runs.
     */
    @Override
    public void onItemClick(View v, int position, int itemType) {
        Business business = mAdapter.getItem(position);
        UserPreference.getInstance().setBusiness(business);

        mListener.onSelected(business);
        dismiss();
    }

    public interface OnItemSelectedListener {
        void onSelected(Business business);
    }
}
