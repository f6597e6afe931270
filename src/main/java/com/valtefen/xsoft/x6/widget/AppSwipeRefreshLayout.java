/*
 * A SwipeRefreshLayout that hands sideways drags to its children. Each gesture starts fresh at
 * ACTION_DOWN. Once a move goes more than the touch slop sideways, and further sideways than down,
 * the rest of the gesture is never intercepted. Vertical moves still reach SwipeRefreshLayout's
 * own pull logic.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves sideways drags to its content (pagers, horizontal lists).
 */
public class AppSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontalDrag;

    public AppSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public AppSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled for screen density, so the threshold is the same physical distance on every
        // device.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Reset on each new touch so one sideways drag does not block later pulls.
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // With a slop of 8: dx 12 and dy 5 marks a sideways drag; dx 6 stays undecided and
                // goes on to super.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    // Returning false leaves the event, and the rest of the gesture, with the
                    // child.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
