/*
 * Turns a press and hold on a text view into a voice recording. A delayed handler message opens a
 * VoiceRecorderWindow, which starts recording, and vertical finger movement chooses between send
 * and discard. On release the recording is either stopped, with its path and length reported to
 * the listener, or discarded. The touch code, the handler callback and the detach code share
 * mVoiceRecorderWindow and isSend; a non-null window means a recording session is open.
 */
package com.valtefen.xsoft.x6.features.chat.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;

public class VoiceRecorderButton extends TextView {

    /**
     * The window opens after the tap timeout plus the long-press timeout have both passed from the
     * moment the finger went down, using the system's own timeout values.
     */
    private static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    private static final int LONG_PRESS = 1;

    private static final String TAG = "VoiceRecorderButton";

    private VoiceRecorderWindow mVoiceRecorderWindow;
    private int mDownY;

    private OnVoiceRecorderListener mVoiceRecorderListener;
    private boolean isSend = false;//是否发送，默认刚开始不发送，停止获取录音文件

    /**
     * Created on the thread that builds the view. A LONG_PRESS message opens the recorder window
     * only if none is open yet, so a repeated message cannot start a second session.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == LONG_PRESS) {
                showVoiceWindow();
            }
            return false;
        }
    });

    public VoiceRecorderButton(Context context) {
        super(context);
        initData();
    }

    public VoiceRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public VoiceRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public VoiceRecorderButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    private void initData() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is handled first, and the event is always passed on to the view's own
        // handling afterwards.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The Y position at touch-down is the reference point for the swipe-up check in
                // later move events.
                mDownY = (int) event.getY(0);
                // Any earlier pending long press is cleared before a new one is scheduled at an
                // absolute uptime. For example, a down at 10000 ms with timeouts of 100 and 500
                // fires at 10600, unless an up or cancel removes it first.
                mHandler.removeMessages(LONG_PRESS);
                mHandler.sendEmptyMessageAtTime(LONG_PRESS, event.getDownTime() + TAP_TIMEOUT + LONG_PRESS_TIMEOUT);
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves only matter once the window is open. Before the long press fires, moving
                // changes nothing.
                if (mVoiceRecorderWindow != null) {
                    // A move more than 200 pixels above the down point marks the recording for
                    // discard. A smaller move, or a move downward, marks it to send. isSend
                    // is set to send when the window opens and changes here, so release uses the
                    // last value set.
                    if (mDownY - event.getY(0) > 200) {
                        isSend = false;
                        this.setText(R.string.loosen_cancel_send);
                        mVoiceRecorderWindow.setText(R.string.loosen_cancel_send);
                    } else {
                        isSend = true;
                        this.setText(R.string.loosen_end);
                        mVoiceRecorderWindow.setText(R.string.slide_cancel_send);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release before the delay removes the pending message, so a short tap never
                // opens the window or records anything.
                mHandler.removeMessages(LONG_PRESS);
                if (mVoiceRecorderWindow != null) {
                    this.setText(R.string.press_hold_talk);
                    if (isSend) {
                        // Only a positive duration reaches the listener. stopRecoding returns 0
                        // when nothing was still recording.
                        int times = mVoiceRecorderWindow.stopRecoding();
                        if (times > 0) {
                            if (mVoiceRecorderListener != null) {
                                mVoiceRecorderListener.onVoiceRecorder(mVoiceRecorderWindow.getVoiceFilePath(), times);
                            }
                        }
                    } else {
                        mVoiceRecorderWindow.discardRecording();
                    }
                    // The window is dismissed and dropped on every release, so the next press
                    // builds a fresh window and recorder.
                    mVoiceRecorderWindow.dismiss();
                    mVoiceRecorderWindow = null;
                }

                break;
            default:
        }
        return super.dispatchTouchEvent(event);
    }

    private void showVoiceWindow() {
        if (mVoiceRecorderWindow == null) {
            // isSend starts as true so that a release without any move sends the recording.
            isSend = true;
            mVoiceRecorderWindow = new VoiceRecorderWindow(this.getContext());
            mVoiceRecorderWindow.show(this);
        }
    }

    public void setOnVoiceRecorderListener(OnVoiceRecorderListener listener) {
        mVoiceRecorderListener = listener;
    }

    public interface OnVoiceRecorderListener {
        /**
         * 录音完成
         * @param filePath 录音文件全部地址
         * @param times 录音时间
         */
        void onVoiceRecorder(String filePath, int times);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending long-press messages are dropped so the window cannot open after the view has
        // left the screen. An open session is discarded, not sent, and the label is reset.
        mHandler.removeCallbacksAndMessages(null);
        if (mVoiceRecorderWindow != null) {
            mVoiceRecorderWindow.discardRecording();
            mVoiceRecorderWindow.dismiss();
            mVoiceRecorderWindow = null;
            this.setText(R.string.press_hold_talk);
        }
    }
}
