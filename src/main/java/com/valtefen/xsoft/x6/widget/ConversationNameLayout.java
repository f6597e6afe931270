/*
 * Lays its children in one row from the left edge, giving later children first claim on the width.
 * Measuring walks from the last child backwards and hands each earlier child only the width still
 * left. A child whose previous measured width fits the remaining space is measured with its own
 * layout params; otherwise it is forced to exactly the remaining width. The height is that of the
 * tallest child, and the width follows the parent's spec.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConversationNameLayout extends ViewGroup {

    public ConversationNameLayout(Context context) {
        super(context);
    }

    public ConversationNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationNameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int lastIndex = getChildCount() - 1;
        int _wrap_content_width = specWidthSize;
        int newWidthMeasureSpec, height = 0;
        for (int i = lastIndex; i >= 0; i--) {
            View v = getChildAt(i);
            final LayoutParams lp = v.getLayoutParams();
            int exactlyWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()
                    + getPaddingRight(), lp.width);
            int wrapContentWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()
                    + getPaddingRight(), _wrap_content_width);
            int wrapContentWidthSpecSize = MeasureSpec.getSize(wrapContentWidthMeasureSpec);
            // This is the width from the previous measure pass, 0 the first time, so a child
            // starts on its own params. For example, with 300px and a 100px last child, an earlier
            // child last measured at 250px is squeezed to exactly 200px.
            int measureWidth = v.getMeasuredWidth();
            newWidthMeasureSpec = measureWidth <= wrapContentWidthSpecSize ? exactlyWidthMeasureSpec
                    : wrapContentWidthMeasureSpec;

            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingBottom()
                    + getPaddingTop(), lp.height);
            v.measure(newWidthMeasureSpec, childHeightMeasureSpec);

            // Padding is not added to the height.
            height = Math.max(height, v.getMeasuredHeight());

            // The space for the next (earlier) child is the space left minus this child's width.
            _wrap_content_width = Math.max(0, _wrap_content_width - v.getMeasuredWidth());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children are placed at top 0 with their measured sizes; padding and margins are not
            // applied.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            // The next child starts at x equal to the end of this child.
            left += child.getMeasuredWidth();
        }
    }
}
