package com.android.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中/提示信息视图：转圈的进度条，或一张图加一行提示。两样都不显示时整个视图隐藏。
 */
public class LoadingView extends FrameLayout {

    private ProgressBar mProgressBar;
    private LinearLayout mMessageLayout;
    private ImageView mIconView;
    private TextView mMessageView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMessageLayout = new LinearLayout(context);
        mMessageLayout.setOrientation(LinearLayout.VERTICAL);
        mMessageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mMessageLayout.setVisibility(GONE);
        mIconView = new ImageView(context);
        mMessageLayout.addView(mIconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.GRAY);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageLayout.addView(mMessageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mMessageLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Showing the progress puts the message away.
     */
    public void showProgress(boolean show) {
        mProgressBar.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mMessageLayout.setVisibility(GONE);
        }
        updateVisibility();
    }

    public void showMessage(String message) {
        showMessage(0, message);
    }

    /**
     * iconRes 0 shows the text alone.
     */
    public void showMessage(int iconRes, String message) {
        mProgressBar.setVisibility(GONE);
        if (iconRes == 0) {
            mIconView.setVisibility(GONE);
        } else {
            mIconView.setImageResource(iconRes);
            mIconView.setVisibility(VISIBLE);
        }
        mMessageView.setText(message);
        mMessageLayout.setVisibility(VISIBLE);
        updateVisibility();
    }

    public void hideMessage() {
        mMessageLayout.setVisibility(GONE);
        updateVisibility();
    }

    public void hide() {
        mProgressBar.setVisibility(GONE);
        mMessageLayout.setVisibility(GONE);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean shown = mProgressBar.getVisibility() == VISIBLE || mMessageLayout.getVisibility() == VISIBLE;
        setVisibility(shown ? VISIBLE : GONE);
    }
}
