/*
 * Gson model of a shared inspection: customer name, inspection type name, item name and the number
 * of problems found. Missing keys leave the strings null and the number 0.
 */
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

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }
}
