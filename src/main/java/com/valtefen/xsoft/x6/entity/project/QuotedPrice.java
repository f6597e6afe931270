/*
 * Gson model of a shared quotation: customer name, quote name, template name and total price. The
 * field is_budgets carries the JSON key as its own name, so it needs no @SerializedName; it stays
 * a string, and null means the key was absent.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的报价信息；is_budgets 为 "1" 时是预算。
 */
public class QuotedPrice {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    private String name;
    @Expose
    @SerializedName("template_name")
    private String templateName;
    @Expose
    @SerializedName("total_prices")
    private double totalPrices;
    @Expose
    private String is_budgets;

    public QuotedPrice() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getName() {
        return name;
    }

    public String getTemplateName() {
        return templateName;
    }

    public double getTotalPrices() {
        return totalPrices;
    }

    public String getIs_budgets() {
        return is_budgets;
    }
}
