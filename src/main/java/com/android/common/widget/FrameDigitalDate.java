/*
 * Shows the current time as text and refreshes it once per second while attached to a window.
 * Attaching creates a Handler and a self-posting Runnable that formats the wall-clock time with
 * the current pattern and schedules itself for the next whole second of uptime. Detaching sets a
 * stop flag and removes the pending tick. The pattern defaults to hour of day and minutes and can
 * be replaced with setFormat.
 */
package com.android.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class FrameDigitalDate extends TextView {

    private boolean mTickerStopped = false;

    Calendar mCalendar;
    private String mFormat;
    private Handler mHandler;
    private Runnable mTicker;
    private final static String m24 = "k:mm";

    public FrameDigitalDate(Context context) {
        this(context, null);
    }

    public FrameDigitalDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFormat=m24;
        initClock(context);
    }

    private void initClock(Context context) {

        if(mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        mTickerStopped = false;
        super.onAttachedToWindow();
        mHandler = new Handler();

        /**
         * requests a tick on the next hard-second boundary
         */
        mTicker = new Runnable() {
            public void run() {
                // Detaching sets this flag and removes any tick already posted, so the loop ends
                // without posting again.
                if (mTickerStopped) return;
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                setText(DateFormat.format(mFormat, mCalendar));
                invalidate();
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second of uptime: now 12345 gives 12345 + 655 =
                // 13000, and an exact 13000 gives 14000, so a tick is never rescheduled for the
                // same instant.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    /**
     * Takes effect at the next tick; the current text is not redrawn by this call.
     */
    public void setFormat(String inFormat) {
        mFormat = inFormat;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        mHandler.removeCallbacks(mTicker);
    }

}
