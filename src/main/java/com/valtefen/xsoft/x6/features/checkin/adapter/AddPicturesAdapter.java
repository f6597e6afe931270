/*
 * Shows up to nine picture thumbnails in a recycler list. While fewer than nine are held, it adds
 * one extra cell at the end that acts as an add-image button. getItemCount and
 * getDefaultItemViewType agree on that trailing slot: it takes the add layout id as its view type,
 * and every other position takes the picture layout id. Picture cells load from a local file first
 * and fall back to a server URL. Their delete button forwards clicks, with the current position
 * and view type, through the holder's onItemClick.
 */
package com.valtefen.xsoft.x6.features.checkin.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class AddPicturesAdapter extends BaseRecyclerViewAdapter<WebPhoto.PhotoItem, BaseRecyclerViewAdapter.BaseViewHolder> {

    /**
     * Caps the real pictures; the add cell only appears below this cap.
     */
    private static final int MAX_PICTURE_COUNT = 9;

    public AddPicturesAdapter(Context context, List<? extends WebPhoto.PhotoItem> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: 4 photos give 5 cells, the last being the add cell; 9 photos give exactly 9
        // cells and no add cell.
        return count < MAX_PICTURE_COUNT ? count + 1 : count;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // The add slot exists only when fewer than nine photos are held, so the position equal to
        // the photo count marks it. Layout ids double as view type ids.
        return (super.getItemCount() < MAX_PICTURE_COUNT && position == super.getItemCount()) ? R.layout.list_add_image_item : R.layout.list_check_in_picture_item;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.list_add_image_item:
                // The type id is only a key here; the add cell actually inflates
                // layout_check_in_add_image.
                return new AddVH(getLayoutInflater().inflate(R.layout.layout_check_in_add_image, parent, false));

            case R.layout.list_check_in_picture_item:
                return new VH(getLayoutInflater().inflate(R.layout.list_check_in_picture_item, parent, false));
        }
        // Reached for any other view type, returning no holder.
        return null;
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case R.layout.list_check_in_picture_item:
                ((VH) holder).onBind(this, position);
                break;

            // The add cell has nothing to bind; everything it shows comes from its layout.
            case R.layout.list_add_image_item:
                break;
        }
    }

    private static class AddVH extends BaseViewHolder {

        AddVH(View itemView) {
            super(itemView);
        }
    }

    private static class VH extends BaseViewHolder {

        SimpleDraweeView picture;
        ImageView btnDelete;

        VH(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_picture);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after items shift.
                    onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }

        void onBind(AddPicturesAdapter adapter, int position) {
            WebPhoto.PhotoItem item = adapter.getItem(position);
            // A local file path wins over the server URL, so a picture picked on the device shows
            // before it has a service address. Either source is decoded at 240 by 240. If the item
            // is null or both fields are empty, no load is issued.
            if (item != null && !TextUtils.isEmpty(item.getLocal())) {
                FrescoUtil.loadImage(Uri.fromFile(new File(item.getLocal())), picture, 240, 240);
            } else if (item != null && !TextUtils.isEmpty(item.getService())) {
                FrescoUtil.loadImage(Uri.parse(item.getService()), picture, 240, 240);
            }
        }
    }
}
