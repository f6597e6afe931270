/*
 * Draws divider lines for a contacts list backed by a BaseRecyclerViewAdapter of Contacts and
 * reserves room for them. getItemOffsets reserves dividerHeight below every non-title row, plus
 * offsetTop above attention, group, title and phone entries when their real position is positive.
 * onDraw gives each non-title row a line below it, indented by offsetLeft when the next item is a
 * ContactsClass, Department or CustomerStatus and full width otherwise. Group and phone rows also
 * get a full-width line above. Title rows get a line below only when followed by a title, group or
 * phone entry, and a line above unless their real position is 0.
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
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsAttention;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.android.common.adapter.BaseRecyclerViewAdapter;

/**
 * 增加item分割线
 */

public class ContactsListDivider extends RecyclerView.ItemDecoration {
    /**
     * Line colour from the constructor, used for full-width lines and for the part of an indented
     * line right of the indent.
     */
    private Drawable mDivider;
    /**
     * Paints the indent of an indented line in the item_normal colour.
     */
    private Drawable mOffsetDivider;
    /**
     * Rounded to whole pixels because Drawable bounds and Rect offsets are integers.
     */
    private int dividerHeight;
    private int offsetTop;
    private float offsetLeft;

    public ContactsListDivider(Context context, float dividerHeight, int color) {
        this.dividerHeight = Math.round(dividerHeight);
        mDivider = new ColorDrawable(color);
        Resources rs = context.getResources();
        offsetLeft = rs.getDimension(R.dimen.contact_item_line_margin_left);
        offsetTop = (int) rs.getDimension(R.dimen.contact_item_line_offset_top);
        mOffsetDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.item_normal));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }

        final int childSize = parent.getChildCount();
        // Item count guards every lookup of the next item.
        final int count = adapter.getItemCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            // Views with no adapter position are skipped.
            if (position < 0) continue;

            Contacts contacts = (Contacts) adapter.getItem(position);
            /* 选择成员以及选择群组增加顶部分割线 */
            if (contacts instanceof ContactsMyGroup || contacts instanceof ContactsPhone) {
                drawTopDivider(c, child, left, right);
            }
            if (!(contacts instanceof ContactsTitle)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bottom line starts below the child's bottom margin, inside the bottom gap
                // from getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin;
                int bottom = top + dividerHeight;

                // The last row has no next item, so it always gets the full-width line.
                if (position + 1 < count) {
                    Contacts next = (Contacts) adapter.getItem(position + 1);
                    if (next instanceof ContactsClass
                            || next instanceof Department || next instanceof CustomerStatus) {
                        // offsetLeft is a float and the right edge is truncated, e.g. 16.7 gives
                        // an indent from 0 to 16.
                        mOffsetDivider.setBounds(left, top, (int) (left + offsetLeft), bottom);
                        mOffsetDivider.draw(c);
                        mDivider.setBounds((int) (left + offsetLeft), top, right, bottom);
                        mDivider.draw(c);
                        // Skips the full-width draw so it does not cover the indent.
                        continue;
                    }
                }

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            } else {
                /* title */
                drawTitleDivider(c, child, left, right, position, count, adapter);
            }
        }
    }

    /**
     * Full-width line in the dividerHeight directly above the child.
     */
    private void drawTopDivider(Canvas c, View child, int left, int right) {
        int top = child.getTop() - dividerHeight;
        int bottom = child.getTop();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    private void drawTitleDivider(Canvas c, View child, int left, int right,
                                  int position, int count, BaseRecyclerViewAdapter adapter) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Contacts next = null;
        int pos = position + 1;
        // next stays null on the last row, and null fails every instanceof check, so no bottom
        // line is drawn there.
        if (pos < count) {
            next = (Contacts) adapter.getItem(position + 1);
        }
        // Titles reserve no bottom gap, so this line falls in the next row's top offset, which
        // those three types receive in getItemOffsets.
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
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) parent.getAdapter();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (adapter == null) {
            return;
        }

        // Views with no adapter position get no offsets.
        if (position < 0) return;

        Contacts contacts = (Contacts) adapter.getItem(position);
        // Section-like entries get offsetTop of space above them, separating them from the row
        // before.
        if ((contacts instanceof ContactsAttention)
                || (contacts instanceof ContactsMyGroup)
                || (contacts instanceof ContactsTitle)
                || (contacts instanceof ContactsPhone)) {

            /* 首项不设置顶部偏移 */
            if (adapter.getRealPosition(position) > 0) {
                outRect.top = offsetTop;
            }
        }

        // Titles reserve no bottom gap; any line under a title is drawn into the following item's
        // top offset.
        if (!(contacts instanceof ContactsTitle)) {
            outRect.bottom = dividerHeight;
        }
    }

}
