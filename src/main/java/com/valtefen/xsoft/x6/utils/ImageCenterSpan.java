/*
 * Image span that centres its drawable on the text's vertical middle. getSize stretches the line's
 * font metrics to the drawable's height around the font centre, so a tall image enlarges the line
 * equally above and below. draw shifts the drawable so its centre sits at the midpoint between
 * ascent and descent, measured from the baseline.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中的图片
 */
public class ImageCenterSpan extends ImageSpan {

    public ImageCenterSpan(Drawable drawable) {
        super(drawable);
    }

    public ImageCenterSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        // fm is null when only the width is requested; the metrics are then left alone.
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.bottom - fontMetrics.top;
            int drawableHeight = rect.height();
            int centerY = fontMetrics.top + fontHeight / 2;
            // With font top -20 and bottom 5 the centre is -8, and a 30 px drawable gives ascent
            // -23 and bottom 7.
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drawableHeight / 2;
            fm.descent = fm.bottom;
        }
        // The advance is the right edge of the bounds, which equals the width when the bounds
        // start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and (descent + ascent) / 2 is the font's middle relative to it.
        // Subtracting half the drawable's height puts the drawable's centre there.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
