package com.android.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分隔线：每一项下方留出 height 像素，有颜色时画满这块区域；showStartDivider 时第一项上方也有一条。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final Drawable mDivider;
    private boolean mShowStartDivider;

    /**
     * The theme's list divider (android:listDivider) at its own height.
     */
    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mHeight = mDivider == null ? 0 : Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    /**
     * Blank space only.
     */
    public DividerItemDecoration(float height) {
        mHeight = (int) height;
        mDivider = null;
    }

    public DividerItemDecoration(float height, int color) {
        mHeight = (int) height;
        mDivider = new ColorDrawable(color);
    }

    public void showStartDivider(boolean show) {
        mShowStartDivider = show;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int top = mShowStartDivider && parent.getChildAdapterPosition(view) == 0 ? mHeight : 0;
        outRect.set(0, top, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || mHeight <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, bottom, right, bottom + mHeight);
            mDivider.draw(c);
            if (mShowStartDivider && parent.getChildAdapterPosition(child) == 0) {
                int top = child.getTop() - params.topMargin;
                mDivider.setBounds(left, top - mHeight, right, top);
                mDivider.draw(c);
            }
        }
    }
}
