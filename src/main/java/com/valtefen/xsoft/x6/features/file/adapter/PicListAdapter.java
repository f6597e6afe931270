/*
 * Shows pictures grouped by date: each RecyclerView row is one group of FileInfo, with a date
 * header and a GridView backed by PicGridViewAdapter. Tapping a picture flattens all groups, in
 * order, into one list. It then works out the picture's index in that list and opens
 * ChatPicActivity with the list and the index.
 */
package com.valtefen.xsoft.x6.features.file.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChatPicItemBinding;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.features.file.ui.activity.ChatPicActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * Each data item is a whole group of files, not a single file.
 */
public class PicListAdapter extends BaseRecyclerViewAdapter<ArrayList<FileInfo>, PicListAdapter.PicViewHolder> {
    public PicListAdapter(Context context, ArrayList<ArrayList<FileInfo>> fileGroups) {
        super(context, fileGroups);
    }

    @Override
    public PicViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChatPicItemBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_chat_pic_item, parent, false);
        return new PicViewHolder(viewDataBinding);
    }

    @Override
    public void onBindDefaultViewHolder(PicViewHolder holder, int position) {
        final ArrayList<FileInfo> mList = getData().get(position);
        setPicInfo(mList, holder.itemBinding, position);
    }

    private void setPicInfo(final ArrayList<FileInfo> mList, ListChatPicItemBinding itemBinding, final int listPosition) {
        // The header date comes from the first file, so every group must be non-empty or get(0)
        // throws.
        itemBinding.setDate(mList.get(0).getAddTimeStr());
        // A new grid adapter is built on each bind for this row's group; setGvList then assigns
        // the same list again.
        PicGridViewAdapter picGridViewAdapter = new PicGridViewAdapter(mList, getContext());
        picGridViewAdapter.setGvList(mList);
        itemBinding.gvPic.setAdapter(picGridViewAdapter);
        itemBinding.gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // The flat index is the index within the group plus the sizes of all earlier
                // groups. For example, with groups of 3 and 4 files, tapping index 1 in the second
                // group gives 3 + 1 = 4.
                int flatPosition = position;
                ArrayList<FileInfo> list = new ArrayList<>();
                for (int i = 0; i < getData().size(); i++) {
                    // This is the same as i < listPosition, so only the groups before the tapped
                    // row add their sizes.
                    if (i <= listPosition - 1){
                        flatPosition += getData().get(i).size();
                    }
                    // Every group is appended in order, so flatPosition points at the same file in
                    // list.
                    list.addAll(getData().get(i));
                }
                // The flattened list and the index go into a Bundle under "list" and "position",
                // which is passed as the "bundle" extra. FileInfo must be Serializable for the
                // list to be written.
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", list);
                bundle.putInt("position", flatPosition);
                Intent intent = new Intent(getContext(), ChatPicActivity.class);
                intent.putExtra("bundle", bundle);
                getContext().startActivity(intent);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }


    /**
     * Holds the typed binding so setPicInfo can reach gvPic and the date directly.
     */
    static class PicViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListChatPicItemBinding itemBinding;

        public PicViewHolder(ListChatPicItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            itemBinding = viewDataBinding;
        }
    }

}
