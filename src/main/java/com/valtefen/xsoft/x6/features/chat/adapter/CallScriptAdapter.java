/*
 * Lists call scripts by title and, in the default mode, adds one view supplied by the caller as an
 * extra row. getItemCount counts that row, getDefaultItemViewType gives it its own type, and
 * onCreateDefaultViewHolder wraps the supplied view instead of inflating a layout. setAddView and
 * setType change the count and types, so they take effect when the list is next laid out.
 */
package com.valtefen.xsoft.x6.features.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;

import java.util.List;

public class CallScriptAdapter extends LoadMoreAdapter<CallScript, CallScriptAdapter.VH> {

    public static final int TYPE_DEFAULT_VIEW = 0;

    public static final int TYPE_ADD_VIEW = 1;

    private View mAddView;

    /**
     * Starts as TYPE_DEFAULT_VIEW, so the add row is on until setType is given another value.
     */
    private int mType;

    public CallScriptAdapter(Context context, List<? extends CallScript> data) {
        super(context, data);
    }

    public void setAddView(View view){
        mAddView = view;
    }

    public void setType(int type){
        mType = type;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // The add row sits at the position getLastPosition reports, and only when a view was
        // supplied and the mode is default.
        if (mType == TYPE_DEFAULT_VIEW && getLastPosition() == position && mAddView != null){
            return TYPE_ADD_VIEW;
        }
        return TYPE_DEFAULT_VIEW;
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ADD_VIEW) {
            // The one supplied View instance becomes this holder's item view.
            view = mAddView;
        } else {
            view = getLayoutInflater().inflate(R.layout.list_call_script_item, parent, false);
        }
        return new VH(view);
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        // Add rows are left as supplied. Only script rows get a title.
        if (holder.getItemViewType() == TYPE_DEFAULT_VIEW){
            CallScript item = getItem(position);
            if (item != null) {
                holder.tvScriptTitle.setText(item.getTitle());
            }
        }
    }


    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the base count when the add row is shown, for example 5
        // scripts give 6.
        int count = super.getItemCount();
        if (mType == TYPE_DEFAULT_VIEW){
            if (mAddView != null){
                count++;
            }
        }
        return count;
    }

    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView tvScriptTitle;

        public VH(View itemView) {
            super(itemView);
            tvScriptTitle = itemView.findViewById(R.id.tv_script_title);
        }
    }
}
