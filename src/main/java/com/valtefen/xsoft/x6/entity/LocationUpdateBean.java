/*
 * Collects a customer id, a coordinate and the matching address text into one object that Gson
 * turns into JSON. The field names serve as the keys, since none has @SerializedName. Callers fill
 * each value through the setters before serialization; an unset number stays 0 and an unset
 * address stays null.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 修改客户定位的请求数据。
 */
public class LocationUpdateBean {
    @Expose
    private long customer_id;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private String location_address;

    public LocationUpdateBean() {
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocation_address() {
        return location_address;
    }

    public void setLocation_address(String location_address) {
        this.location_address = location_address;
    }
}
