/*
 * An ExpandableListView that appends a loading footer and asks a listener for more data when the
 * user drags upward at the very end of the list. A GestureDetector, fed from both
 * onInterceptTouchEvent and onTouchEvent, records the drag direction in mPullType. onLoadingMore
 * runs from onScroll and from every computeScroll; once the last row sits flush with the bottom it
 * shows the footer, calls the listener and clears the direction. The caller must call
 * setLoading(false) when its load finishes, because no further load starts while isLoading is
 * true.
 */
package com.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.android.common.R;

/**
 * 定制的  ExpandableListView   列表控件
 *
 */
public class PageExpandableListView extends ExpandableListView {

    private OnLoadingMoreListener mLoadingListener;

    private ViewGroup footerView;

    /**
     * True from a trigger until the caller clears it; blocks repeated triggers meanwhile.
     */
    private boolean isLoading = false;

    /**
     * Only setLoadingEnabled changes it; when false no new load starts, though a footer already
     * shown stays until setLoading(false).
     */
    private boolean isLoadingEnable = true;

    private int PULL_NONE = 1;

    private int PULL_UP = 2;

    private int PULL_DOWN = 3;

    /**
     * Set from each scroll or fling direction and reset to PULL_NONE after a load is triggered.
     */
    private int mPullType = PULL_NONE;

    private GestureDetector mGestureDetector;

    public PageExpandableListView(Context context) {
        this(context, null);
    }


    public PageExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mGestureDetector =  new GestureDetector(getContext(), new LoadingOnGestureListener());
        // The footer is added as a non-selectable row during construction, so it exists before
        // setLoading touches it.
        footerView = createFooterView();
        // 添加footerView
        addFooterView(footerView, null, false);

        // Starts hidden; before layout the footer height is 0, so the negative padding is 0 too.
        setLoading(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private ViewGroup createFooterView() {
        // The inflated layout is wrapped so visibility and padding apply to the container, with
        // the inflated view kept as its single child.
        LinearLayout container = new LinearLayout(getContext());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        View footerView = LayoutInflater.from(getContext()).inflate(
                R.layout.list_loading_footer, this, false);
        container.setLayoutParams(params);
        container.addView(footerView);
        return container;
    }

    /**
     * 设置加载状态
     *
     * @param state true 刷新中，false 完成刷新
     */
    public void setLoading(boolean state) {
        isLoading = state;
        if (isLoading) {
            footerView.setVisibility(VISIBLE);
            footerView.setPadding(0, 0, 0, 0);
        } else {
            footerView.setVisibility(GONE);
            // Bottom padding of minus the current height collapses the footer row; footer dividers
            // are drawn only while loading.
            footerView.setPadding(0, 0, 0, -1 * footerView.getHeight());
        }
        setFooterDividersEnabled(isLoading);
        // Mirrors the container's visibility onto the inflated child.
        footerView.getChildAt(0).setVisibility(footerView.getVisibility());
    }

    public boolean isLoading() {
        return isLoading;
    }

    public interface OnLoadingMoreListener {
        void onLoadingMore();
    }

    public void setOnLoadingListener(OnLoadingMoreListener listener) {
        mLoadingListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees events on their way to child rows here and events the list handles
        // itself in onTouchEvent.
        mGestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    private void scrollY(int y) {
        // A positive value means the finger moved up since the down event, i.e. the list is being
        // pushed toward its end.
        if (y > 0) {
            mPullType = PULL_UP;
        } else if (y < 0) {
            mPullType = PULL_DOWN;
        } else if (y == 0) {
            mPullType = PULL_NONE;
        }
    }

    private void onLoadingMore() {
        // Loading starts only after an upward drag, once the last item is visible and the last
        // child's bottom equals getHeight() minus the bottom padding. Also required are a
        // listener, no load in progress and loading enabled.
        if (mPullType == PULL_UP) {
            int count = getCount();
            int childCount = getChildCount();
            if (childCount > 0) {
                View lastChild = getChildAt(childCount - 1);
                if (count == getLastVisiblePosition() + 1
                        && lastChild != null
                        && lastChild.getBottom() == getHeight()
                        - getPaddingBottom()
                        && mLoadingListener != null
                        && !isLoading
                        && isLoadingEnable
                        ) {
                    setLoading(true);
                    //强制滑到到底部
                    setSelection(count - 1);
                    mLoadingListener.onLoadingMore();
                    // Cleared so only a new upward drag can start another load.
                    mPullType = PULL_NONE;
                }
            }
        }
    }

    public void setLoadingEnabled(boolean enabled) {
        if (isLoadingEnable != enabled) {
            isLoadingEnable = enabled;
        }

    }


    @Override
    public void computeScroll() {
        // Runs on redraw passes, so a fling whose onFling set PULL_UP still triggers the check
        // when the scrolling list reaches the end.
        onLoadingMore();
    }

    public class LoadingOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (e1 == null || e2 == null) {
                return super.onScroll(e1,e2,distanceX,distanceY);
            }
            // Distance from the down point, not per step: down at 800 and now at 500 gives 300,
            // which means PULL_UP.
            int y = (int) (e1.getY(0) - e2.getY(0));

            scrollY(y);
            onLoadingMore();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }



        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || e2 == null) {
                return true;
            }
            int y = (int) (e1.getY(0) - e2.getY(0));
            scrollY(y);
            return true;
        }
    }

}
