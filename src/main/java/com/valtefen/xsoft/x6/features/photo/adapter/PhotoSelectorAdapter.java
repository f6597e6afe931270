/*
 * Feeds a RecyclerView grid of image and video items, where items with a non-zero type use a
 * separate camera layout and have nothing bound to them. The selection is kept in its own list,
 * apart from the data, and each row's checkbox is ticked when its item is in that list, matched by
 * equals. Callers change the selection with addSelected, removeSelected, clearSelected or
 * setSelectedList, and only setSelectedList refreshes the rows itself.
 */
package com.valtefen.xsoft.x6.features.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class PhotoSelectorAdapter extends BaseRecyclerViewAdapter<MediaItem, PhotoSelectorAdapter.PhotoViewHolder> {
    private static final String LOG_TAG = "PhotoSelectorAdapter";
    /**
     * Final, and handed out directly by getSelectedList, so callers see and can change the live
     * selection.
     */
    private final ArrayList<MediaItem> mSelectedItems = new ArrayList<>();

    private static final int TYPE_CAMERA_VIEW = 0;
    private static final int TYPE_ITEM_VIEW = 1;

    /**
     * Values above 1 show the checkbox on each row; 1 or less hides it.
     */
    private int maxSelectedNumber;

    public PhotoSelectorAdapter(Context context, ArrayList<? extends MediaItem> data, int maxSelectedNumber) {
        super(context, data);
        this.maxSelectedNumber = maxSelectedNumber;
    }

    public void addSelected(MediaItem photo) {
        if (photo != null) {
            // Null is dropped; no duplicate or limit check is made here, and rows are not rebound.
            mSelectedItems.add(photo);
        }
    }

    public void removeSelected(MediaItem photo) {
        // Removes only the first equal item; rows are not rebound until the caller notifies the
        // adapter.
        mSelectedItems.remove(photo);
    }

    public void clearSelected() {
        mSelectedItems.clear();
    }

    public ArrayList<MediaItem> getSelectedList() {
        return mSelectedItems;
    }

    public int getSelectedSize() {
        return mSelectedItems.size();
    }

    public void setSelectedList(ArrayList<MediaItem> list) {
        // A null list leaves the current selection as it is; otherwise the contents are copied, so
        // later changes to the argument do not reach the adapter.
        if (list != null) {
            mSelectedItems.clear();
            mSelectedItems.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getDefaultItemViewType(int position) {
        MediaItem item = getItem(position);
        // a non-zero media type marks the camera entry
        if (item.getType() != 0) {
            return TYPE_CAMERA_VIEW;
        }
        return TYPE_ITEM_VIEW;
    }

    @Override
    public PhotoViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_CAMERA_VIEW:
                view = inflate(R.layout.list_photo_selector_camera_item, parent, false);
                break;
            default:
                view = inflate(R.layout.list_photo_selector_item, parent, false);
        }
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(PhotoViewHolder holder, int position) {
        MediaItem item = getItem(position);
        // Camera rows have no image or checkbox to bind.
        if (holder.getItemViewType() == TYPE_CAMERA_VIEW) {
            return;
        }
        String thumbnails = null;
        // Images show their original file, and videos prefer a stored thumbnail and fall back to
        // the video file; any other item type leaves thumbnails null.
        if (item instanceof MediaImage) {
            MediaImage photo = (MediaImage) item;
            thumbnails = photo.getOriginalPath();
        } else if (item instanceof MediaVideo) {
            MediaVideo video = (MediaVideo) item;
            thumbnails = video.getThumbnails();
            if (thumbnails == null) {
                thumbnails = video.getOriginalPath();
            }
        }
        Log.i(LOG_TAG, "position " + position + "thumbnails " + thumbnails);
        holder.cbtnPicture.setChecked(mSelectedItems.contains(item));
        // new File throws on a null path, so an empty path is used instead.
        if (thumbnails == null) {
            thumbnails = "";
        }
        Uri uri = Uri.fromFile(new File(thumbnails));
        holder.cbtnPicture.setVisibility(maxSelectedNumber > 1 ? View.VISIBLE : View.GONE);
        // Requests the thumbnail resized to 200 by 200.
        FrescoUtil.loadImage(uri, holder.ivPicture, 200, 200);
    }

    @Override
    public int getItemCount() {
        // Counts only the data items, which include any camera entry in the data.
        return getData().size();
    }

    static class PhotoViewHolder extends BaseViewHolder {
        SimpleDraweeView ivPicture;
        CheckBox cbtnPicture;
        TextView tvName;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            cbtnPicture = itemView.findViewById(R.id.cbtn_picture);
            tvName = itemView.findViewById(R.id.name);
        }
    }
}
