/*
 * Draws horizontal divider lines and reserves the space for them in a RecyclerView backed by
 * AddGroupAdapter, choosing each line from the type of Contacts item at the row's adapter
 * position. During layout, getItemOffsets reserves dividerHeight below non-title rows, offsetTop
 * above titles and above an Employee that directly follows a Department, and dividerHeight above
 * position 0. onDraw then paints into those gaps. BaseUser rows get a line indented by
 * checkOffsetLeft, other non-department rows get one indented by offsetLeft, and departments and
 * last rows get a full-width line. Title rows go to drawTitleDivider, and group and phone rows
 * also get a line above.
 */
package com.valtefen.xsoft.x6.features.contacts.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.contacts.adapter.AddGroupAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;

/**
 * 增加item分割线
 */

public class AddGroupItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Line colour from the constructor, used for full-width lines and for the part of an indented
     * line right of the indent.
     */
    private Drawable mDivider;
    /**
     * Paints the indent left of an indented line in the item_normal colour.
     */
    private Drawable mOffsetDivider;
    /**
     * Thickness rounded to whole pixels because Drawable bounds are integers, e.g. 1.5f becomes 2.
     */
    private int dividerHeight;
    /**
     * Truncated to int once here so getItemOffsets can assign it to Rect fields directly.
     */
    private int offsetTop;
    private float offsetLeft;
    /**
     * Indent used only for BaseUser rows; other rows use offsetLeft.
     */
    private float checkOffsetLeft;

    public AddGroupItemDivider(Context context, float dividerHeight, int color) {
        this.dividerHeight = Math.round(dividerHeight);
        mDivider = new ColorDrawable(color);
        Resources rs = context.getResources();
        offsetLeft = rs.getDimension(R.dimen.contact_item_line_margin_left);
        offsetTop = (int) rs.getDimension(R.dimen.contact_item_line_offset_top);
        mOffsetDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.item_normal));
        checkOffsetLeft = rs.getDimension(R.dimen.choice_contact_item_line_margin_left);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        AddGroupAdapter adapter = (AddGroupAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }

        final int childSize = parent.getChildCount();
        final int count = adapter.getItemCount();
        final int left = parent.getPaddingLeft();
        // Lines span the content area between the parent's left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            // Layout-param positions are negative for views that have no adapter position, and
            // those views are skipped so getItem is never called with -1.
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (position < 0) continue;

            Contacts contacts = adapter.getItem(position);
            /* 选择成员以及选择群组增加顶部分割线 */
            if (contacts instanceof ContactsMyGroup || contacts instanceof ContactsPhone) {
                drawTopDivider(c, child, left, right);
            }
            if (!(contacts instanceof ContactsTitle)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just below the child's bottom margin, inside the bottom gap
                // reserved by getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin;
                int bottom = top + dividerHeight;
                if (contacts instanceof BaseUser) {
                    // Only rows with a following item get the indented line; the last row falls
                    // through to the full-width line below.
                    if (position + 1 < count) {
                        // With left 0 and checkOffsetLeft 72, the indent colour covers x 0..72 and
                        // the line colour covers 72..right.
                        mOffsetDivider.setBounds(left, top, (int) (left + checkOffsetLeft), bottom);
                        mOffsetDivider.draw(c);
                        mDivider.setBounds((int) (left + checkOffsetLeft), top, right, bottom);
                        mDivider.draw(c);
                        // Skips the full-width draw so it does not paint over the indent.
                        continue;
                    }
                } else if (contacts instanceof Department) {
                    /* 部门使用整行分割线 */
                } else {
                    if (position + 1 < count) {
                        mOffsetDivider.setBounds(left, top, (int) (left + offsetLeft), bottom);
                        mOffsetDivider.draw(c);
                        mDivider.setBounds((int) (left + offsetLeft), top, right, bottom);
                        mDivider.draw(c);
                        continue;
                    }
                }
                // Reached by departments and by the last user or other row.
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            } else {
                /* title */
                drawTitleDivider(c, child, left, right, position, count, adapter);
            }
        }
    }

    /**
     * Paints into the dividerHeight just above the child, which is the previous row's bottom gap
     * or, at position 0, the top gap getItemOffsets reserves.
     */
    private void drawTopDivider(Canvas c, View child, int left, int right) {
        int top = child.getTop() - dividerHeight;
        int bottom = child.getTop();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    /**
     * A title gets a line below only when the next item is a title, group or phone entry, and a
     * line above when getRealPosition is positive.
     */
    private void drawTitleDivider(Canvas c, View child, int left, int right,
                                  int position, int count, BaseRecyclerViewAdapter adapter) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Contacts next = null;
        int pos = position + 1;
        // On the last row next stays null and the instanceof checks fail, so no bottom line is
        // drawn.
        if (pos < count) {
            next = (Contacts) adapter.getItem(position + 1);
        }
        if (next instanceof ContactsTitle || next instanceof ContactsMyGroup || next instanceof ContactsPhone) {
            int top = child.getBottom() + lp.bottomMargin;
            int bottom = top + dividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        if (adapter.getRealPosition(position) > 0) {
            /* 非首项增加顶部边线 */
            int top = child.getTop() - dividerHeight;
            int bottom = child.getTop();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        AddGroupAdapter adapter = (AddGroupAdapter) parent.getAdapter();
        AddGroupAdapter.AddGroupViewHolder viewHolder = (AddGroupAdapter.AddGroupViewHolder) parent.getChildViewHolder(view);
        if (adapter == null) {
            return;
        }
        int position = viewHolder.getAdapterPosition();

        Contacts contacts = adapter.getItem(position);
        // An Employee right after a Department gets offsetTop of space above it.
        if (position != 0 && (adapter.getItem(position - 1) instanceof Department) && contacts instanceof Employee) {
            outRect.top = offsetTop;
        }

        // Titles get offsetTop above, and a bottom gap only when they are the last item.
        if (contacts instanceof ContactsTitle) {
            outRect.top = offsetTop;
            if (position == adapter.getItemCount() - 1) {
                outRect.bottom = (int) (dividerHeight + 0.5);
            }
        } else {
            // dividerHeight is already an int, so this evaluates to dividerHeight itself.
            outRect.bottom = (int) (dividerHeight + 0.5);
        }

        // Overrides any offsetTop set above, so the first row always has exactly one line's height
        // above it.
        if (position == 0) {
            outRect.top = (int) (dividerHeight + 0.5);
        }
    }
}
