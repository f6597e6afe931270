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

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public double getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(double totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getIs_budgets() {
        return is_budgets;
    }

    public void setIs_budgets(String is_budgets) {
        this.is_budgets = is_budgets;
    }
}
