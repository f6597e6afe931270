/*
 * Draws a line below every row of a list of Contacts items and reserves the space for it.
 * getItemOffsets gives each row a bottom gap of dividerHeight rounded half up, and an extra
 * offsetTop above an Employee that directly follows a Department. onDraw paints that gap: for
 * BaseUser rows the first offsetLeft pixels use the item_normal colour and the rest use the line
 * colour, and other rows get a full-width line. The two constructors differ only in where the
 * height, colour and indent come from.
 */
package com.valtefen.xsoft.x6.features.contacts.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.android.common.adapter.BaseRecyclerViewAdapter;

public class DepartmentsItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Line colour, kept so the shared paint can be restored after drawing the indent.
     */
    private int color;
    private Paint mPaint;
    private float offsetTop;
    private float offsetLeft;
    /**
     * Float height used as is for drawing, and rounded half up only when it becomes an offset.
     */
    private float dividerHeight;

    /**
     * Height and colour come from resources; the caller sets the indent under user rows.
     */
    public DepartmentsItemDivider(Context context, float offsetLeft) {
        mPaint = new Paint();
        color = context.getResources().getColor(R.color.d9d9d9);
        dividerHeight = context.getResources().getDimension(R.dimen.divider_height);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        this.offsetLeft = offsetLeft;
        offsetTop = context.getResources().getDimension(R.dimen.contact_item_line_offset_top);
    }

    /**
     * Height and colour come from the caller; the indent comes from the contact line margin
     * resource.
     */
    public DepartmentsItemDivider(Context context, float dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        mPaint = new Paint();
        mPaint.setColor(color);
        this.color = color;
        mPaint.setStyle(Paint.Style.FILL);
        offsetLeft = context.getResources().getDimension(R.dimen.contact_item_line_margin_left);
        offsetTop = context.getResources().getDimension(R.dimen.contact_item_line_offset_top);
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
            // Views with no adapter position are skipped so getItem is never called with a
            // negative index.
            if (position < 0) {
                continue;
            }
            Contacts contacts = (Contacts) adapter.getItem(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, inside the gap getItemOffsets
            // reserves.
            float top = child.getBottom() + lp.bottomMargin;
            float bottom = top + dividerHeight;
            if (contacts instanceof BaseUser) {
                // mPaint is shared across rows, so it is switched to the indent colour and
                // restored before the rest of the line.
                mPaint.setColor(parent.getResources().getColor(R.color.item_normal));
                c.drawRect(left, top, offsetLeft + left, bottom, mPaint);
                mPaint.setColor(color);
                c.drawRect(offsetLeft + left, top, right, bottom, mPaint);
            } else {
                // The colour is set explicitly so a full-width line never uses the indent colour.
                mPaint.setColor(color);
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
        // An Employee right after a Department gets offsetTop of space above it.
        if (position != 0 && (adapter.getItem(position -1) instanceof Department) && contacts instanceof Employee) {
            outRect.top = (int) offsetTop;
        }
        // Rounded half up, e.g. a height of 1.5 reserves 2 pixels and 1.2 reserves 1.
        outRect.bottom = (int) (dividerHeight + 0.5);
    }
}
