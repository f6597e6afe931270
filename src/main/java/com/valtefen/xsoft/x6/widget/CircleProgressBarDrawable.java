/*
 * A Fresco progress drawable drawn as a small ring in the centre of its bounds. A grey full circle
 * is drawn first, then a white arc from the top whose sweep follows the Drawable level.
 */
package com.valtefen.xsoft.x6.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * 图片加载进度：居中的圆环，按进度画出弧线
 */
public class CircleProgressBarDrawable extends ProgressBarDrawable {

    /**
     * Drawable levels run from 0 to 10000, so this maps a level to the fraction of a full turn.
     */
    private static final int MAX_LEVEL = 10000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mLevel;

    public CircleProgressBarDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Stores the level for draw and returns true so the framework knows the drawable changed.
        mLevel = level;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (getHideWhenZero() && mLevel == 0) {
            return;
        }
        Rect bounds = getBounds();
        // The ring is one fifth of the smaller side across; bounds of 400 by 300 give a radius of
        // 30.
        float radius = Math.min(bounds.width(), bounds.height()) / 10f;
        mOval.set(bounds.centerX() - radius, bounds.centerY() - radius,
                bounds.centerX() + radius, bounds.centerY() + radius);
        mPaint.setColor(Color.GRAY);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.WHITE);
        // Starts at -90 degrees, the top, and sweeps clockwise; level 2500 gives 90 degrees, a
        // quarter ring.
        canvas.drawArc(mOval, -90, 360f * mLevel / MAX_LEVEL, false, mPaint);
    }
}
