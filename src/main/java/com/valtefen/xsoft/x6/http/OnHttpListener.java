package com.valtefen.xsoft.x6.http;

/**
 * 数据回调监听器
 *
 */
public interface OnHttpListener<T> {

    /**
     * 请求成功
     * @param data 返回的数据
     * @param msg 返回的说明
     */
    void onResponse(T data, String msg);

    /**
     * 请求出错
     * @param error 相关错误说明，比如404
     * @param isLogin 是否因未授权而出错
     * @param status 错误码
     */
    void onErrorResponse(String error, boolean isLogin, int status);
}
