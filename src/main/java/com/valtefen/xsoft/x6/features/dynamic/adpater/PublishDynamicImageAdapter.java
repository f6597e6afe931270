/*
 * Holds up to nine local images picked for a new post, and adds an add cell after them while one
 * to eight are chosen. getItemCount and getDefaultItemViewType agree on that extra position, and
 * onCreateDefaultViewHolder inflates the add or image layout for it. remove keeps RecyclerView's
 * notifications in step when the add cell disappears or returns. Clicks reach onItemClick with the
 * view type, so the add cell can be told apart from the images.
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

public class PublishDynamicImageAdapter extends BaseRecyclerViewAdapter<MediaImage, PublishDynamicImageAdapter.ImageViewHolder> {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ADD = 1;

    public PublishDynamicImageAdapter(Context context, List<MediaImage> data) {
        super(context, data);
    }

    @Override
    public void setData(Collection<? extends MediaImage> data) {
        super.setData(data);
    }

    @Override
    public int getItemCount() {
        // 图片上限9张
        int count = super.getItemCount();
        // Zero images give zero cells, so an empty list shows no add cell. 5 images give 6 cells
        // with the add cell at position 5, and 9 images give 9 cells.
        if (count > 0 && count < 9) {
            return count + 1;
        }
        return count;
    }

    @Override
    public MediaImage remove(int index) {
        // A count of 2 is one image plus the add cell. Removing that image leaves zero images and
        // so zero cells, which is why position 1 is also reported removed here.
        if (getItemCount() == 2) {
            notifyItemRemoved(1);
        }
        MediaImage image = super.remove(index);
        // Nine images had no add cell; with eight left it comes back as the last cell.
        if (super.getItemCount() == 8) {
            notifyItemInserted(8);
        }
        return image;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Only the position equal to the image count gets the add type, and that position exists
        // only while fewer than nine images are held.
        return (super.getItemCount() < 9 && position == super.getItemCount()) ? TYPE_ADD : TYPE_DEFAULT;
    }

    @Override
    public ImageViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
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
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ImageViewHolder holder, int position) {
        // Add cells hold no image, so only image cells load the file at the item's original path.
        if (holder.getItemViewType() == TYPE_DEFAULT) {
            ListPublishImageItemBinding binding = (ListPublishImageItemBinding) holder.binding;
            MediaImage image = getItem(position);
            FrescoUtil.loadImage(Uri.fromFile(new File(image.getOriginalPath())), binding.ivPicture, 100, 100);
        }
    }

    static class ImageViewHolder extends BaseViewHolder {
        ViewDataBinding binding;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }
    }
}
