package com.valtefen.xsoft.x6.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtil {

    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * True when the same button was clicked less than diff milliseconds ago; such a click is not
     * counted as the new last click.
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
