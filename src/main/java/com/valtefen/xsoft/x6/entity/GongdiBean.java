/*
 * Holds one nearby-site entry as Gson parses it from JSON. There are no setters, so every value
 * comes from deserialization. The snake_case field names double as JSON keys, since none carries
 * @SerializedName. Coordinates and distance are primitive doubles and stay 0.0 when their keys are
 * absent, while the nested cons_msg and the crm_mems list stay null.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 附近的工地（客户的施工现场）。
 */
public class GongdiBean {
    @Expose
    private long customer_id;
    @Expose
    private String customer_name;
    @Expose
    private String customer_phone;
    @Expose
    private String address;
    @Expose
    private String location_address;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private double distance;
    @Expose
    private Cons_msg cons_msg;
    @Expose
    private List<String> crm_mems;

    public GongdiBean() {
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation_address() {
        return location_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public Cons_msg getCons_msg() {
        return cons_msg;
    }

    public List<String> getCrm_mems() {
        return crm_mems;
    }
}
