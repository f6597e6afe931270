/*
 * Moves a tab indicator image in step with ViewPager paging by rewriting the X translation of one
 * shared Matrix. The constructor installs the drawable and defers sizing to the first pre-draw,
 * when the view's width is known. At that point it scales the drawable to half that width and
 * places it at the selected tab. onPageScrolled then slides it in proportion to the drag, and
 * onPageScrollStateChanged snaps it to the last reported page when scrolling goes idle. Before the
 * first pre-draw maxOffset is zero, so any scroll then moves nothing.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.Listener;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PageChangeListener extends TabLayout.TabLayoutOnPageChangeListener
{
    private static final String LOG_TAG = "PageChangeListener";
    private TabLayout mTabLayout;
    private  ImageView ivIndicator;
    /**
     * Transform applied to the indicator; its scale is set once and afterwards only its X
     * translation changes, since every later postTranslate passes 0 for Y.
     */
    private Matrix matrix = new Matrix();
    private int mIndicatorWidth;
    /**
     * Half the indicator view's width, used as the distance between tab slots; zero until the
     * first pre-draw.
     */
    private float maxOffset;
    private int mPosition;
    private int mPositionOffsetPixels;

    public PageChangeListener(TabLayout tabLayout, ImageView iv)
    {
        super(tabLayout);
        mTabLayout = tabLayout;
        ivIndicator = iv;
        Drawable drawable = ivIndicator.getResources().getDrawable(R.drawable.bg_tab_title);
        ivIndicator.setImageDrawable(drawable);
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        ivIndicator.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {
                // Removed first so the sizing runs once; otherwise every frame would post another
                // scale and translation, compounding them.
                ivIndicator.getViewTreeObserver().removeOnPreDrawListener(this);
                int position = mTabLayout.getSelectedTabPosition();
                mIndicatorWidth = ivIndicator.getWidth();
                maxOffset = mIndicatorWidth / 2f;
                // With a 400px view and a 100px drawable, maxOffset is 200 and the X scale is 2,
                // so the drawable spans half the view.
                matrix.postScale(maxOffset / intrinsicWidth, 1); //这里只缩放X轴
                matrix.postTranslate(maxOffset * position, 0);
                ivIndicator.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        super.onPageScrollStateChanged(state);
        Log.d(LOG_TAG, "onPageScrollStateChanged state " + state + " matrix " + matrix);
        //滚动停止时，将指示器对齐到当前页
        if (state == ViewPager.SCROLL_STATE_IDLE)
        {
            float[] values = new float[9];
            matrix.getValues(values);
            // values[2] is the current X translation, so translating by the difference sets X to
            // exactly maxOffset * mPosition; with maxOffset 200 and mPosition 1 the indicator
            // lands at x=200 wherever the drag left it.
            matrix.postTranslate(maxOffset * mPosition - values[2], 0);
            ivIndicator.setImageMatrix(matrix);
            Log.d(LOG_TAG, "onPageScrollStateChanged end " + state + " matrix " + matrix + " maxOffset " + maxOffset + " mPosition " + mPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        Log.d(LOG_TAG, "onPageScrolled positionOffset " + positionOffset + " matrix " + matrix);
        // Skips offset 0 and repeated pixel offsets, so redundant callbacks leave the matrix
        // untouched.
        if (positionOffset > 0 && mPositionOffsetPixels != positionOffsetPixels)
        {
            float[] values = new float[9];
            matrix.getValues(values);
            // Sets X to maxOffset * positionOffset rather than adding to it: offset 0.5 with
            // maxOffset 200 gives x=100 from any prior X.
            matrix.postTranslate(maxOffset * positionOffset - values[2], 0);
            ivIndicator.setImageMatrix(matrix);
        }

        // Remembered for the idle snap in onPageScrollStateChanged and for the repeated-offset
        // check above.
        mPosition = position;
        mPositionOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position)
    {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        super.onPageSelected(position);
        Log.d(LOG_TAG, "onPageScrollStateChanged position " + position + " matrix " + matrix);
        setIndicatorBackground(position);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    private void setIndicatorBackground(int position)
    {
        // Both handled pages set the same drawable; any other position leaves the image as it is.
        switch (position)
        {
            case 0:
                ivIndicator.setImageResource(R.drawable.bg_tab_title);
                break;
            case 1:
                ivIndicator.setImageResource(R.drawable.bg_tab_title);
                break;
        }
    }
}
