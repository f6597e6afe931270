/*
 * Shows up to nine locally picked images in a RecyclerView grid, with an extra add cell after them
 * while fewer than nine are chosen. getItemCount adds one cell to the image count.
 * getDefaultItemViewType marks the position just past the last image as TYPE_ADD, and
 * onCreateDefaultViewHolder inflates the add or image layout for that type. Clicks on either kind
 * of cell go through the holder to onItemClick together with the view type.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListPublishImageItemBinding;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.io.File;
import java.util.Collection;
import java.util.List;

public class CrimeReportImageAdapter extends BaseRecyclerViewAdapter<MediaImage, CrimeReportImageAdapter.CrimeImageViewHolder> {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ADD = 1;

    public CrimeReportImageAdapter(Context context, List<MediaImage> data) {
        super(context, data);
    }

    @Override
    public void setData(Collection<? extends MediaImage> data) {
        super.setData(data);
    }

    @Override
    public int getItemCount() {
        // The extra cell is counted for zero to eight images, so an empty list still shows a
        // single add cell; 3 images give 4 cells, while 9 give 9 and no add cell.
        int count = super.getItemCount();
        if (count >= 0 && count < 9) {
            return count + 1;
        }
        return count;
    }

    @Override
    public MediaImage remove(int index) {
        // A count of 2 means one image plus the add cell; position 1 is reported removed before
        // the base remove changes the data.
        if (getItemCount() == 2) {
            notifyItemRemoved(1);
        }
        return super.remove(index);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        return (super.getItemCount() < 9 && position == super.getItemCount()) ? TYPE_ADD : TYPE_DEFAULT;
    }

    @Override
    public CrimeImageViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case TYPE_ADD:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_add_image_item, parent, false);
                break;
            case TYPE_DEFAULT:
            default:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_publish_image_item, parent, false);
                break;
        }
        return new CrimeImageViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(CrimeImageViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_DEFAULT) {
            ListPublishImageItemBinding binding = (ListPublishImageItemBinding) holder.binding;
            // Only image cells reach this point. The add cell's position equals the image count,
            // so getItem is never called with it.
            MediaImage image = getItem(position);
            FrescoUtil.loadImage(Uri.fromFile(new File(image.getOriginalPath())), binding.ivPicture, 100, 100);
        }
    }

    static class CrimeImageViewHolder extends BaseViewHolder {
        ViewDataBinding binding;

        public CrimeImageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    // The view type passed along lets the click handler tell the add cell from an
                    // image.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }
    }
}
