/*
 * Gson-filled read-only record. status is an int that is 0 when the JSON omits it, and nick_name
 * and logo stay null.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 企业客服（微信客服）的信息：昵称、头像和上班状态（1 为上班）。
 */
public class CustomerServiceBean {
    @Expose
    private String nick_name;
    @Expose
    private String logo;
    @Expose
    private int status;

    public CustomerServiceBean() {
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }
}
