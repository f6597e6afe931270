/*
 * Gson model of a shared construction plan: planned and actual start and end dates kept as the raw
 * strings from the JSON, a status code and the number of overdue days. Nothing is parsed here, so
 * date formats are left to the code that shows them.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的施工计划：计划和实际的起止日期、状态（0 未开工、1 施工中、其他已完工）和逾期天数。
 */
public class ConstructionPlan {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("plan_start_date")
    private String planStartDate;
    @Expose
    @SerializedName("plan_end_date")
    private String planEndDate;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    private int status;
    /**
     * Read from over_days; stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("over_days")
    private int overDays;

    public ConstructionPlan() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }

    public int getOverDays() {
        return overDays;
    }
}
