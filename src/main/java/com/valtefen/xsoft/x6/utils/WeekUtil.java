/*
 * Returns today's weekday as "星期" followed by a Chinese day character, computed in a fixed UTC+8
 * zone.
 */
package com.valtefen.xsoft.x6.utils;

import java.util.Calendar;
import java.util.TimeZone;

public class WeekUtil {

    /**
     * Static and overwritten on every call, so concurrent calls share this one field.
     */
    private static String mWay;

    public static String getWeek() {
        //获取当前日期
        Calendar c = Calendar.getInstance();
        // The zone is set after getInstance, so the fields read next follow UTC+8 whatever the
        // device zone is.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is why "1" maps to "天".
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay= "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay ="六";
        }
        return "星期"+mWay;

    }
}
