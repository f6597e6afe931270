/*
 * Reports a video message download to a weakly held Handler with the list position, stamping the
 * message's downloadStatus attribute as 2 on success or 0 on error. On error it also deletes the
 * local file named by the video body; progress is only logged.
 */
package com.valtefen.xsoft.x6.listener;

import android.os.Handler;
import android.util.Log;

import com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;
import java.lang.ref.WeakReference;

public class EmDownloadVideoCallBack implements EMCallBack {

    private static final String TAG = "EmDownloadVideoCallBack";

    private WeakReference<Handler> reference;
    private int position;
    private EMMessage message;

    public EmDownloadVideoCallBack(Handler handler, EMMessage emMessage, int position) {
        reference = new WeakReference<Handler>(handler);
        this.position = position;
        message = emMessage;
    }

    /**
     * Handler-only form leaves the message null and position 0, so only the Handler messages are
     * sent.
     */
    public EmDownloadVideoCallBack(Handler handler) {
        reference = new WeakReference<Handler>(handler);
    }

    @Override
    public void onSuccess() {
        Handler handler = reference.get();
        if (message != null) {
            message.setAttribute("downloadStatus", 2);
        }
        if (handler != null) {
            handler.obtainMessage(6, position).sendToTarget();
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.i(TAG, "OnEMSendMessageListener onError " + error);
        if (message != null) {
            message.setAttribute("downloadStatus", 0);
        }
        Handler handler = reference.get();
        if (handler != null) {
            // Position goes in arg1 and the SDK error code in arg2.
            handler.obtainMessage(ChatFragment.WHAT_DOWNLOAD_VIDEO_FAILED, position, code).sendToTarget();
        }
        // Without a message there is no body whose local file could be removed.
        if (message == null) {
            return;
        }
        EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
        File file = new File(body.getLocalUrl());
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        Log.i(TAG, "progress " + progress);
    }
}
