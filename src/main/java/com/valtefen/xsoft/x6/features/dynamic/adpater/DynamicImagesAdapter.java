/*
 * Shows a post's images in a RecyclerView. Each image is loaded as a thumbnail into a
 * SimpleDraweeView whose aspect ratio is chosen on every bind from how many images the list holds.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDynamicImageItemBinding;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class DynamicImagesAdapter extends BaseRecyclerViewAdapter<DynamicImage, DynamicImagesAdapter.ImageViewHolder> {

    private static final String TAG = "DynamicImagesAdapter";

    final DisplayMetrics mMetrics;

    public DynamicImagesAdapter(Context context, List<DynamicImage> data) {
        super(context, data);
        mMetrics = getContext().getResources().getDisplayMetrics();
    }

    @Override
    public ImageViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListDynamicImageItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_dynamic_image_item, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ImageViewHolder holder, int position) {
        DynamicImage image = getItem(position);
        float aspectRatio;
        // A single image keeps its own ratio, so 800 x 600 gives about 1.33. With two or more
        // images every cell is square. A single image whose height is 0 is shown square as well,
        // since its ratio would be Infinity or NaN.
        if (getItemCount() == 1 && image.getH() > 0) {
            aspectRatio = (float) image.getW() / (float) image.getH();
        } else {
            aspectRatio = 1.0f;
        }
        // The ratio is set on every bind because holders are recycled. A cell reused after a
        // single wide image would otherwise keep that image's shape in a multi-image list.
        holder.binding.simpleDraweeView.setAspectRatio(aspectRatio);
        // The image path goes through FrescoUtil.getImageUri with "thumb", the same variant the
        // other post image adapters here use.
        FrescoUtil.loadImage(FrescoUtil.getImageUri(image.getImg(), "thumb"), holder.binding.simpleDraweeView);
    }

    /**
     * Keeps the binding so each bind reaches simpleDraweeView directly instead of looking the view
     * up again.
     */
    static class ImageViewHolder extends BaseViewHolder {
        ListDynamicImageItemBinding binding;

        public ImageViewHolder(ListDynamicImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
