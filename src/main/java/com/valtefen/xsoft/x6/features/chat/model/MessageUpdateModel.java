/*
 * Asks the server for updated file data for a message attachment, given the attachment's original
 * path, and reports the outcome to a listener. The request runs on an IO thread and its callbacks
 * on the main thread. A successful reply with a null body counts as a failure and carries the
 * server's message. The subscription is not kept, and onDestroy does nothing, so the listener can
 * still be called after destroy.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.features.chat.view.OnMessageUpdateListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageUpdateModel implements IMessageUpdateModel {
    private OnMessageUpdateListener mListener;

    public MessageUpdateModel(OnMessageUpdateListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void updateOutofdateFileByUrl(String originUrl) {
        Map<String, Object> params = new HashMap<>();
        // The original URL is sent under the "hx_path" key.
        params.put("hx_path", originUrl);
        AppRetrofitFactory.getApiService().updateOutofdateFileByUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<MessageFileUpdateEntity>() {
                    @Override
                    public void onResponse(MessageFileUpdateEntity response, String message) {
                        // A success reply without an entity gives the caller nothing to use, so it
                        // goes down the failure path with the server's message.
                        if(response == null){
                            mListener.onGetNewFileUrlFailed(message);
                        }else{
                            mListener.onGetNewFileUrlSuccess(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isCancel, int errorCode) {
                        mListener.onGetNewFileUrlFailed(message);
                    }
                });
    }
}
