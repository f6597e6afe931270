/*
 * RxJava subscriber that routes HttpResponse results and errors into OnHttpListener, reusing
 * OnHttpResponseListener's helpers; onNext treats only status 1 as success.
 */
package com.valtefen.xsoft.x6.http;

import android.util.Log;

import com.android.common.entity.HttpResponse;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 默认的数据返回监听器
 *
 */
public abstract class OnRxHttpResponseListener<T> extends Subscriber<HttpResponse<T>> implements OnHttpListener<T> {


    @Override
    public void onCompleted() {

    }

    @Override public void onError(Throwable e) {

        if (e instanceof HttpException) {
            HttpException hte = (HttpException) e;
            // HTTP errors report status 0, not the HTTP code, with isLogin false; a 401 still
            // triggers logout inside onError.
            onErrorResponse(OnHttpResponseListener.onError(hte.response()), false, 0);
        } else if (e instanceof RxHttpException) {
            // Status 0 here is reported as an error; any other status goes to onResponse with null
            // data and the message.
            HttpResponse response = ((RxHttpException) e).response();
            //这里调平时http请求一样的处理逻辑
            int status = response.getStatus();
            // API自定义的错误情况
            if (status == 0) {
                onErrorResponse(response.getMsg(), false, status);
            } else {
                onResponse(null, response.getMsg());
            }  
        } else {
            onErrorResponse(OnHttpResponseListener.getErrorString(e), false, -1);
        }
        Log.w("OnRxHttpResponseL", "", e);
    }

    @Override public void onNext(HttpResponse<T> response) {
        OnHttpResponseListener.onSuccess(response, this);
    }
}
