/*
 * Shows one page of emoji icons in a grid with three row types: small icons from drawable
 * resources, large icons loaded from assets through Fresco, and a delete key. When the first item
 * is a normal emoji, getItemCount adds one slot past the data and getItem returns null there; that
 * null becomes the delete type and the delete icon. For example 20 normal icons give 21 cells, and
 * cell 20 is delete.
 */
package com.valtefen.xsoft.x6.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.DraweeView;

import java.util.List;

/**
 *  表情
 */

public class EmojiItemAdapter extends BaseRecyclerViewAdapter<EmojiIcon, EmojiItemAdapter.EmojiViewHolder> {

    private final static int TYPE_SMILE_VIEW = 0;
    private final static int TYPE_BIG_VIEW = 1;
    private final static int TYPE_DELETE_VIEW = 2;


    public EmojiItemAdapter(Context context, List<EmojiIcon> data) {
        super(context, data);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        EmojiIcon emojiIcon = getItem(position);
        if (emojiIcon == null) {
            return TYPE_DELETE_VIEW;
        }
        if (emojiIcon.getType() != null) {
            switch (emojiIcon.getType()) {
                case NORMAL:
                    return TYPE_SMILE_VIEW;
                case BIG_EXPRESSION:
                    return TYPE_BIG_VIEW;
            }
        }

        // Types other than normal and big fall back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        EmojiIcon emojiIcon = getItem(0);
        // Only pages whose first icon is normal get the extra delete cell; pages of big icons do
        // not.
        if (emojiIcon != null && emojiIcon.getType() == EmojiIcon.Type.NORMAL) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public EmojiIcon getItem(int position) {
        // Positions past the data return null instead of reaching the base adapter, and the extra
        // cell depends on this.
        if (position >= super.getItemCount()) return null;
        return super.getItem(position);
    }

    @Override
    public EmojiViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The delete key and small icons share the small item layout.
        if (viewType == TYPE_BIG_VIEW) {
            view = getLayoutInflater().inflate(R.layout.list_emoji_big_item, parent, false);
        } else {
            view = getLayoutInflater().inflate(R.layout.list_emoji_item, parent, false);
        }
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(EmojiViewHolder holder, int position) {
        EmojiIcon emojiIcon = getItem(position);
        if (emojiIcon == null) {
            holder.draweeView.setImageResource(R.drawable.ic_input_delete_svg);
        } else if (emojiIcon.getType() == EmojiIcon.Type.NORMAL) {
            holder.draweeView.setImageResource(emojiIcon.getIcon());
        } else {

            FrescoUtil.loadImage(Uri.parse("asset:///" + emojiIcon.getBigIconPath()), (DraweeView) holder.draweeView);

        }
    }

    static class EmojiViewHolder extends BaseViewHolder {
        ImageView draweeView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            draweeView = itemView.findViewById(R.id.icon);
        }
    }

}
