/*
 * Shows the chat's extra menu entries as rows with an icon and a name. Each holder is inflated
 * from list_chat_more_menu_item and filled from the ChatMoreMenuItem at its position.
 */
package com.valtefen.xsoft.x6.features.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.ChatMoreMenuItem;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ChatMoreMenuAdapter extends BaseRecyclerViewAdapter<ChatMoreMenuItem, ChatMoreMenuAdapter.VH>{

    public ChatMoreMenuAdapter(Context context, List<? extends ChatMoreMenuItem> data) {
        super(context, data);
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_chat_more_menu_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        ChatMoreMenuItem item = getItem(position);
        if (item != null) {
            // getIcon is used as a drawable resource id and getName as the label. A null item
            // leaves a recycled row's old content.
            holder.icon.setImageResource(item.getIcon());
            holder.tvName.setText(item.getName());
        }
    }

    static class VH extends  BaseViewHolder{
        private ImageView icon;
        private TextView tvName;

        /**
         * Finds the views once per holder, so binding only sets values.
         */
        VH(View itemView) {
            super(itemView);
            icon = (ImageView)itemView.findViewById(R.id.icon);
            tvName = (TextView)itemView.findViewById(R.id.tv_name);
        }
    }
}
