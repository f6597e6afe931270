/*
 * Adds single selection to BaseRecyclerViewAdapter. mSelectedPosition holds the chosen index or
 * -1, and the setters refresh the affected rows so subclasses can redraw from it in their bind
 * code. getSelectedItem maps the index back to an item.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;

import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public abstract class SingleChoiceAdapter<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends BaseRecyclerViewAdapter<T, VH> {
    int mSelectedPosition = -1;

    public SingleChoiceAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    /**
     * Picking the selected row again with cancelable set clears the selection; otherwise the
     * previous row, if any, and the new one are refreshed. Example: with 3 selected, (3, true)
     * returns -1, (3, false) keeps 3, and (5, true) refreshes 3 and 5, then returns 5.
     */
    public int setSelectedPosition(int selectedPosition, boolean cancelable) {
        if (mSelectedPosition == selectedPosition && cancelable) {
            mSelectedPosition = -1;
            notifyItemChanged(selectedPosition);
        } else {
            if (mSelectedPosition >= 0) notifyItemChanged(mSelectedPosition);
            mSelectedPosition = selectedPosition;
            notifyItemChanged(selectedPosition);
        }
        return mSelectedPosition;
    }

    public void cancelSelected(){
        setSelectedPosition(-1);
    }

    public int setSelectedPosition(int selectedPosition) {
        return setSelectedPosition(selectedPosition, true);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Returns null when nothing is selected.
     */
    public T getSelectedItem() {
        if(mSelectedPosition>=0){
            return getItem(mSelectedPosition);
        }else {
            return null;
        }
    }
}
