/*
 * Shows image URIs as thumbnails in a RecyclerView. Each item string is parsed into a Uri and
 * loaded into the row's SimpleDraweeView through FrescoUtil at a requested size of 320 by 320. The
 * row layout is inflated once for each new view holder, and the holder keeps a reference to its
 * image view.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A adapter used to display the thumbnails on a list.
 */
public class PicturesAdapter extends BaseRecyclerViewAdapter<String, PicturesAdapter.VH> {

    public PicturesAdapter(Context context, List<? extends String> data) {
        super(context, data);
    }

    @Override
    public PicturesAdapter.VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_field_attendance_picture_item,
                parent, false);
        return new VH(view);
    }

    @Override
    public void onBindDefaultViewHolder(PicturesAdapter.VH holder, int position) {
        String image = getItem(position);
        // Each item must be a URI string, because Uri.parse treats it as one before the image is
        // loaded.
        Uri uri = Uri.parse(image);
        FrescoUtil.loadImage(uri, holder.vPicture, 320, 320);
    }

    static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {

        SimpleDraweeView vPicture;

        public VH(View itemView) {
            super(itemView);
            vPicture = itemView.findViewById(R.id.iv_picture);
        }
    }
}
