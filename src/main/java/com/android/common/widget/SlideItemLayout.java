/*
 * Puts a content view (first child) beside a behind view (second child) and lets the user drag
 * them together horizontally to reveal the behind view. A ViewDragHelper handles all drags: its
 * callback clamps the content between 0 and minus the behind width, moves the other child by the
 * same dx, and on release picks open or closed from tap state, fling speed or a halfway threshold.
 * openPane and closePane animate through smoothSlideTo, and computeScroll keeps that animation
 * running frame by frame. When dragging goes idle, the open flag is updated and the listener told
 * only if it changed.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 左滑删除等效果
 */
public class SlideItemLayout extends ViewGroup {
    private static final String LOG_TAG = "SlideItemLayout";

    /**
     * Child 0 and child 1, set once inflation finishes; measuring, layout and dragging all
     * dereference them.
     */
    private View mContentView, mBehindView;
    /**
     * Open state as of the last time dragging went idle; isOpen() instead reads the current
     * content position.
     */
    private boolean mIsOpen = false;

    private ViewDragHelper mDragHelper;

    private OnPanelSlideListener mOnPanelSlideListener;

    /**
     * Widths from the last measure pass; the behind width is 0 when that view is GONE, which pins
     * the content at 0.
     */
    private int mContentViewWidth, mBehindViewWidth;
    /**
     * Set during a drag when the content moves left, or when it moves while already open; reset on
     * each release, where it decides whether a release on an open item counts as a tap that closes
     * it.
     */
    private boolean mHorizontalScroll = false;

    public SlideItemLayout(Context context) {
        super(context);
        init();
    }

    public SlideItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SlideItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mDragHelper = ViewDragHelper.create(this, 1.0f, new Callback());
    }

    public void openPane(){
        smoothSlideTo(1.f);
    }

    public void closePane(){
        smoothSlideTo(0.f);
    }

    /**
     * Maps an offset from 0 (closed) to 1 (open) to a target left for the content view:
     * left-to-right with a 240px behind view and no padding or margin, 1 gives -240 and 0 gives 0.
     * Returns whether the helper still has to move the view, and in that case requests an
     * animation frame so computeScroll continues it.
     */
    boolean smoothSlideTo(float slideOffset) {
        final boolean isLayoutRtl = isLayoutRtlSupport();

        int x = 0;
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mContentView.getLayoutParams();
        float value = -mBehindViewWidth * slideOffset;
        if (isLayoutRtl){
            int startBound = getPaddingRight() + lp.rightMargin;
            // Right-to-left places the content's right edge at the right padding and margin, then
            // applies the same leftward shift.
            x = (int) (getWidth() - (mContentViewWidth + startBound) + value);
        }else {
            x = (int) (value + getPaddingLeft() + lp.leftMargin);
        }

        boolean settling = mDragHelper.smoothSlideViewTo(mContentView, x, mContentView.getTop());

        if (settling) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        return settling;
    }

    /**
     * 判断一个点是否在control的范围内
     */
    public static boolean isPointInsideView(final float x, final float y, View control) {
        // x is tested with strict bounds against the on-screen left and width; y is tested
        // against the on-screen top and height.
        int[] location = new int[2];
        control.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        if (x > left && x < left + control.getWidth() && y >= top && y <= top + control.getHeight()) {
            return true;
        }
        return false;
    }


    @Override
    public void computeScroll() {
        // Each frame advances the settle, and another frame is requested until the helper reports
        // the view has arrived.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 打开后禁止父容器拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // At the start of a gesture an open item stops its parent from intercepting, so the touch
        // reaches this layout, while a closed item leaves the parent free to scroll.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //当菜单处于打开状态时禁止父容器拦截滑动事件
            getParent().requestDisallowInterceptTouchEvent(mIsOpen);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and exceptions from the helper are dropped, so this layout keeps
        // receiving the rest of the gesture.
        try{
            mDragHelper.processTouchEvent(event);
        }catch (Exception e){
        }
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by index once, so the layout must be inflated with the content first
        // and the behind view second.
        mContentView = getChildAt(0);
        mBehindView = getChildAt(1);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // The content gets the parent's specs unchanged; the behind view is measured afterwards so
        // its height can be forced to the content's.
        mContentView.measure(widthMeasureSpec, heightMeasureSpec);
        mContentViewWidth = mContentView.getMeasuredWidth();

        if (mBehindView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mBehindView.getLayoutParams();
            int childWidthSpec = lp.width;
            // The behind view's own layout width, less its horizontal margins, decides its width.
            final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, childWidthSpec);
            final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mContentView.getMeasuredHeight(), MeasureSpec.EXACTLY);

            mBehindView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            mBehindViewWidth = mBehindView.getMeasuredWidth();
        } else {
            measureChild(mBehindView, widthMeasureSpec, heightMeasureSpec);
            mBehindViewWidth = 0;
        }

        // An exact height is kept; otherwise the layout wraps to the content height.
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height : mContentView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int childCount = getChildCount();

        int left = 0;

        // Children are placed side by side from x = 0; with the two children used here the behind
        // view starts at the content's measured width, just past the right edge, e.g. 1080 for a
        // 1080px content.
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            //即使设置了位置，仍是根据此顺序
            v.layout(left, 0, left + v.getMeasuredWidth(), v.getMeasuredHeight());
            left = v.getMeasuredWidth();
        }

    }

    public boolean isOpen() {
        // Any leftward shift counts as open, including a partial drag or a slide still in
        // progress.
        return mContentView.getLeft() < 0;
    }

    public void setOnPanelSlideListener(OnPanelSlideListener listener) {
        mOnPanelSlideListener = listener;
    }

    // ~ Listener define ===============================================
    public interface OnPanelSlideListener {
        void onPanelOpened(SlideItemLayout menuLayout);

        void onPanelClosed(SlideItemLayout menuLayout);
    }

    /**
     * @return true if the layout direction is right to left
     */
    private boolean isLayoutRtlSupport() {
        return (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL);
    }


    // ~ ViewDragHelper Callback
    // =================================================
    private class Callback extends ViewDragHelper.Callback {

        /**
         * Latest drag state, read in onViewPositionChanged to tell user movement from settling.
         */
        private int mState;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Either child can be captured, so dragging the behind view also moves the content.
            return true;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            mState = state;

            // Open state is reassessed only once motion stops, and the listener hears only when it
            // flips.
            if (state == ViewDragHelper.STATE_IDLE) {
                boolean isOpen = (mContentView.getLeft() < 0 ? true : false);

                if (mIsOpen != isOpen) {
                    mIsOpen = isOpen;

                    if (mOnPanelSlideListener == null) return;

                    if (mIsOpen) {
                        mOnPanelSlideListener.onPanelOpened(SlideItemLayout.this);

                    } else {
                        mOnPanelSlideListener.onPanelClosed(SlideItemLayout.this);
                    }
                }
            }

            Log.d(LOG_TAG, "onViewDragStateChanged state " + state + " left " + mContentView.getLeft());
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            Log.d(LOG_TAG, "clampViewPositionHorizontal left " + left + " dx " + dx
                    + " mBehindViewWidth " + mBehindViewWidth);

            //请求父容器停止拦截事件，自己处理
            getParent().requestDisallowInterceptTouchEvent(true);
            //向左位移视为水平滑动
            mHorizontalScroll = (dx < 0);

            // Content left stays between minus the behind width and 0, and the behind view between
            // contentWidth - behindWidth and contentWidth; with 1080 and 240 that is [-240, 0] and
            // [840, 1080], so the two views keep their relative offset.
            if (mContentView == child) {
                return Math.min(Math.max(left, -mBehindViewWidth), 0);
            }
            if (mBehindView == child) {
                return Math.min(Math.max(mContentViewWidth - mBehindViewWidth, left), mContentViewWidth);
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // While open, any real movement that is not settling also counts as a horizontal
            // scroll.
            mHorizontalScroll = mHorizontalScroll || (mIsOpen && left >= -mBehindViewWidth
                    && dx != 0 && mState != ViewDragHelper.STATE_SETTLING);

            if (dx != 0) {
                if (changedView == mBehindView) {
                    // The other child is moved by the same dx so both move as one strip.
                    mContentView.offsetLeftAndRight(dx);

                } else if (changedView == mContentView) {
                    mBehindView.offsetLeftAndRight(dx);
                }
                invalidate();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Decision order with a 240px behind view (threshold -120): an open item released
            // without horizontal scroll at -240, or at -120 or further right, closes; otherwise a
            // fling faster than 50 px/s to the left opens and one to the right closes; otherwise
            // the content opens at -120 or further left and closes above it. Example: a closed
            // item released at -150 with no velocity opens.
            int left = mContentView.getLeft();

            //已经打开且没有水平滑动时关闭
            if (mIsOpen && !mHorizontalScroll
                    && (left == -mBehindViewWidth || left >= (-mBehindViewWidth / 2))) {
                closePane();
                //快速向左滑动
            }else if (xvel < -50.0f){
                openPane();
                //快速向右滑动
            }else if (xvel > 50.0f){
                closePane();
            }else if (left <= -mBehindViewWidth / 2) {
                openPane();
            }else {
                closePane();
            }

            // Cleared so the next gesture starts without the previous scroll state.
            mHorizontalScroll = false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper treat horizontal movement beyond touch slop as a
            // drag of the child.
            return mContentViewWidth * 1000;
        }
    }

}
