/*
 * Feeds a NineGridLayout through the BaseAdapter contract from a mixed list whose entries may be
 * URL strings, DynamicImage objects or shared videos. getView reuses a convertView, keeping its
 * holder in the view tag. It then picks how to load the picture from the item's class, and shows
 * the video icon only for items of neither of the first two kinds. setData swaps the list and
 * refreshes the grid; getData returns the same list object the adapter reads.
 */
package com.valtefen.xsoft.x6.features.dynamic.adpater;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListDynamicImageItemBinding;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.widget.NineGridLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

public class DynamicImagesGridAdapter extends BaseAdapter {

    private static final String TAG = "DynamicImagesAdapter";

    private final DisplayMetrics mMetrics;

    private ArrayList<Object> mData;

    private LayoutInflater mInflater;

    public DynamicImagesGridAdapter(Context context, ArrayList<Object> data) {
        mMetrics = context.getResources().getDisplayMetrics();
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<Object> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid never asks getItem for a position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        // A new cell stores its holder in the tag; a recycled view reads the holder back instead
        // of inflating again.
        if (convertView == null) {
            ListDynamicImageItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.list_dynamic_image_item, parent, false);
            holder = new ImageViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        Object item = getItem(position);
        Uri uri;
        if (item instanceof String) {
            uri = Uri.parse(item.toString());
            // Strings containing either checked substring have ",common" removed and load through
            // the thumbnail URI. Any other string loads as parsed, with the size arguments 100 and
            // 100.
            if (((String) item).contains("203.0.113.10:8000") || ((String) item).contains("imagehost.example")) {
                item = ((String) item).replace(",common","");
                uri = FrescoUtil.getImageUri((String) item, "thumb");
                FrescoUtil.loadImage(uri, holder.binding.simpleDraweeView);
            } else {
                FrescoUtil.loadImage(uri, holder.binding.simpleDraweeView, 100, 100);
            }
            // Every branch sets the icon's visibility, since a recycled cell may still show it
            // from a video.
            holder.binding.videoIcon.setVisibility(View.GONE);
        } else if (item instanceof DynamicImage) {
            // The item is turned into JSON and read back into a new DynamicImage before its fields
            // are used.
            DynamicImage image = new Gson().fromJson(new Gson().toJson(item), DynamicImage.class);
            // Width and height are kept on the holder, which extends
            // NineGridLayout.NineGridViewHolder.
            holder.width = image.getW();
            holder.height = image.getH();
            FrescoUtil.getImageUri(image.getImg(), "thumb");
            FrescoUtil.loadImage(FrescoUtil.getImageUri(image.getImg(), "thumb"), holder.binding.simpleDraweeView);
            holder.binding.videoIcon.setVisibility(View.GONE);
        } else { // 分享的视频
            holder.binding.videoIcon.setVisibility(View.VISIBLE);
            // Clearing the URI first means a recycled cell shows no earlier picture when the video
            // has no cover URL or is not a VideoToH5dBean.
            holder.binding.simpleDraweeView.setImageURI((Uri) null);
            if (item instanceof VideoToH5dBean) {
                VideoToH5dBean bean = (VideoToH5dBean)item;
                if (!TextUtils.isEmpty(bean.getImgsUrl())) {
                    FrescoUtil.loadImage(Uri.parse(bean.getImgsUrl()), holder.binding.simpleDraweeView);
                }
            }
        }
        return convertView;
    }

    private static class ImageViewHolder extends NineGridLayout.NineGridViewHolder {
        ListDynamicImageItemBinding binding;

        ImageViewHolder(ListDynamicImageItemBinding binding) {
            this.binding = binding;
        }
    }

    public ArrayList<Object> getData() {
        return mData;
    }
}
