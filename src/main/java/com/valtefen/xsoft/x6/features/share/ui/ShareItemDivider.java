/*
 * Reserves spacing between rows of a ShareToChatAdapter contact list and draws the separator
 * lines, choosing each by the Contacts subtype of a row and its neighbours. getItemOffsets leaves
 * dividerHeight of space below most rows. It leaves offsetTop above titles, my-group rows, and
 * employees that directly follow a department. onDraw paints lines into those gaps. Ordinary rows
 * get a line below, indented by offsetLeft unless the row is a department or the last item. Title
 * rows follow their own rules in drawTitleDivider. The adapter must be a ShareToChatAdapter,
 * because both passes cast it and read items by position.
 */
package com.valtefen.xsoft.x6.features.share.ui;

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
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.share.adapter.ShareToChatAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;

public class ShareItemDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Pixel width of the indent at the start of an indented line.
     */
    private float offsetLeft;
    private int dividerHeight;
    private int offsetTop;
    /**
     * Paints the indent part of an indented line in the item_normal colour.
     */
    private Drawable mOffsetDivider;

    public ShareItemDivider(Context context, float height, int color) {
        // Rounded to whole pixels, e.g. 1.4f becomes 1 and 0.5f becomes 1.
        dividerHeight = Math.round(height);
        mDivider = new ColorDrawable(color);
        Resources rs = context.getResources();
        offsetLeft = rs.getDimension(R.dimen.contact_item_line_margin_left);
        offsetTop = (int) rs.getDimension(R.dimen.contact_item_line_offset_top);
        mOffsetDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.item_normal));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        ShareToChatAdapter adapter = (ShareToChatAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int itemCount = adapter.getItemCount();
        int left = parent.getPaddingLeft();
        // Lines span the list's width between its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            // A negative position means the view no longer maps to an adapter item, so it gets no
            // line.
            if (position < 0) {
                continue;
            }

            Contacts contacts = adapter.getItem(position);
            // Group and phone rows also get a full-width line in the band just above their top
            // edge.
            if (contacts instanceof ContactsMyGroup || contacts instanceof ContactsPhone) {
                drawTopDivider(c, child, left, right);
            }

            if (contacts instanceof ContactsTitle) {
                drawTitleDivider(c, child, left, right, position, itemCount, adapter);
            } else {
                int top;
                int bottom;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line sits directly under the child's bottom margin, in the space that
                // getItemOffsets reserved.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;

                // Example: with left 0 and offsetLeft 16, a non-last employee row gets item_normal
                // from 0 to 16 and the divider colour from 16 to right. Departments and the last
                // item get one full-width line.
                if (!(contacts instanceof Department) && position + 1 < itemCount) {
                    mOffsetDivider.setBounds(left, top, (int) (left + offsetLeft), bottom);
                    mOffsetDivider.draw(c);

                    mDivider.setBounds((int) (left + offsetLeft), top, right, bottom);
                    mDivider.draw(c);
                } else {
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }

    private void drawTopDivider(Canvas c, View child, int left, int right) {
        int top;
        int bottom;
        //画一条置顶分割线
        top = child.getTop() - dividerHeight;
        bottom = child.getTop();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    private void drawTitleDivider(Canvas c, View child, int left, int right, int position,
                                  int itemCount, BaseRecyclerViewAdapter adapter) {
        Contacts nextContacts = null;
        int top;
        int bottom;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // On the last item nextContacts stays null, and instanceof is false for null, so no line
        // is drawn below.
        if (position + 1 < itemCount) {
            nextContacts  = (Contacts) adapter.getItem(position + 1);
        }
        if (nextContacts instanceof ContactsTitle || nextContacts instanceof ContactsMyGroup
                || nextContacts instanceof ContactsPhone) {
            top = child.getBottom() + params.bottomMargin;
            bottom = top + dividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        // 画一条置顶分割线
        if (adapter.getRealPosition(position) > 0) {
            top = child.getTop() - dividerHeight;
            bottom = child.getTop();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        ShareToChatAdapter adapter = (ShareToChatAdapter) parent.getAdapter();
        ShareToChatAdapter.ShareToChatViewHolder viewHolder = (ShareToChatAdapter.ShareToChatViewHolder)
                parent.getChildViewHolder(view);
        if (adapter == null) {
            return;
        }

        int position = viewHolder.getAdapterPosition();
        Contacts contacts = adapter.getItem(position);
        // The first row has no predecessor. Otherwise, an employee directly after a department
        // gets offsetTop of space above it.
        if (position != 0) {
            Contacts preContacts = adapter.getItem(position - 1);
            if (preContacts instanceof Department && contacts instanceof Employee) {
                outRect.top = offsetTop;
            }
        }

        // Title and my-group rows get offsetTop above, and get bottom space only when they are the
        // last item.
        if (contacts instanceof ContactsTitle || contacts instanceof ContactsMyGroup) {
            outRect.top = offsetTop;
            if (position == adapter.getItemCount() - 1) {
                // dividerHeight is already an int, so adding 0.5 and truncating leaves a
                // non-negative value unchanged, e.g. 2 becomes 2.5, then 2.
                outRect.bottom = (int) (dividerHeight + 0.5);
            }
        } else {
            outRect.bottom = (int) (dividerHeight + 0.5);
        }

        // This rule runs last, so the first row's top offset is dividerHeight even when an earlier
        // rule set offsetTop.
        if (position == 0) {
            outRect.top = (int) (dividerHeight + 0.5);
        }
    }
}
