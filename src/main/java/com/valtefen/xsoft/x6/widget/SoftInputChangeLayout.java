/*
 * Linear layout that watches the window's visible height on each measure pass to tell when the
 * soft keyboard opens or closes. onMeasure compares the current visible height with the value from
 * the previous pass. When it changes, onMeasure calls the listener with true if the height is
 * below the one recorded at the first measure, and false otherwise. The first pass only records
 * heights.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class SoftInputChangeLayout extends LinearLayout {

    private static final String TAG = "SoftInputChangeLayout";

    private OnSoftInputChangeListener mListener;
    /**
     * Stays -1 until the first measure, so the first pass never calls the listener.
     */
    private int mUsableHeightPrevious = -1;
    private int mWindowHeight; // 首次测量时的可用高度
    private int mDiffHeight; // 上次可用高度与当前可用高度的差值

    public SoftInputChangeLayout(Context context) {
        super(context);
    }

    public SoftInputChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftInputChangeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedheight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Only this value drives detection; proposedheight and heightDifference are just logged.
        int actualHeight = computeUsableHeight();
        // Zero means unset, so the baseline is the first measured height and is never updated
        // later.
        if (mWindowHeight == 0) {
            mWindowHeight = actualHeight;
        }
        int heightDifference = proposedheight - actualHeight;
        Log.i(TAG, "proposedHeight " + proposedheight + " heightDifference " + heightDifference + " actualHeight " + actualHeight);

        if (mUsableHeightPrevious > 0) {
            if (actualHeight != mUsableHeightPrevious) {
                //当前窗口 像素 < 预设窗口高度 表示显示键盘
                if (mWindowHeight > actualHeight) {
                    if (mListener != null) {
                        mListener.onSoftInputChange(true);
                    }
                    Log.e(TAG, "软键盘显示");
                } else {
                    if (mListener != null) {
                        mListener.onSoftInputChange(false);
                    }
                    Log.e(TAG, "软键盘隐藏");
                }
                // Positive when the area shrank, e.g. 1800 - 1000 = 800, and negative when it
                // grew.
                mDiffHeight = mUsableHeightPrevious - actualHeight;
            }
        }
        mUsableHeightPrevious = actualHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 窗口可见区域的高度。
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        // Pixel height of the window's visible display frame as reported by the platform.
        return (r.bottom - r.top);
    }

    public void setOnSoftInputChangeListener(OnSoftInputChangeListener listener) {
        mListener = listener;
    }

    public interface OnSoftInputChangeListener {
        void onSoftInputChange(boolean isOpen);
    }

}
