/*
 * Gson model of a shared contract: customer name, contract name, type and final amount. The amount
 * is a double read from final_amount, so it is 0.0 when the key is missing and should be formatted
 * before display.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的合同信息。
 */
public class Contract {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    private String name;
    @Expose
    private String type;
    @Expose
    @SerializedName("final_amount")
    private double finalAmount;

    public Contract() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double getFinalAmount() {
        return finalAmount;
    }
}
