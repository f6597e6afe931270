/*
 * Records voice messages to an AMR file in the app's media folder and reports the input level
 * while recording. startRecording discards any recording in progress, sets up a new MediaRecorder
 * and starts a Runnable on the given Handler that repeats itself. stopRecoding and
 * discardRecording end the recording through release, which stops the level loop and frees the
 * recorder. Levels arrive as empty messages whose what field holds the level, so the Handler must
 * run on a thread that has a Looper.
 */
package com.valtefen.xsoft.x6.features.chat.other;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import com.android.common.util.AppDataFile;

import java.io.File;
import java.io.IOException;

/**
 * 语音消息录音：录成 amr 文件放在媒体目录，录音时每 100 ms 把音量（0~100）作为 msg.what 发给 handler。
 */
public class VoiceRecorder {
    private final Handler mHandler;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private boolean isRecording = false;

    public VoiceRecorder(Handler handler) {
        mHandler = handler;
    }

    /**
     * 开始录音，返回录音文件地址；录音器启动失败时返回 null
     */
    public String startRecording() {
        // Starting again while recording deletes the earlier file instead of keeping it.
        discardRecording();
        mFile = new File(AppDataFile.getMediaFile(), "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setAudioChannels(1);
            // AMR narrowband is a mono 8000 Hz format, so these settings match the chosen encoder.
            mRecorder.setAudioSamplingRate(8000);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // release clears the recorder and the flag; clearing mFile as well makes
            // getVoiceFilePath return null after a failed start.
            release();
            mFile = null;
            return null;
        }
        isRecording = true;
        mStartTime = SystemClock.elapsedRealtime();
        // The first level is measured at once; the Runnable then reposts itself every 100 ms until
        // release removes it.
        mHandler.post(mLevel);
        return mFile.getAbsolutePath();
    }

    private final Runnable mLevel = new Runnable() {
        @Override
        public void run() {
            if (!isRecording || mRecorder == null) {
                return;
            }
            int level;
            try {
                // getMaxAmplitude gives the peak since the previous call, up to 32767, scaled here
                // to 0–100: a peak of 16384 gives 16384*100/32767 = 50.
                level = mRecorder.getMaxAmplitude() * 100 / 32767;
            } catch (RuntimeException e) {
                level = 0;
            }
            // Clamped to 0–100 before sending, so the Handler only ever sees a level in that
            // range.
            mHandler.sendEmptyMessage(Math.max(0, Math.min(100, level)));
            mHandler.postDelayed(this, 100);
        }
    };

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 停止录音
     * @return 录音时长（秒，不足 1 秒记 1 秒）；录音文件没有写成时返回 0
     */
    public int stopRecoding() {
        if (!isRecording) {
            return 0;
        }
        // Measured on the monotonic clock, so a change of wall-clock time does not change the
        // length.
        long length = SystemClock.elapsedRealtime() - mStartTime;
        release();
        // release deletes the file when MediaRecorder.stop fails, so a missing file means nothing
        // usable was recorded.
        if (mFile == null || !mFile.exists()) {
            return 0;
        }
        // Rounds to the nearest second with a floor of 1: 1499 ms gives 1, 1500 ms gives 2, and
        // 300 ms gives 0, which is raised to 1.
        return (int) Math.max(1, (length + 500) / 1000);
    }

    /**
     * 取消录音，删除录音文件
     */
    public void discardRecording() {
        // Does nothing when not recording, so a file left by stopRecoding is kept.
        if (isRecording) {
            release();
            if (mFile != null && mFile.exists()) {
                mFile.delete();
            }
            mFile = null;
        }
    }

    public String getVoiceFilePath() {
        return mFile != null ? mFile.getAbsolutePath() : null;
    }

    private void release() {
        isRecording = false;
        // The level loop is removed before the recorder is stopped, so the Runnable never reads
        // from a released recorder.
        mHandler.removeCallbacks(mLevel);
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                if (mFile != null && mFile.exists()) {
                    mFile.delete();
                }
            }
            // Runs even when stop failed, so the recorder's native resources are freed on every
            // path.
            mRecorder.release();
            mRecorder = null;
        }
    }
}
