/*
 * Detects the soft keyboard showing or hiding by listening for global layouts and comparing the
 * window's visible frame height with the root view's height. A subclass implements
 * onKeyboardChange, which fires only when the visible height differs from the last one seen.
 */
package com.valtefen.xsoft.x6.listener;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

public abstract class OnKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG="OnKeyboardChangeListener";

    /**
     * 界面根视图
     */
    private View mRootView;

    /**
     * 上次计算的可见区域高度
     */
    private int mLastVisibleHeight = 0;

    private DisplayMetrics metrics;

    public OnKeyboardChangeListener(View rootView){
        this.mRootView = rootView;
        metrics = mRootView.getResources().getDisplayMetrics();
    }

    @Override
    public void onGlobalLayout() {
        possiblyResizeChildOfContent();
    }
    private final Rect mVisibleViewArea = new Rect();

    /*
    重新计算最外层布局的矩形区，当布局发生改变时，比较前后之前的布局高度差，从而判断键盘显示或者隐藏
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The first layout always reports, since the stored height starts at 0.
        if (usableHeightNow != mLastVisibleHeight) {
           // 获得根视图的高度
            int usableHeightSansKeyboard = mRootView.getRootView().getHeight();
            // 通过布局前后的高度差，就能得出键盘是出现还是消失了
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter hidden counts as keyboard shown: with a 1920 px root and a 1000
            // px visible frame the gap is 920, above 480; a 1850 frame leaves 70, so hidden.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘显示
                onKeyboardChange(true);
            } else {
                // 键盘隐藏
                onKeyboardChange(false);
            }
            mLastVisibleHeight = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public abstract void onKeyboardChange(boolean isKeyboardShowing);
}
