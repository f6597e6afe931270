/*
 * Binds a list of files to rows with an icon, a name and a date. Rows are grouped by date through
 * the category array of group start positions. The first row of each group shows the date header,
 * and the color of each bottom divider marks the boundary before the next group or the end of the
 * list. A tap on a row passes its FileInfo to the ListItemClickHelp callback.
 */
package com.valtefen.xsoft.x6.features.file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListFileItemBinding;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class FileListAdapter extends BaseRecyclerViewAdapter<FileInfo, FileListAdapter.FileViewHolder> {
    /**
     * Row positions where a new date group starts. It must be set through setCategory, possibly as
     * an empty array, before any row is bound, because its length is read without a null check.
     */
    public int[] category;
    /**
     * Receives the FileInfo of a tapped row; it is used without a null check when a row is
     * clicked.
     */
    private ListItemClickHelp mCallback;

    public FileListAdapter(Context context, List<FileInfo> fileList, ListItemClickHelp listItemClickHelp) {
        super(context, fileList);
        mCallback = listItemClickHelp;
    }

    public void setCategory(int[] category) {
        this.category = category;
    }

    @Override
    public FileViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_file_item, parent, false);
        return new FileViewHolder(viewDataBinding);
    }

    @Override
    public void onBindDefaultViewHolder(FileViewHolder holder, int position) {
        final FileInfo fileInfo = getData().get(position);
        // The cast holds because onCreateDefaultViewHolder always inflates list_file_item.
        setFileInfo(fileInfo, (ListFileItemBinding) holder.itemBinding, position);
    }

    private void setFileInfo(final FileInfo fileInfo, ListFileItemBinding itemBinding, int position) {
        FrescoUtil.loadImageResourceId(fileInfo.getLogo(), itemBinding.avatar);
        itemBinding.setName(fileInfo.getFileName());
        itemBinding.setDate(fileInfo.getAddTimeStr());
        if (category.length != 0){
            for (int i = 0; i < category.length; i++) {
                // Row 0 and any row equal to a category entry start a group: they show the date
                // header and the middle line, and the search stops there.
                if (position == 0 || position == category[i]){
                    itemBinding.tvDate.setVisibility(View.VISIBLE);
                    itemBinding.vMidLine.setVisibility(View.VISIBLE);
                    itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_dbdbdb));
                    // The darker item_press divider marks a row that is directly followed by the
                    // next group's start. For example, with category {0,1} and 3 rows, row 0 gets
                    // item_press.
                    if (i + 1 < category.length && position + 1 != getItemCount() && category[i + 1] == position + 1) {
                        itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_press));
                        break;
                    }else if (position == 0 && i + 1 < category.length && category[i + 1] == 2) {
                        itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_press));
                    }
                    break;
                } else {
                    // A row that is not this entry's start loses its header, and the loop goes on
                    // to check the next entry.
                    itemBinding.tvDate.setVisibility(View.GONE);
                    itemBinding.vMidLine.setVisibility(View.GONE);
                    itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_dbdbdb));
                    if (i + 1 < category.length && position + 1 != getItemCount() && category[i + 1] == position + 1) {
                        itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_press));
                    }
                }
            }
        } else {
            // Without categories, only the first row shows the date and the bottom line, so the
            // whole list forms one group.
            if (position == 0) {
                itemBinding.tvDate.setVisibility(View.VISIBLE);
                itemBinding.vBottomLine.setVisibility(View.VISIBLE);
                itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_dbdbdb));
            }else {
                itemBinding.tvDate.setVisibility(View.GONE);
                itemBinding.vBottomLine.setVisibility(View.GONE);
            }
        }
        // The last row always ends with the item_press divider, overriding the color chosen above.
        if (position == getItemCount() -1){
            itemBinding.vBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_press));
        }
        // The listener is set again on every bind, so a recycled row reports the FileInfo it
        // currently shows.
        itemBinding.llFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mCallback.onListItemClick(fileInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Keeps the general binding type; onBindDefaultViewHolder casts it to ListFileItemBinding.
     */
    static class FileViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding itemBinding;

        public FileViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            itemBinding = viewDataBinding;
        }
    }

    /**
     * Implemented by the screen that owns the list to react to a tapped file.
     */
    public interface ListItemClickHelp {
        void onListItemClick(FileInfo fileInfo);
    }

}
