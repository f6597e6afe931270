/*
 * Draws a thin line under each RecyclerView row except the last, and reserves the line's height
 * below those rows through getItemOffsets, so the line sits in its own space. The line starts
 * offsetLeft pixels in from the left padding and runs to the right padding.
 */
package com.valtefen.xsoft.x6.features.contacts.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

/**
 * 用户列表的分割线：每行下面一条线，左边空出头像的宽度，最后一行不画
 */
public class UserItemDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int offsetLeft;
    private float dividerHeight;

    public UserItemDivider(Context context) {
        // The resource dimension comes back in pixels as a float and is truncated to an int.
        this(context, (int) context.getResources().getDimension(R.dimen.contact_item_line_margin_left));
    }

    /**
     * offsetLeft is in pixels: how far the line starts from the left edge.
     */
    public UserItemDivider(Context context, int offsetLeft) {
        this.offsetLeft = offsetLeft;
        dividerHeight = context.getResources().getDimension(R.dimen.divider_height);
        mPaint = new Paint();
        mPaint.setColor(context.getResources().getColor(R.color.list_divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The same left and right are used for every row, so only the vertical position changes
        // per child.
        final int left = parent.getPaddingLeft() + offsetLeft;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin, inside the space reserved in
            // getItemOffsets.
            float top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!isLast(view, parent)) {
            // Rounds to the nearest pixel: a height of 1.5 reserves 2, and one of 1.4 reserves 1.
            outRect.bottom = (int) (dividerHeight + 0.5);
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter every view counts as last, so neither lines nor offsets appear.
        return parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
    }
}
