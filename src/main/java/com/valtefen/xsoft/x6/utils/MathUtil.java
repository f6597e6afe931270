/*
 * Text and number helpers: one appends a half-size superscript mark to a string, and the others
 * render numbers with exactly two decimals.
 */
package com.valtefen.xsoft.x6.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import java.text.DecimalFormat;

public class MathUtil {
    /**
     * 将标识以上角标形式拼接到源字符串后
     *
     * @param souceString 源字符串
     * @param mark        上角标文本
     */
    public static SpannableStringBuilder formatShangJiaoBiao(String souceString, String mark) {
        SpannableString spannableString = new SpannableString(mark);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, mark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //大小是原始文本的0.5倍
        // Both spans cover the whole mark, so ("10", "2") gives 10 followed by a small raised 2. A
        // null source becomes empty text.
        spannableString.setSpan(new SuperscriptSpan(), 0, mark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(null == souceString ? "" : souceString);
        ssBuilder.append(spannableString);
        return ssBuilder;
    }

    /**
     * 将字符串格式化为保留两位小数,无法解析时按0处理
     *
     * @param doubleStr
     */
    public static String formatDoubleString(String doubleStr) {
        double d = 0;
        try {
            // Null is read as zero and unparsable text keeps d at zero, so "abc" gives "0.00".
            d = Double.parseDouble(doubleStr == null ? "0.0" : doubleStr);
        } catch (NumberFormatException e) {
            // 解析失败时保持为0
        }
        return formatDouble(d);
    }

    /**
     * 格式化为两位小数
     *
     * @param p
     */
    public static String formatDouble(double p) {
        // The pattern forces at least one integer digit and exactly two decimals, with half-even
        // rounding and the default locale's separator: 0.5 gives "0.50", 3.456 gives "3.46".
        DecimalFormat df2 = new DecimalFormat("#0.00");
        return df2.format(p);
    }
}
