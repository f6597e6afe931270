/*
 * String helpers that treat null and whitespace-only text alike, plus a small-text placeholder for
 * a missing customer address.
 */
package com.valtefen.xsoft.x6.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

public class StringUtils {

    /**
     * 对客户地址进行处理，当地址为空时，返回提示文字“暂无地址”
     *
     * @param address 需要处理的地址
     * @return 处理之后的地址
     */
    public static CharSequence getCustomerAddress(String address) {
        if (isNullOrEmpty(address)) {
            SpannableString span = new SpannableString("暂无地址");
            // A size of 12 with dip true means 12dp, applied over the whole placeholder.
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        return address;
    }

    /**
     * Blank input such as "  " becomes null, and non-blank input is returned as given, untrimmed.
     */
    public static String emptyToNull(String string) {
        if (StringUtils.isNullOrEmpty(string))
            return null;
        else
            return string;
    }

    /**
     * Only a trimmed local copy is checked, so "  " gives true and " a " gives false.
     */
    public static boolean isNullOrEmpty(String string) {
        if (string == null) {
            string = null;
        } else {
            string = string.trim();
        }
        return TextUtils.isEmpty(string);
    }

    /**
     * 获取字符串长度
     *
     * @param value 字符串
     * @return 长度
     */
    public static int getLength(CharSequence value) {
        return value == null ? 0 : value.length();
    }
}
