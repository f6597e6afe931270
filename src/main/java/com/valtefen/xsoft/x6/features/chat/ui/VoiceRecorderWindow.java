/*
 * Shows a centred popup during a recording. show() displays the popup and starts a VoiceRecorder
 * that was built with this window's handler; every message that handler gets is treated as a level
 * for the animation drawable. The owner ends a session with stopRecoding() or discardRecording()
 * and reads getVoiceFilePath() before calling dismiss(). After dismiss() the recorder is null, so
 * those calls return 0, do nothing, or return null.
 */
package com.valtefen.xsoft.x6.features.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutVoiceRecorderBinding;
import com.valtefen.xsoft.x6.features.chat.other.VoiceRecorder;

public class VoiceRecorderWindow {
    private Context mContext;
    private PopupWindow popupWindow;

    private VoiceRecorder voiceRecorder;
    private LayoutVoiceRecorderBinding binding;

    /**
     * The message's what value is used directly as the level; no message type is checked.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setLevel(msg.what);
            return false;
        }
    });

    public VoiceRecorderWindow(Context context) {
        mContext = context;
        voiceRecorder = new VoiceRecorder(mHandler);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, and the popup takes its size from the width and
        // height dimension resources.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_voice_recorder, null, false);
        Resources rs = mContext.getResources();
        popupWindow = new PopupWindow(binding.getRoot(), (int) rs.getDimension(R.dimen.voice_record_window_width),
                (int) rs.getDimension(R.dimen.voice_record_window_height));
        popupWindow.setFocusable(true);
        setText(R.string.slide_cancel_send);
    }

    public void setText(int resId) {
        binding.setText(mContext.getString(resId));
    }

    /**
     * The popup is centred over the anchor's window, and recording starts right after it is shown.
     */
    public void show(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }

        if (voiceRecorder != null) {
            voiceRecorder.startRecording();
        }
    }


    private void setLevel(int level) {
        Drawable drawable = binding.ivRecordAnim.getDrawable();
        // Maps level from 0..100 onto drawable levels 3000..9000. For example, level = 50 gives
        // 3000 + 300000 / 100 = 6000. Multiplying before dividing keeps small values of level from
        // truncating to 0.
        drawable.setLevel((3000 + 6000 * level / 100));
    }

    /**
     * Pending level messages are removed first, so setLevel cannot run against the drawable after
     * the popup has closed.
     */
    void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        voiceRecorder = null;
    }

    /**
     * 如果还在录音就停止录音
     * @return 返回录音的结果
     */
    public int stopRecoding() {
        // Only a recorder that is still recording is stopped. Otherwise 0 tells the caller there
        // is nothing to send.
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            return voiceRecorder.stopRecoding();
        }
        return 0;
    }

    /**
     * 如果还在录音就取消录音
     */
    public void discardRecording() {
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            voiceRecorder.discardRecording();
        }
    }

    /**
     * 返回录音文件地址
     * @return 录音文件
     */
    public String getVoiceFilePath() {
        return voiceRecorder != null ? voiceRecorder.getVoiceFilePath() : null;
    }
}
