/*
 * Draws grid separators for a RecyclerView laid out by a GridLayoutManager. Full-width rows get an
 * ordinary divider below them, plus an edge-coloured line above when the row before was split into
 * cells. Split rows get edge lines under each cell, and a filled block covers the unused width to
 * the right of a cell that ends a split row. The drawing only paints over existing space, because
 * getItemOffsets adds no offset to the Rect it receives.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.adapter.CrmAdapter;

class CrmItemDivider extends RecyclerView.ItemDecoration {
    private Drawable mEdgeDrawable;// 边缘和空白的颜色
    private Drawable mDrawable;
    private Drawable mFillDrawable;
    /**
     * Rounded to whole pixels; every line drawn here has this height.
     */
    private int mDividerHeight;
    private int marginTop;

    CrmItemDivider(Context context) {
        Resources resources = context.getResources();
        mEdgeDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.list_edge_divider));
        mDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.list_divider));
        mFillDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.item_normal));
        mDividerHeight = Math.round(resources.getDimension(R.dimen.divider_height));
        marginTop = (int)resources.getDimension(R.dimen.crm_item_marginTop);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the list to use a GridLayoutManager; span sizes decide which drawing
        // branch runs.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount(); // 列数
        int childCount = parent.getChildCount();// 屏幕中条目总数

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            int position = params.getViewAdapterPosition();// 所有条目中的索引
            View childPre;
            // Position 0 gets no lines. Views with no adapter position (-1) are skipped as well.
            if (position <= 0)continue;

            int top = child.getBottom();
            int bottom = top + mDividerHeight;
            int left;
            int right;
            int spanSize = params.getSpanSize();

            if (spanSize == spanCount) { // 如果是宽度铺满整行
                // Index i-1 gives null for the first visible child, because getChildAt returns
                // null out of range; in that case no top edge is drawn.
                childPre = parent.getChildAt(i-1);
                if (childPre != null) params = (GridLayoutManager.LayoutParams) childPre.getLayoutParams();
                if (childPre != null && params.getSpanSize() != spanCount) {
                    // 添加上边界
                    left = child.getLeft();
                    right = child.getRight();
                    top = child.getTop() - mDividerHeight;
                    bottom = child.getTop();
                    mEdgeDrawable.setBounds(left, top, right, bottom);
                    mEdgeDrawable.draw(c);
                }
                left = child.getLeft();
                right = child.getRight();
                // 画分割线
                top = child.getBottom();
                bottom = top + mDividerHeight;
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            } else { // 如果有多个条目共用一行
                left = child.getLeft();
                right = child.getRight();
                top = child.getBottom();
                bottom = top + mDividerHeight;
                // 添加下边界
                mEdgeDrawable.setBounds(left, top, right, bottom);
                mEdgeDrawable.draw(c);
                // 如果下一个条目是宽度铺满整行
                childPre = parent.getChildAt(i + 1);
                if (childPre != null) {
                    params = (GridLayoutManager.LayoutParams) childPre.getLayoutParams();
                    // A full-width child next means this cell ends a split row. Example: with a
                    // parent right edge of 400 and a cell ending at 200, 200–400 is filled and
                    // edge-lined. If the next cell is on the same row, nothing extra is drawn.
                    if (params.getSpanSize() == spanCount) {
                        // 添加右侧余下空白
                        mFillDrawable.setBounds(right, child.getTop(), parent.getRight(), child.getBottom());
                        mFillDrawable.draw(c);
                        // 添加右侧空白的下边界
                        mEdgeDrawable.setBounds(right, top, parent.getRight(), bottom);
                        mEdgeDrawable.draw(c);
                    }
                }else{
                    // 添加右侧余下空白
                    mFillDrawable.setBounds(right, child.getTop(), parent.getRight(), child.getBottom());
                    mFillDrawable.draw(c);
                    // 添加下边界
                    mEdgeDrawable.setBounds(right, top, parent.getRight(), bottom);
                    mEdgeDrawable.draw(c);
                }
            }

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        CrmAdapter adapter = (CrmAdapter) parent.getAdapter();
        int position = params.getViewAdapterPosition();
        if (position > 0) {
            adapter.getItem(position);
        }
    }
}
