/*
 * Static helpers that show centered toasts with a custom background and text color, plus screen
 * size lookups. Every show method funnels into showToast(Context, String, int), which keeps one
 * shared Toast, so a new message cancels the one on screen instead of queuing behind it.
 * Resource-id overloads resolve the string first.
 */
package com.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.common.R;

public class ToastUtil {
    private static Toast mToast;

    public static void showToast(Context context, String text) {
        showShortToast(context, text);
    }

    public static void showShortToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, int resId) {
        showShortToast(context, resId);
    }

    public static void showShortToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static Toast showToast(Context context, String text, int duration) {
        // Empty or null text shows nothing and returns null, leaving any current toast on screen.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        if (mToast != null) {
            mToast.cancel();
        }
        // The application context keeps the static field from holding an Activity.
        mToast = Toast.makeText(context.getApplicationContext(), text, duration);

        View toastView = mToast.getView();
        // 设置背景图片
        toastView.setBackgroundResource(R.drawable.bg_toast);
        // 获取toast中的显示文本控件
        TextView tv = toastView.findViewById(android.R.id.message);
        int withe = context.getResources().getColor(R.color.withe);
        tv.setTextColor(withe);// 设置字体颜色

        mToast.setGravity(Gravity.CENTER, 0, 0); // 居中显示,x=0,y=0

        // The returned instance lets callers cancel this toast early.
        mToast.show();
        return mToast;
    }

    /**
     * Converts dp to px by display density, truncating the result; for example, 10 dp at density
     * 2.0 gives 20.
     */
    private static int dipToPixels(Context context, int dip) {
        Resources resources = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                resources.getDisplayMetrics());
        return (int) px;
    }


    /**
     * 获得屏幕的宽度
     *
     * @param context
     * @return 屏幕的宽度
     */
    public static int getScreenWidthDip(Context context) {
        DisplayMetrics dm = getDM(context);
        // Returns the raw pixel width from the display metrics, for example 1080 on a 1080x1920
        // screen.
        return dm.widthPixels;
    }

    /**
     * 获得屏幕的高度
     *
     * @param context
     * @return 屏幕的高度
     */
    public static int getScreenHeightDip(Context context) {
        DisplayMetrics dm = getDM(context);
        // Returns the pixel height, the counterpart of the width lookup; for example, 1920 on a
        // 1080x1920 portrait screen.
        return dm.heightPixels;
    }

    /**
     * 获得屏幕尺寸信息
     *
     * @param context
     * @return
     */
    private static DisplayMetrics getDM(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics();
    }
}
