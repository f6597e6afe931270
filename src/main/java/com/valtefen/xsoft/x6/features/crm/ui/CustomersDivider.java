/*
 * Draws a one-colour line below each customer row of a RecyclerView and, when drawTop is set,
 * above the first row as well. getItemOffsets reserves dividerHeight pixels at those edges, and
 * onDraw paints rectangles into that space. Both use the same isCustomer test and the same
 * position-0 rule, so changing one without the other would leave gaps or overlaps. The load-more
 * footer and positions outside the adapter get neither space nor line.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.android.common.adapter.LoadMoreAdapter;

/**
 * 客户列表分割线：每个客户下方一条线，加载更多的底部不画；drawTop 时第一个客户上方也画一条
 */
public class CustomersDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int dividerHeight;
    private boolean drawTop;

    public CustomersDivider(Context context, boolean drawTop) {
        this.drawTop = drawTop;
        // Rounded to whole pixels with a floor of 1, so a very thin dimension still shows; e.g.
        // 0.4px rounds to 0 and becomes 1.
        dividerHeight = Math.max(1, Math.round(context.getResources().getDimension(R.dimen.divider_height)));
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.list_divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A view being removed reports NO_POSITION (-1), which isCustomer rejects.
            int position = lp.getViewAdapterPosition();
            if (!isCustomer(parent, position)) {
                continue;
            }
            if (drawTop && position == 0) {
                // The reserved top offset lies outside the view's top margin, so the line starts
                // dividerHeight above that margin.
                int top = child.getTop() - lp.topMargin - dividerHeight;
                c.drawRect(left, top, right, top + dividerHeight, mPaint);
            }
            // Starts just past the bottom margin, inside the offset reserved by getItemOffsets.
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (!isCustomer(parent, position)) {
            return;
        }
        if (drawTop && position == 0) {
            // Only adapter position 0 gets top space, matching the extra line onDraw paints there.
            outRect.top = dividerHeight;
        }
        outRect.bottom = dividerHeight;
    }

    private boolean isCustomer(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Requires an adapter and an in-range position, and excludes the LoadMoreAdapter loading
        // view type.
        return adapter != null && position >= 0 && position < adapter.getItemCount()
                && adapter.getItemViewType(position) != LoadMoreAdapter.TYPE_LOADING_MORE;
    }
}
