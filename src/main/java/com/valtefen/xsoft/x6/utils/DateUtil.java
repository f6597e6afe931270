/*
 * Converts between date strings, Date/Calendar values and epoch times, and renders times as
 * relative labels such as today, yesterday (昨天) or the day before (前天). String inputs are first
 * classified by the regex patterns and then parsed with one shared static SimpleDateFormat. Each
 * method resets that formatter's pattern right before parsing, so the pattern left by an earlier
 * call never matters. The relative formatters compare against the current clock:
 * formatDynamicDateString counts whole days between local midnights, while getChatDate measures
 * age against the time already passed today. Output goes through Android's DateFormat, and
 * convertSecondsToTime builds clock-style durations.
 */
package com.valtefen.xsoft.x6.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * Android DateFormat patterns; the Chinese prefixes are not pattern letters, so they are
     * copied into the output before the time.
     */
    public static final String FORMAT_BEFORE_YESTERDAY_HH_MM = "前天 HH:mm";
    public static final String FORMAT_YESTERDAY_HH_MM = "昨天 HH:mm";
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String FORMAT_MM_DD = "MM-dd";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SERVER_MILLISECOND_DATE = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_YYYY_MM_DD_ZH = "yyyy年MM月dd日";
    /**
     * 秒
     */
    private static final int TIME_1_MINUTE = 60;
    /**
     * 秒
     */
    private static final int TIME_1_HOUR = 3600;
    /**
     * 秒
     */
    private static final int TIME_1_DAYS = 86400;
    /**
     * 秒
     */
    private static final int TIME_YESTERDAY = 172800;

    /**
     * 秒
     */
    private static final int TIME_BEFORE_YESTERDAY = 259200;
    /**
     * 秒
     */
    private static final int TIME_1_MONTH = 2592000;
    /**
     * 秒
     */
    private static final int TIME_1_YEAR = 31104000;

    /**
     * Used with matches(), so the whole string must fit: a four-digit year and one- or two-digit
     * other fields. For example "2013-5-9 1:05:00" matches PATTERN_DATE, but "2013-05-09 01:05"
     * matches none of the three.
     */
    private static Pattern PATTERN_DATE = Pattern.compile("\\d{4}\\-\\d{1,2}\\-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}");
    private static Pattern PATTERN_YYYY_MM_DD = Pattern.compile("\\d{4}\\-\\d{1,2}\\-\\d{1,2}");
    private static Pattern PATTERN_HH_MM_SS = Pattern.compile("\\d{1,2}:\\d{1,2}:\\d{1,2}");
    /**
     * Shared by every string-parsing method here. Each one applies its own pattern first, and
     * parsing uses the default locale and time zone.
     */
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault());

    /**
     * A null date gives an empty string rather than an exception.
     */
    public static String getDateYMD(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.format(FORMAT_YYYY_MM_DD, date).toString();
    }

    /**
     * inFormat is an Android DateFormat pattern; a null date yields an empty string.
     */
    public static String getDateString(String inFormat, Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.format(inFormat, date).toString();
    }

    /**
     * 将日期格式化为动态友好形式的字符串
     */
    public static CharSequence formatDynamicDateString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        // Length alone chooses the pattern: ten characters or fewer is treated as date only (e.g.
        // "2013-05-10"), and anything longer as yyyy-MM-dd HH:mm:ss. A string that fails to parse
        // is returned unchanged below.
        if (dateString.length() <= 10) {
            mDateFormat.applyPattern(FORMAT_YYYY_MM_DD);
        } else {
            mDateFormat.applyPattern(FORMAT_SERVER_DATE);
        }
        try {
            // A date-only string parses to local midnight, so a date from today is labelled 00:00.
            calendar.setTime(mDateFormat.parse(dateString));
            return formatDynamicDateString(calendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 将日期格式化为动态友好形式的字符串
     *
     * @param priTime 秒值
     */
    public static CharSequence formatDynamicDateString(long priTime) {
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds since the epoch and is scaled to milliseconds; 1368148800
        // becomes 1368148800000.
        calendar.setTimeInMillis(priTime * 1000);
        return formatDynamicDateString(calendar);
    }

    /**
     * Returns local midnight of the calendar's day in milliseconds. It works on a clone, so the
     * caller's calendar keeps its time fields.
     */
    private static long getYMD(Calendar calendar) {
        Calendar clone = (Calendar) calendar.clone();
        clone.set(Calendar.HOUR_OF_DAY, 0);
        clone.set(Calendar.MINUTE, 0);
        clone.set(Calendar.SECOND, 0);
        clone.set(Calendar.MILLISECOND, 0);
        return clone.getTimeInMillis();
    }

    /**
     * The difference is taken between the two days' midnights, so the time of day is ignored:
     * 23:59 yesterday and 00:01 today still differ by 86400.
     */
    private static long getDiffSecond(Calendar curCalendar, Calendar serverCalendar) {
        long curTime = getYMD(curCalendar);
        long serverTime = getYMD(serverCalendar);
        return (curTime - serverTime) / 1000;
    }

    /**
     * 将日期格式化为动态友好形式的字符串
     * <p>
     * 今    天： 如2013-05-10，显示格式为：01:05
     * <p>
     * 昨    天: 如2013-05-09，显示格式为：昨天 01:05
     * <p>
     * 前    天: 如2013-05-08，显示格式为：前天 01:05
     * <p>
     * 本    年: 如2013-04-14，显示格式为：04-14 01:05
     * <p>
     * 其它年份: 如2012-05-09，显示格式为：2012-05-09 01:05
     *
     * @param old 要格式化的日期
     */
    public static CharSequence formatDynamicDateString(Calendar old) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        int oldYear = old.get(Calendar.YEAR);
        int curYear = today.get(Calendar.YEAR);
        // Day differences are computed only within the current year; any other year, past or
        // future, gets the full date and time.
        if (oldYear == curYear) {
            long diffSecond = getDiffSecond(today, old);
            // diffSecond is whole days × 86400. A value of 0 means today; 86400 is below
            // TIME_YESTERDAY (172800), giving yesterday; 172800 is below TIME_BEFORE_YESTERDAY
            // (259200), giving the day before. A later day this year gives a negative value, lands
            // here too and shows only HH:mm.
            if (diffSecond < TIME_1_DAYS) {
                return DateFormat.format(FORMAT_HH_MM, old.getTimeInMillis());
            } else if (diffSecond < TIME_YESTERDAY) {
                return DateFormat.format(FORMAT_YESTERDAY_HH_MM, old.getTimeInMillis());
            } else if (diffSecond < TIME_BEFORE_YESTERDAY) {
                return DateFormat.format(FORMAT_BEFORE_YESTERDAY_HH_MM, old.getTimeInMillis());
            } else {
                return DateFormat.format(FORMAT_MM_DD_HH_MM, old.getTimeInMillis());
            }
        } else {
            return DateFormat.format(FORMAT_YYYY_MM_DD_HH_MM, old.getTimeInMillis());
        }
    }

    public static CharSequence formatCustomerDateString(String dateString) {
        Calendar calendar = Calendar.getInstance();
        if (dateString == null) {
            return "";
        }
        try {
            // Only full date-time or date-only strings are parsed. Anything else, including the
            // millisecond form, comes back unchanged.
            if (PATTERN_DATE.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_SERVER_DATE);
                calendar.setTime(mDateFormat.parse(dateString));
            } else if (PATTERN_YYYY_MM_DD.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_YYYY_MM_DD);
                calendar.setTime(mDateFormat.parse(dateString));
            } else {
                return dateString;
            }
            Calendar curCalendar = Calendar.getInstance();
            curCalendar.setTimeInMillis(System.currentTimeMillis());
            // noinspection deprecation
            if (calendar.getTime().getYear() == curCalendar.getTime().getYear()) {
                return DateFormat.format(FORMAT_MM_DD, calendar.getTimeInMillis());
            } else {
                return DateFormat.format(FORMAT_YYYY_MM_DD, calendar.getTimeInMillis());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static Date getDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            // A full date-time is parsed and returned at once; the other branches only set the
            // pattern and share the parse below. A time-only string yields that time on 1 January
            // 1970, because SimpleDateFormat fills unset fields from the epoch.
            if (PATTERN_DATE.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_SERVER_DATE);
                return mDateFormat.parse(dateString);
            } else if (PATTERN_YYYY_MM_DD.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_YYYY_MM_DD);
            } else if (PATTERN_HH_MM_SS.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_HH_MM_SS);
            } else {
                // The fallback assumes yyyy-MM-dd HH:mm:ss.SSS; any other text fails to parse and
                // is caught below.
                mDateFormat.applyPattern(FORMAT_SERVER_MILLISECOND_DATE);
            }
            return mDateFormat.parse(dateString);
        } catch (Exception e) {
            Log.w("", "getDate: ", e);
        }
        return null;
    }

    /**
     * 获取聊天日期的具有可读性的显示内容转化
     *
     * @param date           原始时间
     * @param isConversation 是否会话，会话时不显示具体时间
     *
     * @return 可读时间字符串
     */
    public static String getChatDate(Date date, boolean isConversation) {
        if (date == null) {
            return "";
        }
        try {
            String ret;
            long create = date.getTime();
            Calendar now = Calendar.getInstance();
            // Milliseconds elapsed since local midnight; at 10:00 this is 36,000,000. The largest
            // possible value, 86,399,000, still fits the int arithmetic.
            long ms = (now.get(Calendar.HOUR_OF_DAY) * TIME_1_HOUR + now.get(Calendar.MINUTE) * TIME_1_MINUTE + now.get(Calendar.SECOND)) * 1000;
            long ms_now = now.getTimeInMillis();
            // Bands count back from now, shifted by the time already passed today. With now at
            // 10:00, a message from 08:00 today (age 7,200,000) shows HH:mm. One from 23:00
            // yesterday (age 39,600,000) is below 86,400,000 + 36,000,000, so it is labelled
            // yesterday. A future date has a negative age and shows HH:mm.
            if (ms_now - create < ms) {
                ret = getDateString(FORMAT_HH_MM, date);
            } else if (ms_now - create < 86400000 + ms) {
                // Conversation lists show only the day word, while the chat view adds the time.
                if (isConversation) {
                    ret = "昨天";
                } else {
                    ret = getDateString(FORMAT_YESTERDAY_HH_MM, date);
                }
            } else if (ms_now - create < 172800000 + ms) {
                if (isConversation) {
                    ret = "前天";
                } else {
                    ret = getDateString(FORMAT_BEFORE_YESTERDAY_HH_MM, date);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // For anything older than the day before, an earlier year includes the year in the
                // label, while the current year shows only month and day.
                if (calendar.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
                    if (isConversation) {
                        ret = getDateString(FORMAT_YYYY_MM_DD, date);
                    } else {
                        ret = getDateString(FORMAT_YYYY_MM_DD_HH_MM, date);
                    }
                } else {
                    if (isConversation) {
                        ret = getDateString(FORMAT_MM_DD, date);
                    } else {
                        ret = getDateString(FORMAT_MM_DD_HH_MM, date);
                    }
                }
            }
            return ret;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Classifies the string like getDate, minus the time-only case, then reformats it with
     * inFormat. Empty or unparseable input gives an empty string.
     */
    public static CharSequence getDateString(String inFormat, String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            if (PATTERN_DATE.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_SERVER_DATE);
            } else if (PATTERN_YYYY_MM_DD.matcher(dateString).matches()) {
                mDateFormat.applyPattern(FORMAT_YYYY_MM_DD);
            } else {
                mDateFormat.applyPattern(FORMAT_SERVER_MILLISECOND_DATE);
            }
            return DateFormat.format(inFormat, mDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String convertSecondsToTime(long seconds) {
        // Zero or negative durations display as 00:00.
        if (seconds <= 0) {
            return "00:00";
        }
        String timeStr;
        // The cast applies to seconds before the division. Under an hour the result is mm:ss, e.g.
        // 125 gives 02:05. Otherwise it is hh:mm:ss: 3725 gives minute 62, then hour 1, minute 2
        // and second 5, shown as "01:02:05".
        int minute = (int) seconds / TIME_1_MINUTE;
        if (minute < TIME_1_MINUTE) {
            int second = (int) seconds % TIME_1_MINUTE;
            timeStr = unitFormat(minute) + ":" + unitFormat(second);
        } else {
            int hour = minute / TIME_1_MINUTE;
            // Durations of 100 hours or more (360000 seconds and up) are capped at 99:59:59.
            if (hour > 99) {
                return "99:59:59";
            }
            minute = minute % TIME_1_MINUTE;
            int second = (int) (seconds - hour * TIME_1_HOUR - minute * TIME_1_MINUTE);
            timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return timeStr;
    }

    public static String convertMillisToFormat(long millis, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Date date = new Date(millis);
        // A new formatter is built on each call with the given pattern and the default locale, so
        // the shared mDateFormat is left alone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    private static String unitFormat(int i) {
        String retStr;
        // Zero-pads 0 to 9 to two digits, e.g. 5 becomes "05"; larger values and negatives are
        // printed as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
