/*
 * Draws grid divider lines after the cells are drawn. Every cell gets a line on its right edge
 * unless it ends a row, and a line on its bottom edge unless it is in the last row of the
 * adapter's items.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView with a thin line to the right of and under every cell but those on the outer edge.
 */
public class DividerGridView extends GridView {

    private final Paint mPaint = new Paint();

    public DividerGridView(Context context) {
        this(context, null);
    }

    public DividerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#e5e5e5"));
        mPaint.setStrokeWidth(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the lines end up on top of them.
        super.dispatchDraw(canvas);
        int columns = getNumColumns();
        int count = getChildCount();
        if (columns <= 0 || count == 0) {
            return;
        }
        int firstPosition = getFirstVisiblePosition();
        int itemCount = getAdapter() == null ? 0 : getAdapter().getCount();
        // Start position of the last row: 10 items in 3 columns give 9 - 9 % 3 = 9, and 9 items
        // give 8 - 8 % 3 = 6.
        int lastRowStart = itemCount - 1 - (itemCount - 1) % columns;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Child indices count from the first visible row, so this adds the scroll offset to
            // get the adapter position.
            int position = firstPosition + i;
            // With 3 columns, positions 2, 5, 8 end a row and get no right line.
            if ((position + 1) % columns != 0) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), mPaint);
            }
            // Cells before the last row get a bottom line; with 9 items and 3 columns, positions 6
            // to 8 get none.
            if (position < lastRowStart) {
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), mPaint);
            }
        }
    }
}
