/*
 * Draws a filled bar under each conversation row except the last, and reserves the same space
 * below that row so a row never covers its bar. getItemOffsets adds dividerHeight, rounded, to
 * each row's bottom offset. onDraw paints a bar of that height into the reserved gap for each row
 * on screen. Both skip the last adapter position and any view without a valid adapter position.
 */
package com.valtefen.xsoft.x6.features.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

/**
 * 会话列表分割线：每一项下方一条线，最后一项不画
 */
public class ConversationItemDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private float dividerHeight;

    public ConversationItemDivider(Context context, float dividerHeight) {
        this.dividerHeight = dividerHeight;
        mPaint = new Paint();
        mPaint.setColor(context.getResources().getColor(R.color.list_divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int left = parent.getPaddingLeft();
        // Bars span the list's content width, inside its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = lp.getViewAdapterPosition();
            // A negative position means the view is being removed or is not yet bound. The last
            // item gets no bar, so the list ends without a trailing line.
            if (position < 0 || position == adapter.getItemCount() - 1) {
                continue;
            }
            // The bar starts below the child's bottom margin and fills the gap that getItemOffsets
            // reserved.
            float top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (adapter == null || position < 0 || position == adapter.getItemCount() - 1) {
            return;
        }
        // Rounds to the nearest whole pixel: a height of 1.5 reserves 2 px, while onDraw paints
        // 1.5.
        outRect.bottom = (int) (dividerHeight + 0.5);
    }
}
