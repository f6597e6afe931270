/*
 * Measures a GridView so it takes the full height of all its rows instead of scrolling.
 */
package com.valtefen.xsoft.x6.features.contacts.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 成员、图片的宫格；放在滚动的列表或页面里，所以高度撑开到所有格子，自己不滚动
 */
public class MemberGridView extends GridView {

    public MemberGridView(Context context) {
        super(context);
    }

    public MemberGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec packs the mode into the top two bits, so the largest size it can carry is
        // Integer.MAX_VALUE >> 2; AT_MOST with that bound lets the grid measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
