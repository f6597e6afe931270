/*
 * Decorates a contacts list whose BaseRecyclerViewAdapter holds Contacts items. getItemOffsets
 * reserves a dividerHeight gap under every non-title row and under a title that is the last item.
 * It also reserves offsetTop above titles from position 2 on and above an Employee that directly
 * follows a Department. onDraw reuses one Paint: under each BaseUser row it draws a line whose
 * first offsetLeft pixels use the item_normal colour, and above every other non-title row except
 * position 0 it draws a full-width line. Title rows get no line.
 */
package com.valtefen.xsoft.x6.features.contacts.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.android.common.adapter.BaseRecyclerViewAdapter;

/**
 * 增加item分割线
 */

public class ContactsItemDivider extends RecyclerView.ItemDecoration {
    /**
     * list_divider colour, kept so the shared paint can be restored after drawing the indent.
     */
    private int color;
    private Paint mPaint;
    private float offsetTop;
    private float offsetLeft;
    /**
     * Kept as a float because lines are drawn with float coordinates; only the offsets are
     * rounded.
     */
    private float dividerHeight;

    /**
     * offsetLeft, supplied by the caller, sets the width of the indent under user rows.
     */
    public ContactsItemDivider(Context context, float offsetLeft) {
        Resources rs = context.getResources();
        dividerHeight = rs.getDimension(R.dimen.divider_height);
        color = rs.getColor(R.color.list_divider);

        this.offsetLeft = offsetLeft;
        offsetTop = rs.getDimension(R.dimen.contact_item_line_offset_top);

        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }

        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();

        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();


            // Views with no adapter position report a negative value and are skipped.
            if (position < 0) continue;

            Contacts contacts = (Contacts) adapter.getItem(position);
            if (contacts instanceof ContactsTitle) {
                continue;
            }

            if (contacts instanceof BaseUser) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bottom line begins just below the child's bottom margin, inside its reserved
                // bottom gap.
                float top = child.getBottom() + lp.bottomMargin;
                float bottom = top + dividerHeight;
                // mPaint is shared by all rows, so its colour is switched for the indent and
                // restored before the rest of the line.
                mPaint.setColor(parent.getResources().getColor(R.color.item_normal));
                c.drawRect(left, top, offsetLeft + left, bottom, mPaint);
                mPaint.setColor(color);
                c.drawRect(offsetLeft + left, top, right, bottom, mPaint);
            } else {
                // 第一项不画顶部分割线
                if(position == 0) continue;
                mPaint.setColor(color);
                // The top line sits in the dividerHeight just above the child, inside the
                // preceding row's bottom gap.
                float top = child.getTop() - dividerHeight;
                float bottom = child.getTop();
                c.drawRect(left, top, right, bottom, mPaint);
            }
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
        if (contacts instanceof ContactsTitle) {
            if (position > 1) {
                //前两项的标题不需要顶部偏移
                outRect.top = (int) offsetTop;
            }
            if (position == adapter.getItemCount() - 1) {
                // The last title gets a bottom gap rounded half up, e.g. 1.5 becomes 2 and 1.2
                // becomes 1.
                outRect.bottom = (int) (dividerHeight + 0.5);
            }
        } else {
            // An Employee right after a Department gets offsetTop of space above it.
            if (position != 0 && (adapter.getItem(position -1) instanceof Department) && contacts instanceof Employee) {
                outRect.top = (int) offsetTop;
            }

            outRect.bottom = (int) (dividerHeight + 0.5);
        }

    }

}
