package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的巡检信息：类型、名称和问题数。
 */
public class Inspection {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("type_name")
    private String typeName;
    @Expose
    private String name;
    @Expose
    private int number;

    public Inspection() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
