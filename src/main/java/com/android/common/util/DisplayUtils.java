package com.android.common.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {

    public static int dipToPixels(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }
}
