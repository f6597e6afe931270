/*
 * Extends the base adapter with a loading footer: while the loading flag is set, one extra row at
 * the end shows the list_loading_footer layout. getItemCount, getItemViewType and the grid span
 * lookup add this last row on top of the base positions, and setLoadingMore announces its
 * insertion or removal. Appending through addAll clears the flag first, so new items land where
 * the footer was. Disabling loading also removes the footer.
 */
package com.android.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.R;

import java.util.Collection;
import java.util.List;

public abstract class LoadMoreAdapter<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder>
        extends BaseRecyclerViewAdapter<T, VH> {

    private static final String TAG = "LoadMoreAdapter";
    /**
     * Must differ from the base header and refresh types and from any subclass type.
     */
    public static final int TYPE_LOADING_MORE = 0x222;
    private boolean mIsLoadingMore = false;
    private boolean isEnable = true;

    public LoadMoreAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    @Override
    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        return mInflater.inflate(resource, root, attachToRoot);
    }

    @Override
    public void addAll(Collection<? extends T> data) {
        if(mIsLoadingMore) {
            setLoadingMore(false);
        }
        super.addAll(data);
    }

    @Override
    public T getItem(int position) {
        T data = null;
        // At the footer position, the base count or higher, it returns the item one position
        // earlier: with 4 data rows and no fixed rows, position 4 gives list item 3.
        if(mIsLoadingMore && position >= super.getItemCount()) {
            data = super.getItem(position - 1);
        } else {
            data = super.getItem(position);
        }
        return data;
    }

    /**
     * 得到列表真实位置
     */
    @Override
    public int getRealPosition(int position) {
        return super.getRealPosition(position);
    }

    /**
     * Last position before the footer: 5 base rows with the footer shown give 6 - 1 - 1 = 4.
     */
    protected int getLastPosition() {
        return getItemCount() - getLoadViewCount() - 1;
    }

    public synchronized void setLoadingMore(boolean isLoadingMore) {
        if (mIsLoadingMore != isLoadingMore) {
            mIsLoadingMore = isLoadingMore;
            // The footer is announced right after the last base row only when the base has rows.
            // Turning it off announces removal at getItemCount(), which, after the flag change,
            // equals the footer's old position.
            if (isLoadingMore && super.getItemCount() > 0) {
                notifyItemInserted(getLastPosition() + 1);
            } else if (!isLoadingMore) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    /**
     * Disabling also hides a shown footer; enabling shows nothing by itself.
     */
    public void setLoadMoreEnabled(boolean enable) {
        if(isEnable != enable) {
            isEnable = enable;
            if(!enable) {
                setLoadingMore(false);
            }
        }
    }

    public boolean isLoadMoreEnable() {
        return isEnable;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup(recyclerView) {
                @Override
                public int getSpanSize(int position) {
                    // The footer spans all columns; every other position falls back to the header
                    // lookup.
                    return mIsLoadingMore && position == getItemCount() - 1 ? gridManager.getSpanCount() : super.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mIsLoadingMore && (position == getItemCount() - 1)) {
            return TYPE_LOADING_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_LOADING_MORE) {
            return onCreateLoadingMoreViewHolder(parent, viewType);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The type comes from the position, not the holder, so the footer returns before the base
        // binding runs.
        final int viewType = getItemViewType(position);
        if(viewType == TYPE_LOADING_MORE) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        int extraCount = getLoadViewCount();
        return super.getItemCount() + extraCount;
    }

    private int getLoadViewCount() {
        return mIsLoadingMore ? 1 : 0;
    }

    private LoadingMoreViewHolder onCreateLoadingMoreViewHolder(ViewGroup parent, int viewType) {
        return new LoadingMoreViewHolder(inflate(R.layout.list_loading_footer, parent, false));
    }

    class LoadingMoreViewHolder extends BaseViewHolder {

        public LoadingMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
