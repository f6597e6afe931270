/*
 * Gson-filled read-only record; id is a long that is 0 when absent, and os stays null.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 登录过账号的设备。
 */
public class DeviceInfo {
    @Expose
    private long id;
    @Expose
    private String os;

    public DeviceInfo() {
    }

    public long getId() {
        return id;
    }

    public String getOs() {
        return os;
    }
}
