/*
 * A RecyclerView adapter for poster picture choices, built on data binding. Each row shows the
 * item's image resource and, when the item is selected, a background view that marks it. The
 * holder keeps the generic binding, and onBindDefaultViewHolder casts it to the
 * list_qr_poster_item binding class.
 */
package com.valtefen.xsoft.x6.features.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListQrPosterItemBinding;
import com.valtefen.xsoft.x6.entity.QRPosterPicBean;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class QRPosterAdapter extends BaseRecyclerViewAdapter<QRPosterPicBean, QRPosterAdapter.QRViewHolder> {

    public QRPosterAdapter(Context context, List<? extends QRPosterPicBean> data) {
        super(context, data);
    }

    @Override
    public QRViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new QRViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_qr_poster_item, parent, false));
    }

    @Override
    public void onBindDefaultViewHolder(QRViewHolder holder, int position) {
        // The cast holds because every holder is created in onCreateDefaultViewHolder from
        // list_qr_poster_item.
        ListQrPosterItemBinding itemBinding = (ListQrPosterItemBinding) holder.binding;
        QRPosterPicBean qrPosterPicBean = getItem(position);
        // Visibility is set both ways, so a recycled row never keeps the highlight of a previously
        // selected item.
        if (qrPosterPicBean.isSelect()) {
            itemBinding.ivBg.setVisibility(View.VISIBLE);
        } else {
            itemBinding.ivBg.setVisibility(View.GONE);
        }
        // getPicId is passed directly as a drawable resource id.
        itemBinding.ivIcon.setImageResource(qrPosterPicBean.getPicId());
    }

    class QRViewHolder extends BaseViewHolder {

        /**
         * Stored as the generic ViewDataBinding type, so binding code must cast it before use.
         */
        ViewDataBinding binding;

        public QRViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
