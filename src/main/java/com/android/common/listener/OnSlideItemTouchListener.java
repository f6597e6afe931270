/*
 * On each finger press, passes the item view under the finger to the adapter's closeOpenedItemView
 * and intercepts the gesture when that returns true. Other actions get the default handling. The
 * adapter must be a BaseRecyclerViewAdapter.
 */
package com.android.common.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.adapter.BaseRecyclerViewAdapter;

/**
 * onSlideItemTouchListener
 *  1. 当RecyclerView滑动时关闭打开的ItemView项目
 */
public class OnSlideItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_DOWN){ return super.onInterceptTouchEvent(rv, e); }
        BaseRecyclerViewAdapter Adapter = (BaseRecyclerViewAdapter) rv.getAdapter();
        // child is null when the press lands on empty space.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        return Adapter.closeOpenedItemView(child);
    }
}
