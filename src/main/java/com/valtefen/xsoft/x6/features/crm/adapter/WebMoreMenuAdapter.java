/*
 * Binds menu entries to rows that show a title and an optional icon. The icon comes from the
 * entry's URL when one is present, otherwise from a drawable named ic_crm_menu_ plus the entry's
 * icon value. The icon view is hidden when neither source yields an image.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListWebMoreItemBinding;
import com.valtefen.xsoft.x6.entity.crm.WebMenuItem;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class WebMoreMenuAdapter extends BaseRecyclerViewAdapter<WebMenuItem, WebMoreMenuAdapter.WebMoreMenuViewHolder> {

    public WebMoreMenuAdapter(Context context, List<WebMenuItem> list) {
        super(context, list);
    }

    @Override
    public WebMoreMenuViewHolder onCreateDefaultViewHolder(ViewGroup parent, int defaultViewType) {
        ListWebMoreItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_web_more_item, parent, false);
        return new WebMoreMenuViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(WebMoreMenuViewHolder holder, int position) {
        WebMenuItem item = getItem(position);
        holder.binding.title.setText(item.getTitle());
        String url = item.getUrl();
        String icon = item.getIcon();
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(icon)) {
            // Clearing the image before hiding keeps a recycled row from showing a previous
            // entry's icon.
            FrescoUtil.loadImage(null, holder.binding.icon);
            holder.binding.icon.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(url)) {
                // Set visible again because a recycled row may have been hidden.
                holder.binding.icon.setVisibility(View.VISIBLE);
                FrescoUtil.loadImage(Uri.parse(item.getUrl()), holder.binding.icon);
            } else {
                // getIdentifier returns 0 when no such drawable exists in this package, and that
                // hides the icon; for example, an icon value of home looks up ic_crm_menu_home.
                int iconResId = getContext().getResources().getIdentifier(TextUtils.concat("ic_crm_menu_", icon).toString(),
                        "drawable", getContext().getPackageName());
                holder.binding.icon.setVisibility(iconResId != 0 ? View.VISIBLE : View.GONE);
                FrescoUtil.loadImageResourceId(iconResId, holder.binding.icon);
            }
        }
    }

    static class WebMoreMenuViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        ListWebMoreItemBinding binding;

        public WebMoreMenuViewHolder(ListWebMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
