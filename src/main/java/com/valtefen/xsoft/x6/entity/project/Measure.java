/*
 * Gson model of a shared house measurement: customer name, measured area, house type and
 * completion date. The area is a double from actual_area, and the date stays the raw string from
 * complete_date, so any formatting happens where it is shown.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享的量房信息。
 */
public class Measure {
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("actual_area")
    private double actualArea;
    @Expose
    @SerializedName("house_type")
    private String houseType;
    @Expose
    @SerializedName("complete_date")
    private String completeDate;

    public Measure() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getActualArea() {
        return actualArea;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getCompleteDate() {
        return completeDate;
    }
}
