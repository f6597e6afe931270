/*
 * Holds a dial request parsed by Gson: the number, a customer id, a type code and an order flag.
 * The JSON key isOrder lands in the field order and is read through isOrder(). type is the only
 * value callers can change after parsing, through setType.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * H5 页面发起拨号的参数：号码、客户 id，isOrder 为工单电话（此时 type 记为 1）
 * 。
 */
public class PhoneBean {
    @Expose
    private String phoneNum;
    @Expose
    private long customerId;
    @Expose
    private int type;
    @Expose
    @SerializedName("isOrder")
    private boolean order;

    public PhoneBean() {
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOrder() {
        return order;
    }
}
