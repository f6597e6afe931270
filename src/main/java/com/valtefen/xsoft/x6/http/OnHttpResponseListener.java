/*
 * Retrofit callback that turns HTTP results into OnHttpListener calls. 2xx or 304 bodies go
 * through onSuccess, which checks the API status field. HTTP errors and transport failures become
 * onErrorResponse with a readable message. A cancelled call produces no callback. Its static
 * helpers are shared with OnRxHttpResponseListener.
 */
package com.valtefen.xsoft.x6.http;

import android.util.Log;

import com.valtefen.xsoft.x6.MainApplication;
import com.android.common.BaseApplication;
import com.android.common.entity.HttpResponse;
import com.android.common.util.JsonUtil;
import com.android.common.util.NetworkUtils;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 默认的数据返回监听器
 *
 */
public abstract class OnHttpResponseListener<T> implements Callback<HttpResponse<T>>, OnHttpListener<T> {

    @Override
    public final void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        if (call.isCanceled()) return;
        int code = response.code();
        // A 304 may carry no body; onSuccess treats null as success with null data.
        if (response.isSuccessful() || code == 304) {
            onSuccess(response.body(), this);
        } else {
            // isLogin is true for 401 and 403; for a 401, onError(int) also logs the user out.
            onErrorResponse(onError(response), code == 403 || code == 401, code);
        }
    }

    @Override
    public final void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        if (call.isCanceled()) return;
        // 无论连接错误还是请求错误，都默认给用户回调数据出错
        onErrorResponse(getErrorString(t), false, -1);
        Log.w("OnHttpResponseListener", "", t);
    }
    
    /**
     * Maps an HTTP code to a message. A 401 also calls MainApplication.logout(true), so calling
     * this has that side effect. Unlisted codes, such as 403, get the generic connection-failure
     * text.
     */
    public static String onError(int code) {
        String error = "";
        switch (code) {
            case 401:
                error = "未授权";
                MainApplication.logout(true);
                break;
            case 404:
                error = "请求地址错误";
                break;
            case 413:
                error = "上传文件过大，请重试";
                break;
            case 500:
                error = "服务器内部错误";
                break;
            default:
                error = "服务器连接失败";
        }
        return error;
    }
    
    public static String onError(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        String error = onError(response.code());

        try {
            // A message from the server's JSON error body replaces the code-based one when it
            // parses; the body is closed in finally either way.
            HttpResponse hr = JsonUtil.json2Bean(errorBody.charStream(), new TypeToken<HttpResponse<Object>>(){}.getType());
            // 当然也可以根据json和具体的code定制不同的提醒语句
            if (hr != null)
                error = hr.getMsg();
        } finally {
            try {
                errorBody.close();
            } catch (Exception e){
                Log.w("http", "Exception when closing response body", e);
            }
        }
        return error;
    }

    public static String getErrorString(Throwable t) {
        String error = "";
        if (t instanceof SocketTimeoutException) {
            error = "连接服务器超时";
        } else if (t instanceof ConnectException){
            // Separates having no network, which HttpInterceptor also reports as ConnectException,
            // from an unreachable server.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getContext()))
                error = "当前网络不可用";
            else
                error = "服务器连接失败";
        } else {
            error = "数据加载失败";
        }
        return error;
    }

    public static <T> void onSuccess(HttpResponse<T> response, OnHttpListener<T> listener) {
        // A missing body counts as status 1 with null data and message.
        if (response == null) response = new HttpResponse<>(1, null, null);
        // Only status 1 is success; any other value goes to onErrorResponse with that status and
        // isLogin false.
        int status = response.getStatus();
        // API自定义的错误情况
        if (status != 1)
            listener.onErrorResponse(response.getMsg(), false, status);// 这里不必对每个错误都重新登陆
        else
            listener.onResponse(response.getData(), response.getMsg());
    }
}
