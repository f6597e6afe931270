/*
 * Scroll listener that asks a LoadMoreAdapter for another page when scrolling stops at the bottom
 * of the list. onScrolled remembers the last vertical delta, and each scroll state change runs the
 * check with that delta, which is reset to 0 once the list goes idle. The check finds the last
 * visible position for linear, grid or staggered layouts and requires the list to sit at the end
 * of its scroll range with at least 20 items. It then shows the footer, starts a smooth scroll
 * toward the end and calls onLoadingMore.
 */
package com.android.common.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
	
	private final static String TAG = "OnLoadMoreListener";

	private int currScrollState = RecyclerView.SCROLL_STATE_IDLE;

	private int mDy;
	private int mTotalItemCount = 0;
	private int[] lastPositions;

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
		super.onScrolled(recyclerView, dx, dy);
		mDy = dy;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// The state is stored before the check because the check fires only while idle; dy is
		// cleared after it, so the idle check still sees the last scroll's direction.
		currScrollState = newState;
		showLoadMore(recyclerView, mDy);
		// 滑动停止后重置滑动距离
		if(RecyclerView.SCROLL_STATE_IDLE == newState) {
			mDy = 0;
		}
        Log.d(TAG, "newState " + newState);
	}

	/**
	 * 是否允许显示加载更多view
	 */
	private void showLoadMore(RecyclerView recyclerView, int dy) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// The cast requires a LoadMoreAdapter; the early return skips lists that are already
		// loading and disabled lists that were not scrolled downward.
		final LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
		if(adapter == null || adapter.isLoadingMore() || (!adapter.isLoadMoreEnable() && dy <= 0)) {
			return;
		}
		final int childCount = layoutManager.getChildCount();
		final int totalItemCount = layoutManager.getItemCount();
		int lastVisibleItemPosition;
		// GridLayoutManager is a LinearLayoutManager, so both branches give the same result; any
		// other layout manager ends the check.
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
			lastVisibleItemPosition = gridManager.findLastVisibleItemPosition();
		} else if (layoutManager instanceof LinearLayoutManager) {
			final LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
			lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			final StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
			final int spanCount = staggeredManager.getSpanCount();
			// Sized from the current span count, then reused until the span count changes.
			if (lastPositions == null || lastPositions.length != spanCount) {
				lastPositions = new int[spanCount];
			}
			staggeredManager.findLastVisibleItemPositions(lastPositions);
			lastVisibleItemPosition = getLastPosition(lastPositions);
		} else {
			return;
		}
        View childView = recyclerView.getLayoutManager().findViewByPosition(lastVisibleItemPosition);
        if(childView == null) {
            return;
        }
        // At the bottom when the visible extent plus the offset reaches the full range, as with
        // 800 + 1200 >= 2000.
        boolean bReachBottom = (recyclerView.computeVerticalScrollExtent()+ recyclerView.computeVerticalScrollOffset()>=recyclerView.computeVerticalScrollRange());
		// dy > 0 requires a downward last scroll, and the idle state means this fires only once
		// scrolling stops.
		if (totalItemCount >= 20 && bReachBottom && !adapter.isLoadingMore()
				&& adapter.isLoadMoreEnable() && dy > 0
				&& currScrollState == RecyclerView.SCROLL_STATE_IDLE) {
			adapter.setLoadingMore(true);
			recyclerView.smoothScrollToPosition(totalItemCount+1);

			onLoadingMore();
		}
		mTotalItemCount = totalItemCount;
	}

	/**
	 * Largest entry across spans, so {4, 7, 5} gives 7; the array holds one entry per span.
	 */
	private int getLastPosition(int[] lastPositions) {
		int last = lastPositions[0];
		for (int value : lastPositions) {
			last = value > last ? value : last;
		}
		return last;
	}
	
	/**
	 * Called once per trigger, after the footer is shown; the footer stays until the adapter gets
	 * addAll or setLoadingMore(false).
	 */
	public abstract void onLoadingMore();

}
