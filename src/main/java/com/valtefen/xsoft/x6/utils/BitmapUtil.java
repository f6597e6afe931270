/*
 * Decodes a resource image into a mutable ARGB copy and writes text centred on it.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

public class BitmapUtil {

    /**
     * The drawable with text written in white across its middle, e.g. a numbered map marker.
     */
    public static Bitmap drawTextToBitmap(Context context, int resId, String text) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        // A decoded resource bitmap is immutable, so a Canvas can draw only on a mutable copy.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size is 12 sp, scaled by the display density and the user's font size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Centres the measured text bounds; subtracting bounds.left cancels the glyph's side
        // bearing. A 40 px wide bitmap and 10 px wide text with left 1 give x = 14.
        float x = (bitmap.getWidth() - bounds.width()) / 2f - bounds.left;
        // drawText takes a baseline, so y puts the middle of the bounds at the bitmap's middle.
        // Height 40, text height 10 and bottom 2 give 23, so the text spans 15 to 25 around 20.
        float y = (bitmap.getHeight() + bounds.height()) / 2f - bounds.bottom;
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }
}
