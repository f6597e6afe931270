/*
 * Implements pull-to-refresh on a RecyclerView by resizing the adapter's refreshing header view as
 * the finger drags down. Events are intercepted only while the header is the first child and fully
 * visible, and only once a downward drag passes the touch slop. The drag, scaled by DRAG_RATE,
 * sets the header height and picks a pull frame. On release, a pull that reaches 64dp starts a
 * frame animation and grows the header to that height; the listener's onRefresh runs when this
 * ends. A shorter pull shrinks the header back to zero. mCurrentOffsetTop and mFrom are shared
 * between the touch handlers and both animations.
 */
package com.android.common.listener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.R;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.Locale;

/**
 * 刷新，通过监听手指拖拽滚动距离来显示刷新，使用该类需在改变数据之后请调用{ "setRefreshing(false)" }
 *
 *  Refresh, Pull down scroll to refresh, you need to after
 *  switching to another, please call these methods {"setRefreshing(false);"}
 */
public class PullRefreshTouch extends RecyclerView.SimpleOnItemTouchListener {
    private static final String LOG_TAG = "PullRefreshTouch";

    private static final int INVALID_POINTER = -1;

    /**
     * The header grows by 30% of the finger travel. Reaching a 192px trigger from height 0 needs
     * 640px of drag beyond the slop.
     */
    private static final float DRAG_RATE = .3f;

    /**
     * Number of pull frames; the frame index is clamped to 1..COUNT.
     */
    private static final int COUNT = 10;
    // 触发刷新的拖拽距离，64DP
    private int mTotalDragDistance;

    private View mHeaderView;
    private ImageView ivAnimation;
    private AnimationDrawable mRefreshingAnimation;

    private int mActivePointerId = INVALID_POINTER;

    /**
     * Last height given to the header by setHeaderViewHeight; both animations start from it.
     */
    private int mCurrentOffsetTop;

    /**
     * Set to mInitialDownY plus the slop, so the header starts at zero height instead of jumping
     * by the slop distance.
     */
    private float mInitialMotionY;
    private float mInitialDownY;
    private boolean mIsBeingDragged = false;
    private int mTouchSlop;
    /**
     * Header height at the press, so a new drag continues from the current height, for example
     * while refreshing.
     */
    private int mSpinnerFinalOffset;

    private boolean mRefreshing = false;

    private static final long ANIMATE_TO_TRIGGER_DURATION = 200;

    // Target is returning to its start offset because it was cancelled or a
    // refresh was triggered.
    private boolean mReturningToStart;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 2f;
    private DecelerateInterpolator mDecelerateInterpolator;
    private static final long ANIMATE_TO_START_DURATION = 200;

    private OnRefreshingListener mListener;

    /**
     * Start height of whichever animation last started; both animations read it.
     */
    private int mFrom;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private RecyclerView.ChildDrawingOrderCallback mChildDrawingOrderCallback;

    /**
     * Interpolates the height from mFrom to the trigger distance. With trigger 128, mFrom 160 and
     * time 0.5, the height is 160 + (int)(-32 * 0.5) = 144.
     */
    private final Animation mAnimateToCorrectPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int endTarget = mTotalDragDistance;
            int targetTop = mFrom + (int) ((endTarget - mFrom) * interpolatedTime);
            setHeaderViewHeight(targetTop);
        }
    };

    private final Animation mAnimateToStartPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            moveToStart(interpolatedTime);
        }
    };

    /**
     * Shrinks the height from mFrom to 0. The flag blocks all touch handling until the next
     * ACTION_DOWN.
     */
    private void moveToStart(float interpolatedTime) {
        mReturningToStart = true;
        int targetTop = mFrom + (int) (-mFrom * interpolatedTime);
        setHeaderViewHeight(targetTop);
    }

    /**
     * Shared by both animations. When an animation ends while refreshing, onRefresh fires;
     * otherwise the offset is reset. setRefreshing(true) on an already refreshing state passes
     * null instead, so onRefresh is not fired again.
     */
    private Animation.AnimationListener mRefreshListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mRefreshing) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            } else {
                reset();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public PullRefreshTouch(Context context) {
        this.mContext = context;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts 64dp to pixels: density 3 gives 192.
        mTotalDragDistance = (int) (dm.density * 64);

        mDecelerateInterpolator = new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR);
        // R.drawable.refreshing must be an AnimationDrawable, or this cast throws.
        mRefreshingAnimation = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.refreshing);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getAction();

        // Binds the header on the first event seen.
        ensureTarget(rv);

        int pointerIndex;
        if (mReturningToStart && action == MotionEvent.ACTION_DOWN) {
            mReturningToStart = false;
        }

        // During the return animation no event is intercepted until the next press.
        if (mReturningToStart) {
            return false;
        }

        // Swipes start only when the header is the first child and not scrolled above the top.
        if (mHeaderView == null || canChildScrollUp()) {
            // Fail fast if we're not in a state where a swipe is possible
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsBeingDragged = false;
                mActivePointerId = e.getPointerId(0);
                pointerIndex = e.findPointerIndex(mActivePointerId);
                // Captured at the press so moveSpinner and finishSpinner add the drag to the
                // existing height.
                mSpinnerFinalOffset = mCurrentOffsetTop;
                if (pointerIndex < 0) {
                    return false;
                }
                mInitialDownY = e.getY(pointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                pointerIndex = e.findPointerIndex(mActivePointerId);
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_MOVE event but have an invalid active pointer id.");
                    return false;
                }

                final float y = e.getY(pointerIndex);
                // Here the drag only sets the flag. Returning true makes RecyclerView send the
                // following events to onTouchEvent, which moves the header.
                startDragging(y);
                break;

            case MotionEvent.ACTION_UP:
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                break;

            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                break;
        }

        return mIsBeingDragged;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getAction();

        int pointerIndex;
        ensureTarget(rv);

        if (mReturningToStart && action == MotionEvent.ACTION_DOWN) {
            mReturningToStart = false;
        }

        if (mReturningToStart || mHeaderView == null || canChildScrollUp()) {
            // Fail fast if we're not in a state where a swipe is possible
            return;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsBeingDragged = false;
                mActivePointerId = e.getPointerId(0);
                pointerIndex = e.findPointerIndex(mActivePointerId);
                if (pointerIndex < 0) {
                    return;
                }
                mInitialDownY = e.getY(pointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                pointerIndex = e.findPointerIndex(mActivePointerId);
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_MOVE event but have an invalid active pointer id.");
                    return;
                }

                final float y = e.getY(pointerIndex);
                startDragging(y);

                if (mIsBeingDragged) {
                    // With slop 16 and a press at y=100, mInitialMotionY is 116. At y=400 this
                    // gives (400-116)*0.3 = 85.2, so the height becomes 85 when the press started
                    // at height 0.
                    final float overScrollTop = (y - mInitialMotionY) * DRAG_RATE;
                    // Dragging back above the starting point clamps the pull to zero.
                    if (overScrollTop < 0){
                        moveSpinner(0f);
                    } else {
                        moveSpinner(overScrollTop);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                pointerIndex = e.findPointerIndex(mActivePointerId);
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_UP event but don't have an active pointer id.");
                    return;
                }

                if (mIsBeingDragged) {
                    final float upY = e.getY(pointerIndex);
                    // Releasing at y=560 in the example above gives 133.2. That reaches a 128px
                    // trigger and starts a refresh; smaller values animate back to zero.
                    final float overScrollTop = (upY - mInitialMotionY) * DRAG_RATE;
                    mIsBeingDragged = false;
                    if (overScrollTop < 0){
                        finishSpinner(0f);
                    } else {
                        finishSpinner(overScrollTop);
                    }
                }
                // Clears the pointer whether or not a drag happened.
                mActivePointerId = INVALID_POINTER;
                break;
            }
        }
    }

    /**
     * Runs its body only while no header is bound. The adapter must be a BaseRecyclerViewAdapter,
     * and its refreshing view must contain iv_animation.
     */
    private void ensureTarget(RecyclerView rv) {
        if (mHeaderView == null) {
            mRecyclerView = rv;

            final BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) rv.getAdapter();
            mHeaderView = adapter.getRefreshingView();

            ivAnimation = mHeaderView.findViewById(R.id.iv_animation);

            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);

            addChildDrawingOrderCallback(rv);
        }
    }

    /**
     * Starts the drag only for downward travel beyond the slop; later calls do nothing while a
     * drag is in progress.
     */
    private void startDragging(float y) {
        final float yDiff = y - mInitialDownY;
        if (yDiff > mTouchSlop && !mIsBeingDragged) {
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mIsBeingDragged = true;
        }
    }

    /**
     * While refreshing, a pull that does not pass the trigger holds the header at trigger height.
     * Otherwise the frame index is offset*10/trigger: 85*10/128 = 6 selects ic_refresh_pull_06,
     * and offsets beyond the trigger stay at frame 10.
     */
    private void moveSpinner(float overScrollTop) {
        final int spinnerOffsetTop = (int) (mSpinnerFinalOffset + overScrollTop);

        if (mRefreshing && spinnerOffsetTop <= mTotalDragDistance){
            setHeaderViewHeight(mTotalDragDistance);
            return;
        }

        if (!mRefreshing){
            int index = spinnerOffsetTop * COUNT / mTotalDragDistance;
            // 调整位置
            View view = mRecyclerView.getChildAt(1);
            if (view != null){
                int dy;
                // Shifts the header by the gap between its bottom and the top of the next child,
                // plus 15 pixels.
                dy = view.getTop() - mHeaderView.getTop() - mHeaderView.getMeasuredHeight();
                ViewCompat.setTranslationY(mHeaderView, dy + 15);
            }

            String name = String.format(Locale.ROOT, "ic_refresh_pull_%02d", index > COUNT ? COUNT : index > 0 ? index : 1);
            // Frames are looked up by name at run time, so drawables ic_refresh_pull_01 to
            // ic_refresh_pull_10 must exist in the app package.
            int id = mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
            ivAnimation.setImageDrawable(ContextCompat.getDrawable(mContext, id));
        }

        setHeaderViewHeight(spinnerOffsetTop);
    }

    private void finishSpinner(float overScrollTop) {
        final int spinnerOffsetTop = (int) (mSpinnerFinalOffset + overScrollTop);
        // Pulls reaching the trigger start refreshing; shorter pulls animate from the current
        // height back to zero.
        if (spinnerOffsetTop >= mTotalDragDistance) {
            setRefreshing(true);
        } else {
            animateOffsetToStartPosition(spinnerOffsetTop, mRefreshListener);
        }
    }

    /**
     * Relies on the header views bound by ensureTarget on the first touch event. Only a change of
     * state starts or stops the frame animation. Setting false stops it, clears the image and
     * shrinks the header, after which reset runs. Setting false when already idle does nothing.
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshing != refreshing) {
            mRefreshing = refreshing;
            if (refreshing) {
                ivAnimation.setImageDrawable(mRefreshingAnimation);
                if (!mRefreshingAnimation.isRunning()){
                    mRefreshingAnimation.start();
                }
                animateOffsetToCorrectPosition(mCurrentOffsetTop, mRefreshListener);
            } else {
                if (mRefreshingAnimation.isRunning()){
                    mRefreshingAnimation.stop();
                }
                ivAnimation.setImageDrawable(null);
                animateOffsetToStartPosition(mCurrentOffsetTop, mRefreshListener);
            }
        } else {
            if (mRefreshing){
                animateOffsetToCorrectPosition(mCurrentOffsetTop, null);
            }
        }
    }

    /**
     * The header must carry RecyclerView.LayoutParams; the height is also recorded for the
     * animations and the next drag.
     */
    private void setHeaderViewHeight(int height) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mHeaderView.getLayoutParams();
        layoutParams.height = height;
        mHeaderView.requestLayout();
        mCurrentOffsetTop = height;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * 反转子View的绘制顺序，使头部View最后绘制。
     */
    private void addChildDrawingOrderCallback(RecyclerView rv){
        if (mChildDrawingOrderCallback == null){
            mChildDrawingOrderCallback = new RecyclerView.ChildDrawingOrderCallback() {
                @Override
                public int onGetChildDrawingOrder(int childCount, int i) {
                    // Reverses the order: with 5 children, child 4 is drawn first and child 0, the
                    // header, is drawn last, on top.
                    return childCount - i - 1;
                }
            };
        }
        rv.setChildDrawingOrderCallback(mChildDrawingOrderCallback);
    }

    private void removeChildDrawingOrderCallback(RecyclerView rv){
        if (mChildDrawingOrderCallback != null) {
            rv.setChildDrawingOrderCallback(null);
        }
    }

    /**
     * Returns true when the header is not the first laid-out child, for example after the list has
     * scrolled, or when the header sits partly above the top.
     */
    public boolean canChildScrollUp() {
        View topView = mRecyclerView.getChildAt(0);
        return mHeaderView != topView || mHeaderView.getTop() < 0;
    }

    private void animateOffsetToCorrectPosition(int from, Animation.AnimationListener listener) {
        mFrom = from;
        mAnimateToCorrectPosition.reset();
        mAnimateToCorrectPosition.setDuration(ANIMATE_TO_TRIGGER_DURATION);
        mAnimateToCorrectPosition.setInterpolator(mDecelerateInterpolator);
        mAnimateToCorrectPosition.setAnimationListener(listener);
        // Cancels any running animation on the header before restarting from the given height.
        mHeaderView.clearAnimation();
        mHeaderView.startAnimation(mAnimateToCorrectPosition);
    }

    private void animateOffsetToStartPosition(int from, Animation.AnimationListener listener) {
        mFrom = from;
        mAnimateToStartPosition.reset();
        mAnimateToStartPosition.setDuration(ANIMATE_TO_START_DURATION);
        mAnimateToStartPosition.setInterpolator(mDecelerateInterpolator);
        mAnimateToStartPosition.setAnimationListener(listener);
        mHeaderView.clearAnimation();

        // Posting delays the start until the RecyclerView's queue runs this message, after the
        // current event has been handled.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mHeaderView.startAnimation(mAnimateToStartPosition);
            }
        });
    }

    /**
     * 刷新监听
     *
     * @param listener 刷新回调
     */
    public void setOnRefreshingListener(OnRefreshingListener listener){
        this.mListener = listener;
    }

    /**
     * onRefresh is called once the header has animated to trigger height, after a release past the
     * trigger or after setRefreshing(true).
     */
    public interface OnRefreshingListener {
        void onRefresh();
    }

    /**
     * Clears only the animation and the offset counter; the header keeps the height the return
     * animation left.
     */
    private void reset() {
        mHeaderView.clearAnimation();
        mCurrentOffsetTop = 0;
    }
}
