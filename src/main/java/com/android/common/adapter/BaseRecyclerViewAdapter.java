/*
 * Base RecyclerView adapter that keeps a list of items behind up to two fixed rows: an optional
 * pull-to-refresh row at position 0 and an optional header row right after it. The data methods
 * convert between list indexes and adapter positions by adding or subtracting getHeaderCount(),
 * and most of them announce the exact change through the notify calls. The mutating methods
 * synchronize on one lock object. Subclasses supply data row holders and binding through the two
 * abstract hooks, while view creation sends the fixed row types to their stored views. Rows whose
 * root is a SlideItemLayout report opening and closing back to the adapter, which tracks one open
 * row and can close it when another row is touched.
 */
package com.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.common.R;
import com.android.common.widget.SlideItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends
        RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder> implements SlideItemLayout.OnPanelSlideListener {

    /**
     * View type ids for the header and refresh rows; types returned by getDefaultItemViewType must
     * differ from both, or onCreateViewHolder routes them to the fixed rows.
     */
    public final static int TYPE_HEADER_VIEW = 0x111;
    public final static int TYPE_REFRESHING_VIEW = 0x112;

    /**
     * Monitor for the mutating data methods and getItem; the notify calls are made while it is
     * held.
     */
    private final Object lock = new Object();
    private View mHeaderView;
    /**
     * Requested refresh state: getItemViewType checks this flag, while getRefreshCount checks
     * mRefreshingView, so setRefreshingEnable updates the two together.
     */
    private boolean isRefreshingEnable = false;
    private View mRefreshingView;
    /**
     * Backing list, package-visible; it holds a copy of the constructor's list, so later changes
     * to that list are not seen here.
     */
    ArrayList<T> mData;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private Context mContext;

    LayoutInflater mInflater;

    /**
     * The one slide row currently reported open, or null; onPanelOpened sets it and onPanelClosed
     * clears it only when the closing row is this one.
     */
    private SlideItemLayout openItemView;

    public BaseRecyclerViewAdapter(Context context, List<? extends T> data) {
        mContext = context;
        // A null list becomes an empty one, so the adapter starts with zero data items.
        mData = (data != null ? new ArrayList<T>(data) : new ArrayList<T>(0));
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    /**
     * The header sits after the refresh row, so its position is getRefreshCount(): 0 without a
     * refresh row, 1 with one. A first header is announced as an insertion there, and a
     * replacement as a change at the same position.
     */
    public void setHeaderView(View headerView){
        //addhead
        if(mHeaderView==null){
            mHeaderView = headerView;
            notifyItemInserted(getRefreshCount());
        }else{//updatehead
            mHeaderView = headerView;
            notifyItemChanged(getRefreshCount());
        }
    }
    /**
     * Drops the header and redraws every row, since all following positions shift down by one.
     */
    public void removeHeaderView(){
        if(mHeaderView!=null){
            mHeaderView = null;
            notifyDataSetChanged();
        }
    }
    /**
     * True only at position getRefreshCount() and only while a header is set; with a refresh row
     * shown, position 1 is the header.
     */
    public boolean isHeaderView(int position){
        return (position - getRefreshCount()) == 0 && mHeaderView != null;
    }

    // ~ ======================================= PullRefresh =======================================
    public void setRefreshingEnable(boolean enable) {
        // Only a real change of state does anything. Enabling inflates the refresh row once, at
        // zero height so it starts hidden, and announces it at position 0; disabling drops the
        // view and redraws all rows.
        if(isRefreshingEnable != enable) {
            isRefreshingEnable = enable;
            if(enable) {
                if(mRefreshingView == null) {
                    // Inflated without a parent, so its layout params are set by hand below.
                    mRefreshingView = getLayoutInflater().inflate(R.layout.pull_to_refresh_header, null, false);
                    RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT, 0);
                    if(mRefreshingView != null) {
                        mRefreshingView.setLayoutParams(lp);
                    }
                    notifyItemInserted(0);
                }
            } else {
                mRefreshingView = null;
                notifyDataSetChanged();
            }
        }
    }

    public View getRefreshingView() {
        return mRefreshingView;
    }

    /**
     * 1 while a refresh view exists, else 0; the header and every data row are offset by this.
     */
    private int getRefreshCount() {
        return mRefreshingView == null ? 0 : 1;
    }

    /**
     * Pass-through to the shared inflater so subclasses can override how row layouts are inflated.
     */
    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        return mInflater.inflate(resource, root, attachToRoot);
    }

    // ~ ======================================== Data =============================================

    public void clear() {
        // Empties the list and redraws all rows; the header and refresh rows stay.
        synchronized (lock) {
            if (mData != null) {
                mData.clear();
            }
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<? extends T> data) {
        synchronized (lock) {
            if (data != null) {
                // Read before the append, so the new rows start at the old item count: with a
                // header and 5 items, getItemCount() is 6, and 3 new items are announced at
                // positions 6 to 8.
                int positionStart = getItemCount();
                if (mData != null) {
                    mData.addAll(data);
                }
                notifyItemRangeInserted(positionStart, data.size());
            }
        }
    }

    /**
     * index is a list index that is shifted by getHeaderCount() only for the notification; it must
     * lie between 0 and the list size, or ArrayList.addAll throws.
     */
    public void addAll(int index, Collection<? extends T> data) {
        synchronized (lock) {
            if (data != null) {
                if (mData != null) {
                    mData.addAll(index, data);
                }
                notifyItemRangeInserted(getHeaderCount() + index, data.size());
            }
        }
    }

    /**
     * Replaces the contents in place, keeping the same list object that getData() returns, and
     * redraws all rows.
     */
    public void setData(Collection<? extends T> data) {
        synchronized (lock) {
            if (mData != null) {
                mData.clear();
            }
            if (data != null && mData != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns an adapter position, so a missing item gives -1 + getHeaderCount(); with both a
     * header and a refresh row that is 1, so -1 alone does not mean not found.
     */
    public int indexOf(T data) {
        return mData.indexOf(data) + getHeaderCount();
    }

    /**
     * Unlike clear(), this announces a ranged removal that starts right after the fixed rows;
     * count is the number of data rows, taken before the list is emptied.
     */
    public void rangeRemoveAll() {
        synchronized (lock) {
            final int count = getItemCount() - getHeaderCount();
            if (mData != null) {
                mData.clear();
            }
            notifyItemRangeRemoved(getHeaderCount(), count);
        }
    }

    /**
     * Appends and announces the new last position: with a header and 5 items, the new item is
     * announced at 6.
     */
    public void add(T data) {
        synchronized (lock) {
            if (mData != null) {
                mData.add(data);
            }
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * location is a list index; the inserted row's adapter position is getHeaderCount() +
     * location.
     */
    public void add(int location, T object) {
        synchronized (lock) {
            if (mData != null) {
                mData.add(location, object);
            }
            notifyItemInserted(getHeaderCount() + location);
        }
    }

    /**
     * The position is looked up before removal, since it cannot be found afterwards, and only a
     * successful removal is announced. With duplicates, both indexOf and ArrayList.remove act on
     * the first match.
     */
    public boolean remove(T data) {
        synchronized (lock) {
            final int index = indexOf(data);
            boolean success = false;
            if (mData != null) {
                success = mData.remove(data);
            }
            if (success) {
                notifyItemRemoved(index);
            }
            return success;
        }
    }

    public boolean removeAll(Collection<? extends T> data) {
        synchronized (lock) {
            return mData != null ? mData.removeAll(data) : false;
        }
    }

    /**
     * Takes an adapter position, unlike add(int, T). Positions on the fixed rows return null and
     * remove nothing; with only a header, index 3 removes list element 2 and announces removal at
     * 3.
     */
    public T remove(int index) {
        synchronized (lock) {
            final int position = index - getHeaderCount();
            if(position < 0) {
                return null;
            }
            T data = null;
            if (mData != null) {
                data = mData.remove(position);
            }
            notifyItemRemoved(index);
            return data;
        }
    }

    public boolean isEmpty() {
        return mData != null ? mData.isEmpty() : true;
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the lock and the
     * notifications.
     */
    public ArrayList<T> getData() {
        return mData;
    }

    /**
     * Maps an adapter position to a list element; the fixed rows give null, and a position past
     * the data makes ArrayList.get throw.
     */
    public T getItem(int position) {
        synchronized (lock) {
            int index = position - getHeaderCount();
            if(index < 0) {
                return null;
            }
            if (mData != null) {
                return mData.get(index);
            }
            return null;
        }
    }

    /**
     * 得到列表真实位置
     */
    public int getRealPosition(int position) {
        // With both the refresh and header rows shown, position 2 is list index 0; the fixed rows
        // give negative values.
        return position - getHeaderCount();
    }

    /**
     * Counts data items only, unlike getItemCount().
     */
    public int getRealCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * 更新列表真实位置的itemView
     */
    public final void notifyRealItemChanged(int position) {
        // position is a list index, shifted past the fixed rows before the change is announced.
        super.notifyItemRangeChanged(getHeaderCount() + position, 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set on the view at attach time gets the lookup, which
        // gives the header the full width.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            glm.setSpanSizeLookup(new HeaderSpanSizeLookup(recyclerView));
        }
    }

    /**
     * 当View被添加到屏幕时执行
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // StaggeredGridLayoutManager has no span lookup, so the header is marked full span as it
        // appears; the cast requires the item's params to be RecyclerView.LayoutParams.
        if (isHeaderView(position)) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /**
     * 当View被移出屏幕时执行
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A slide row leaving the screen is treated as closed. This makes its first child
        // clickable again and clears openItemView, if it is this row, before the holder is reused.
        if(holder.itemView instanceof SlideItemLayout) {
            onPanelClosed((SlideItemLayout) holder.itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The refresh row is checked first, so it owns position 0 whenever enabled, and the header
        // follows at getRefreshCount().
        if(isRefreshingEnable && position == 0){
            return TYPE_REFRESHING_VIEW;
        }
        if(mHeaderView!=null&&(position-getRefreshCount()) == 0){
            return TYPE_HEADER_VIEW;
        }
        // Adapters fall back from getDefaultItemViewType to super.getItemViewType for "the base
        // type"; inside that call it is getDefaultItemViewType's own default, not a second round.
        if (mInDefaultItemViewType) {
            return 0;
        }
        mInDefaultItemViewType = true;
        try {
            return getDefaultItemViewType(position);
        } finally {
            mInDefaultItemViewType = false;
        }
    }

    /**
     * Set only while getItemViewType is inside getDefaultItemViewType.
     */
    private boolean mInDefaultItemViewType;

    /**
     * Subclass hook for data row view types; it gets the adapter position including the fixed
     * rows, and the default 0 means a single row type.
     */
    public int getDefaultItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Data items plus the header and refresh rows.
        return mData != null ? mData.size() + getHeaderCount() : getHeaderCount();
    }

    // ~ ======================================== ClickListener ====================================

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        // Listeners are copied into each holder when it is created, so setting one later affects
        // only holders created afterwards.
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return clickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return longClickListener;
    }

    // ~ ======================================  implements Method =================================

    /**
     * 获取HeaderView及刷新View的数量
     */
    protected int getHeaderCount() {
        // Ranges from 0 to 2; every conversion between list index and adapter position uses it.
        return (mHeaderView == null ? 0 : 1) + getRefreshCount();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // getContext() returns null once the adapter is detached.
        mContext = null;
    }

    //Render Layout
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fixed rows reuse their single stored view and get neither the slide listener nor the
        // click listeners.
        if (viewType == TYPE_HEADER_VIEW) {
            return onCreateHeaderViewHolder();
        } else if(viewType == TYPE_REFRESHING_VIEW) {
            return onCreateRefreshViewHolder();
        }
        VH viewHolder = onCreateDefaultViewHolder(parent, viewType);
        // Slide rows report opening and closing to this adapter, which keeps openItemView current.
        if(viewHolder.itemView instanceof SlideItemLayout) {
            ((SlideItemLayout) viewHolder.itemView).setOnPanelSlideListener(this);
        }
        viewHolder.setOnItemClickListener(clickListener);
        viewHolder.setOnItemLongClickListener(longClickListener);
        return viewHolder;
    }

    public abstract VH onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Branches on the holder's own view type, so fixed rows never reach
        // onBindDefaultViewHolder; position is passed on unchanged, so subclasses use getItem() or
        // subtract getHeaderCount().
        final int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW) {
            return;
        } else if(viewType == TYPE_REFRESHING_VIEW) {
            return;
        }
        onBindDefaultViewHolder((VH) holder, position);
    }

    public abstract void onBindDefaultViewHolder(VH holder, int position);

    @Override
    public void onPanelClosed(SlideItemLayout view) {
        // Every slide row needs a child at index 0; that child is the part made unclickable while
        // the panel is open.
        view.getChildAt(0).setClickable(true);
        if (openItemView == view) {
            openItemView = null;
        }
    }

    @Override
    public void onPanelOpened(SlideItemLayout view) {
        // 记录已经打开的view
        openItemView = view;
        // 避免与RecyclerView的点击事件之间产生冲突，这里需要取消点击事件
        view.getChildAt(0).setClickable(false);
    }

    /**
     * 关闭选择其他item后
     * 展开的item
     */
    public boolean closeOpenedItemView(View touchView) {
        // Closes the open row only when the touch landed on a different view; true tells the
        // caller a row was closed, and touching the open row itself returns false.
        if (openItemView != null && openItemView != touchView) {
            openItemView.closePane();
            return true;
        }
        return false;
    }

    // ~ =========================================== HeaderView ==============================

    private BaseViewHolder onCreateHeaderViewHolder() {
        // Wraps the stored view, so each fixed row type has one view; mHeaderView is null if no
        // header was set.
        return new BaseViewHolder(mHeaderView);
    }

    private BaseViewHolder onCreateRefreshViewHolder() {
        return new BaseViewHolder(mRefreshingView);
    }

    // ~ =========================================== inner class =======================================

    public static class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private RecyclerView mRecyclerView;

        public HeaderSpanSizeLookup(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        @Override
        public int getSpanSize(int position) {
            // Reads the adapter and layout manager on each call, so later swaps are followed; only
            // the header spans all columns, 3 of 3 in a three-column grid, and every other row
            // takes 1.
            BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) mRecyclerView.getAdapter();
            GridLayoutManager lm = (GridLayoutManager) mRecyclerView.getLayoutManager();
            if (adapter != null && lm != null) {
                return adapter.isHeaderView(position) ? lm.getSpanCount() : 1;
            }
            return 1;
        }
    }

    /**
     * BaseViewHolder
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onItemClick and onItemLongClick can forward; a null listener installs no view
         * listener, and the forwarding method then does nothing.
         */
        private OnItemClickListener mClickListener;
        private OnItemLongClickListener mLongClickListener;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        void setOnItemClickListener(OnItemClickListener clickListener) {
            mClickListener = clickListener;
            if(clickListener != null){
                itemView.setOnClickListener(new View.OnClickListener() {//clickevent
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // getAdapterPosition() is read at click time, so the position includes the
                        // fixed rows and follows later moves; it can be RecyclerView.NO_POSITION
                        // while the adapter is updating.
                        onItemClick(itemView, getAdapterPosition(), getItemViewType());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }

        void setOnItemLongClickListener(OnItemLongClickListener listener) {
            mLongClickListener = listener;
            if(listener != null){
                itemView.setOnLongClickListener(new View.OnLongClickListener() {//longclickevent
                    @Override
                    public boolean onLongClick(View view) {
                        NBSActionInstrumentation.onLongClickEventEnter(view, this);
                        // The listener's result becomes the long click's result; returning true
                        // consumes the event, so no click follows.
                        boolean result = onItemLongClick(itemView, getAdapterPosition());
                        NBSActionInstrumentation.onLongClickEventExit();
                        return result;
                    }
                });
            }
        }

        public void onItemClick(View view, int position, int itemViewType) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, position, itemViewType);
            }
        }

        public boolean onItemLongClick(View view, int position) {
            if (mLongClickListener != null) {
                return mLongClickListener.onItemLongClick(view, position);
            }
            return false;
        }
    }

    /**
     * Notifies that the view at the provided adapter position has been clicked.
     */
    public interface OnItemClickListener {
        /**
         * position is an adapter position that includes the fixed rows; viewType is the holder's
         * view type.
         */
        void onItemClick(final View view, final int position, int viewType);
    }

    /**
     * Notifies that the view at the provided adapter position has been long clicked.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(final View view, final int position);
    }

}
