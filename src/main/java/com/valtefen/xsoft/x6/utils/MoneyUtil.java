/*
 * Formats an amount as the yen/yuan sign followed by the number with thousands grouping and two
 * decimals.
 */
package com.valtefen.xsoft.x6.utils;

import android.os.Build;
import android.text.Html;

import java.text.DecimalFormat;

/**
 *  金额工具类
 */
public class MoneyUtil {
    /**
     * 拼接人民币金额的钱
     * 比如:"¥0.00"
     *
     * @param moneyAmount
     */
    public static CharSequence formateRMBPrice(double moneyAmount) {
        CharSequence sign;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sign = Html.fromHtml("&yen", Html.FROM_HTML_MODE_LEGACY);
        } else {
            sign = Html.fromHtml("&yen");
        }
        // Example: 1234567.891 gives "¥1,234,567.89", and 0 gives "¥0.00".
        DecimalFormat df2 = new DecimalFormat("##,###,###,##0.00");
        StringBuilder stringBuilder = new StringBuilder(sign);
        return stringBuilder.append(df2.format(moneyAmount));
    }


}
