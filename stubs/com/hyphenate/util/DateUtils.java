/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.util;

public class DateUtils {
    /** Two message times this close (in ms) share one time header in a chat list. */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }
}
