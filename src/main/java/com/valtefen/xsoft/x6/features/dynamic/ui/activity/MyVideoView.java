/*
 * A VideoView that fills whatever size its layout gives it, instead of sizing itself to the
 * video's aspect ratio.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 按布局给定的大小播放视频（VideoView 默认按视频比例缩小自身）
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, an EXACTLY or AT_MOST spec yields its given size, and UNSPECIFIED
        // yields 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
