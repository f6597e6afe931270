/*
 * Submits a report about another user, with a comment and an image string, and tells the listener
 * whether the server accepted it. The request is queued asynchronously with Retrofit's enqueue.
 * Both callbacks call the listener without a null check. onDestroy is empty and keeps the
 * listener, so callbacks still reach it after destroy.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.chat.presenter.OnCrimeReportListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CrimeReportModel implements ICrimeReportModel {

    private OnCrimeReportListener listener;

    public CrimeReportModel(OnCrimeReportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void report(long complain_user_id, long complained_user_id, String comment, String imgs,String msgContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("complain_user_id", complain_user_id);//当前登录者
        params.put("complained_user_id", complained_user_id);//被 对方
        params.put("comment", comment);//用户输入的评论内容
        params.put("imgs", imgs);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().submitCrimeReport(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String message) {
                // The response body is ignored; success carries no data to the listener.
                listener.onCrimeReportSuccess();
            }

            @Override
            public void onErrorResponse(String message, boolean isCancel, int errorCode) {
                // Only the message is passed on; the isCancel flag and the error code are dropped.
                listener.onCrimeReportFailed(message);
            }
        });

    }
}
