/*
 * Feeds a RecyclerView of upload photos in which position 0 is always an add tile, followed by the
 * photos read at construction and then by photos added later. getItemCount, getItem and remove
 * share this offset: adapter position p maps to index p-1 in the original list, or past its end
 * into the added list. Removing an original photo moves it into a deleted list, while removing an
 * added photo just drops it. Callers can then read getNewAddedPictures and getDeletedPictures to
 * learn what changed.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListUploadPictureItemBinding;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPictureAdapter extends BaseRecyclerViewAdapter<WebPhoto.PhotoItem, UploadPictureAdapter.UploadPictureViewHolder> {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ADD = TYPE_DEFAULT + 1;

    /**
     * Null until the first setNewAddedPictures call with a non-null list; getItemCount treats null
     * as empty.
     */
    private ArrayList<WebPhoto.PhotoItem> mNewAddedPictures;
    /**
     * Collects only original photos removed through remove; removed new photos never land here.
     */
    private ArrayList<WebPhoto.PhotoItem> mDeletedPictures;
    /**
     * Holds whatever getData returns at construction, and all position math in this class reads
     * this list.
     */
    private ArrayList<WebPhoto.PhotoItem> mOriginalData;

    public UploadPictureAdapter(Context context, List<? extends WebPhoto.PhotoItem> list) {
        super(context, list);
        mDeletedPictures = new ArrayList<>(3);
        mOriginalData = getData();
    }

    public ArrayList<WebPhoto.PhotoItem> getDeletedPictures() {
        return mDeletedPictures;
    }

    public void setDeletedPictures(ArrayList<WebPhoto.PhotoItem> deletedPictures) {
        mDeletedPictures = deletedPictures;
    }

    public ArrayList<WebPhoto.PhotoItem> getNewAddedPictures() {
        return mNewAddedPictures;
    }

    public void setNewAddedPictures(ArrayList<WebPhoto.PhotoItem> newAddedData) {
        // Taken before the lists change, so the inserted range starts right after the current last
        // item: with 2 originals and none added, the count is 3 and two new photos are announced
        // at positions 3 and 4.
        int start = getItemCount();
        if (mNewAddedPictures == null) {
            // The first non-null list is adopted as is, so later appends go into that same list
            // object.
            mNewAddedPictures = newAddedData;
        } else if (newAddedData != null) {
            mNewAddedPictures.addAll(newAddedData);
        }
        if (newAddedData != null && !newAddedData.isEmpty()) {
            notifyItemRangeInserted(start, newAddedData.size());
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add tile at position 0.
        return mOriginalData.size() + (mNewAddedPictures != null ? mNewAddedPictures.size() : 0) + 1;
    }

    @Override
    public int getDefaultItemViewType(final int position) {
        return position == 0 ? TYPE_ADD : TYPE_DEFAULT;
    }

    @Override
    public WebPhoto.PhotoItem getItem(int position) {
        // Shifts past the add tile; onBindDefaultViewHolder calls this only for photo rows, never
        // for the tile.
        int newPosition = position - 1;
        int originalSize = mOriginalData.size();
        if (originalSize > 0 && newPosition < originalSize) {
            return mOriginalData.get(newPosition);
        }
        // Past the originals: with 2 originals and position 4, newPosition is 3 and the added
        // index is 1.
        return mNewAddedPictures.get(newPosition - originalSize);
    }

    @Override
    public WebPhoto.PhotoItem remove(final int position) {
        int newPosition = position - 1;
        int originalSize = mOriginalData.size();
        if (originalSize > 0 && newPosition < originalSize) {
            WebPhoto.PhotoItem item = mOriginalData.remove(newPosition);
            // Recorded so that getDeletedPictures reports the originals the user dropped.
            mDeletedPictures.add(item);
            notifyItemRemoved(position);
            return item;
        }
        WebPhoto.PhotoItem item = mNewAddedPictures.remove(newPosition - originalSize);
        notifyItemRemoved(position);
        return item;
    }

    @Override
    public UploadPictureViewHolder onCreateDefaultViewHolder(ViewGroup parent, int defaultViewType) {
        ViewDataBinding binding;
        if (defaultViewType != TYPE_ADD) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_upload_picture_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_add_image_item, parent, false);
        }
        return new UploadPictureViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(UploadPictureViewHolder holder, int position) {
        // The add tile has no photo to bind.
        if (holder.getItemViewType() == TYPE_DEFAULT) {
            ListUploadPictureItemBinding binding = (ListUploadPictureItemBinding) holder.binding;
            WebPhoto.PhotoItem item = getItem(position);
            Uri uri;
            // Source order: a local file path first, then the service value through FrescoUtil
            // with thumb, and the image URL as the last fallback.
            if (!TextUtils.isEmpty(item.getLocal())) {
                uri = Uri.fromFile(new File(item.getLocal()));
            } else if (!TextUtils.isEmpty(item.getService())) {
                uri = FrescoUtil.getImageUri(item.getService(), "thumb");
            } else {
                uri = Uri.parse(item.getImgUrl());
            }
            // Loaded at a fixed 200 by 200 size.
            FrescoUtil.loadImage(uri, binding.picture, 200, 200);
        }
    }

    static class UploadPictureViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        private ViewDataBinding binding;

        public UploadPictureViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each layout receives the same handler through the onClick binding variable, which
            // forwards the holder's current adapter position and view type so the add tile and
            // photos can be told apart.
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    // Each click is bracketed by instrumentation enter and exit calls.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

}
