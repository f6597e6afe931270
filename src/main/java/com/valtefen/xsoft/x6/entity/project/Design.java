/*
 * Gson model of a shared design: customer name, design name and style, read from customer_name,
 * design_name and style; each stays null when its key is missing.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的设计信息。
 */
public class Design {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("design_name")
    private String designName;
    @Expose
    private String style;

    public Design() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDesignName() {
        return designName;
    }

    public String getStyle() {
        return style;
    }
}
