/*
 * A RecyclerView adapter showing a single-choice list of Parcelable items, each row with a title,
 * a subtitle and a check mark. Rows are inflated from list_dispatching_worker_select_item, and the
 * holder fills them only when the item is a WorkerTypeBean.
 */
package com.valtefen.xsoft.x6.features.common.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CommonSelectSingleItemHaveNextAdapter extends BaseRecyclerViewAdapter<Parcelable, CommonSelectSingleItemHaveNextAdapter.SelectSingleItemViewHolder> {

    public CommonSelectSingleItemHaveNextAdapter(Context context, List<? extends Parcelable> data) {
        super(context, data);
    }

    @Override
    public SelectSingleItemViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new SelectSingleItemViewHolder(getLayoutInflater().inflate(R.layout.list_dispatching_worker_select_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(SelectSingleItemViewHolder holder, int position) {
        Parcelable parcelable = getItem(position);
        holder.onBind(parcelable);
    }


    /**
     * Looks up the three row views once in the constructor, so onBind only sets their values.
     */
    static class SelectSingleItemViewHolder extends BaseViewHolder {
        private TextView tvTitle;
        private TextView tvSubTitle;
        private ImageView ivCheck;

        public SelectSingleItemViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            ivCheck = itemView.findViewById(R.id.iv_check);

        }

        public void onBind(Parcelable parcelable) {
            // Only WorkerTypeBean items are drawn; for any other Parcelable the views are left as
            // they were.
            if (parcelable instanceof WorkerTypeBean) {

                WorkerTypeBean bean = (WorkerTypeBean) parcelable;
                tvTitle.setText(bean.getWork_type());
                // The count is wrapped in the 人 suffix, e.g. a count of 3 gives "(3人)".
                tvSubTitle.setText(String.format("(%d人)", bean.getCount()));
                if (((WorkerTypeBean) parcelable).isCheck()) {
                    // The check mark is shown for the selected item and removed (GONE, not
                    // INVISIBLE) otherwise.
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    ivCheck.setVisibility(View.GONE);

                }
            }
        }
    }

}
