/*
 * Binds each album to a recycler row that shows its name, its item count with a checked state, and
 * a thumbnail of its recent image loaded from a local file.
 */
package com.valtefen.xsoft.x6.features.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class AlbumListAdapter extends BaseRecyclerViewAdapter<Album, AlbumListAdapter.AlbumViewHolder> {
    public AlbumListAdapter(Context context, ArrayList<Album> data) {
        super(context, data);
    }

    @Override
    public AlbumViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.list_album_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(AlbumViewHolder holder, int position) {
        Album album = getItem(position);
        // The count view is also the selection mark, so the album's checked state is shown on the
        // count text.
        holder.tvCount.setChecked(album.isChecked());
        holder.tvName.setText(album.getName());
        holder.tvCount.setText(String.valueOf(album.getCount()));

        String thumbnails = album.getRecent();

        // TextUtils.isEmpty also covers null; using an empty string keeps new File from throwing
        // on a null path, so the row still gets a Uri built from an empty path.
        if (TextUtils.isEmpty(thumbnails)) {
            thumbnails = "";
        }
        Uri uri = Uri.fromFile(new File(thumbnails));
        // Requests the thumbnail resized to 80 by 80.
        FrescoUtil.loadImage(uri, holder.ivThumbnails, 80, 80);
    }

    static class AlbumViewHolder extends BaseViewHolder {
        TextView tvName;
        CheckedTextView tvCount;
        SimpleDraweeView ivThumbnails;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            ivThumbnails = itemView.findViewById(R.id.iv_thumbnails);
        }
    }
}
