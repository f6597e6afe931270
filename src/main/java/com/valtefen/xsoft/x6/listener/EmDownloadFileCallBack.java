/*
 * Tracks a file message download: shows a horizontal progress dialog, stamps the message's
 * downloadStatus attribute, and reports the outcome with the list position to a weakly held
 * Handler. On error it also deletes the body's local file and closes the dialog; progress updates
 * the bar and closes it at 100.
 */
package com.valtefen.xsoft.x6.listener;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.lang.ref.WeakReference;

public class EmDownloadFileCallBack implements EMCallBack{

    private static final String TAG="EmDownloadFileCallBack";

    private WeakReference<Handler> reference;
    private int position;
    private EMMessage emMessage;
    private ProgressDialog progressDialog;
    public EmDownloadFileCallBack(Handler handler, EMMessage emMessage, int position,Context context){
        reference = new WeakReference<>(handler);
        this.position = position;
        this.emMessage = emMessage;
        progressDialog = new ProgressDialog(context);
        setProgress();
    }
    /**
     * Handler-only form leaves the message and dialog null and position 0, so the callbacks skip
     * the attribute, file and dialog steps and report position 0.
     */
    public EmDownloadFileCallBack(Handler handler){
        reference = new WeakReference<Handler>(handler);
    }
    /**
     * Called from the constructor once the dialog exists; the bar runs from 0 to 100 to match the
     * 100 check in onProgress, and the dialog is shown at once.
     */
    private void setProgress(){
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("正在下载文件……");
        progressDialog.show();
    }
    @Override
    public void onSuccess() {
        Handler handler = reference.get();
        // downloadStatus is written as 2 on success and 0 on error, so readers of the attribute
        // can tell the two outcomes apart.
        if (emMessage != null) emMessage.setAttribute("downloadStatus", 2);
        if(handler!=null){
            handler.obtainMessage(ChatFragment.WHAT_DOWNLOAD_FILE_SUCCESS,position).sendToTarget();
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.i(TAG, "OnEMSendMessageListener onError " + error);
        if (emMessage != null) emMessage.setAttribute("downloadStatus", 0);
        Handler handler = reference.get();
        if(handler!=null){
            // Failure carries position in arg1 and the SDK error code in arg2.
            handler.obtainMessage(ChatFragment.WHAT_DOWNLOAD_FILE_FAILED,position,code).sendToTarget();
        }
        if (emMessage != null) {
            // The cast assumes the message has a file body; the file at its local path is removed
            // so a partial download is not left behind.
            EMFileMessageBody body = (EMFileMessageBody) emMessage.getBody();
            File file = new File(body.getLocalUrl());
            if (file.exists()) {
                file.delete();
            }
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        Log.i(TAG, "progress " + progress);
        if (progressDialog == null) return;
        if(progress < 100) {
            progressDialog.setProgress(progress);
        }else{
            progressDialog.dismiss();
        }
    }
}
