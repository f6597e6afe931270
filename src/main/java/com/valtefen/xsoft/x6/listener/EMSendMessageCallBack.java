/*
 * Relays the chat SDK's send result for one message to a Handler, posting the message itself as
 * obj with ChatFragment's success or failure code; progress is only logged.
 */
package com.valtefen.xsoft.x6.listener;

import android.os.Handler;
import android.util.Log;

import com.valtefen.xsoft.x6.features.chat.ui.fragment.ChatFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;

public class EMSendMessageCallBack implements EMCallBack{

    private static final String TAG="EMSendMessageCallBack";

    /**
     * Both targets are held weakly, so a pending send never keeps them alive, and a result is
     * dropped without notice once either the handler or the message has been collected.
     */
    private WeakReference<Handler> reference;
    private WeakReference<EMMessage> referenceMsg;
    public EMSendMessageCallBack(Handler handler,EMMessage emMessage){
        reference = new WeakReference<Handler>(handler);
        referenceMsg = new WeakReference<EMMessage>(emMessage);
    }
    @Override
    public void onSuccess() {
        Handler handler = reference.get();
        EMMessage message = referenceMsg.get();
        if(handler!=null&&message!=null){
            handler.obtainMessage(ChatFragment.WHAT_SEND_MESSAGE_SUCCESS,message).sendToTarget();
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.i(TAG, "OnEMSendMessageListener onError " + error);
        Handler handler = reference.get();
        EMMessage message = referenceMsg.get();
        if(handler!=null&&message!=null){
            handler.obtainMessage(ChatFragment.WHAT_SEND_MESSAGE_FAILED,message).sendToTarget();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        Log.i(TAG, "progress " + progress);
    }
}
