package com.valtefen.xsoft.x6.utils;

import java.text.DecimalFormat;

public class DoubleFormatUtil {

    /**
     * A distance in kilometres with two decimals, e.g. 1.5 gives "1.50km".
     */
    public static String userDecimalFormat(double distance) {
        return new DecimalFormat("0.00").format(distance) + "km";
    }
}
