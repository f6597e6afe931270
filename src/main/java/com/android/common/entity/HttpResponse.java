package com.android.common.entity;

import com.google.gson.annotations.Expose;

/**
 * 接口返回的数据
 * JSON: {"status": 1, "msg": "...", "data": ...}. status 1 means success; any other value is an
 * error the API reports, with msg telling why.
 */
public class HttpResponse<T> {

    /**
     * JSON key "status"
     */
    @Expose
    private int status;

    /**
     * JSON key "msg"
     */
    @Expose
    private String msg;

    /**
     * JSON key "data"
     */
    @Expose
    private T data;

    public HttpResponse() {
    }

    public HttpResponse(int status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
