/*
 * A text view that fills its background from the left in proportion to a progress value, with the
 * text drawn on top.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button-like text whose background fills from the left with the download progress (0 to 100).
 */
public class PreviewFiledProgressBar extends AppCompatTextView {

    private final Paint mPaint = new Paint();
    private int mProgress;

    public PreviewFiledProgressBar(Context context) {
        this(context, null);
    }

    public PreviewFiledProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#3F7BF6"));
    }

    public void setProgress(int progress) {
        // Clamped to 0 to 100, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress > 0) {
            // For a width of 300 and progress 40 the fill reaches 120 px; it is drawn before
            // super.onDraw so the text stays on top.
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
        }
        super.onDraw(canvas);
    }
}
