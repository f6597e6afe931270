/*
 * Shows menu groups as rows, each holding its own nested list of items built by
 * CommonUseMenuItemAdapter. This adapter is passed down so item rows can move entries between
 * groups and ask for rows to rebind. The group at position 0 gets a drag-hint suffix on its title
 * and the sortable item layout. Its nested list also gets an ItemTouchHelper, and this holder
 * starts drags through the OnStartDragListener it implements.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ToucheCallBcak;
import com.valtefen.xsoft.x6.databinding.ListCommonUseItemBinding;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CommonUseMenuAdapter extends BaseRecyclerViewAdapter<CrmGroup, BaseRecyclerViewAdapter.BaseViewHolder> {


    private Activity activity;
    public CommonUseMenuAdapter(Activity context, List<? extends CrmGroup> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListCommonUseItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_common_use_item, null, false);
        return new CUItemViewHolder(binding, activity, viewType);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        CUItemViewHolder cuItemViewHolder = (CUItemViewHolder) holder;
        cuItemViewHolder.onBind(this, position);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        return 1;
    }

    private static class CUItemViewHolder extends BaseViewHolder implements CommonUseMenuItemAdapter.OnStartDragListener {
        ListCommonUseItemBinding binding;
        private Activity activity;
        private int viewType;
        ItemTouchHelper mTouchHelper;
        public CUItemViewHolder(ListCommonUseItemBinding binding, Activity activity, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.viewType = viewType;
        }

        /**
         * Rebuilds the nested adapter on every bind, so item changes in the group appear once this
         * position is notified. Setting the minimum width to the screen width makes the nested
         * list span the display.
         */
        void onBind(CommonUseMenuAdapter adapter, int position) {
            CrmGroup crmGroup = adapter.getItem(position);
            binding.tvGroupName.setText(viewType == 0 ? crmGroup.getName()+"(按住可拖动排序)" : crmGroup.getName());
            binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(activity));
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            binding.recyclerViewItem.setMinimumWidth(width);
            if (crmGroup.getCrmItems() != null) {
                CommonUseMenuItemAdapter commonUseMenuItemAdapter = new CommonUseMenuItemAdapter(activity, crmGroup.getCrmItems(),position,adapter);
                binding.recyclerViewItem.setAdapter(commonUseMenuItemAdapter);
                // Only the first group is drag-sortable; a helper left from an earlier bind is
                // detached before the new one is attached, so two helpers do not act on the same
                // list.
                if (position == 0){
                    if (mTouchHelper != null) {
                        mTouchHelper.attachToRecyclerView(null);
                    }
                    mTouchHelper = new ItemTouchHelper(new ToucheCallBcak(commonUseMenuItemAdapter));
                    mTouchHelper.attachToRecyclerView(binding.recyclerViewItem);
                    commonUseMenuItemAdapter.setOnStartDragListener(this);
                }
            }
        }

        @Override
        public void startDrag(RecyclerView.ViewHolder viewHolder) {
            mTouchHelper.startDrag(viewHolder);
        }
    }
}
