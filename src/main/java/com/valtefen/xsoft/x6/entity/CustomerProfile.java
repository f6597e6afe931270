/*
 * Carries a customer's profile attributes, mostly strings plus one int status, filled through Gson
 * where fields carry @Expose, and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in step: they write and read the same eleven values in the
 * same order and with the same types, and CREATOR calls that constructor when the framework
 * unpacks one. The refresh flag and error message override accessors from BaseCardWrapper and
 * travel in the parcel with the profile data.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CustomerProfile extends BaseCardWrapper implements Parcelable {

    private long customerId;

    @Expose
    private String business_type;//":"售前",
    @Expose
    private String data_from;//":"QQ群",
    @Expose
    private String customer_type;//":"待转客户",
    @Expose
    private int WX_status;//":0,
    @Expose
    private String dwelling_type;//": "别墅",
    @Expose
    private String house_type;//": "4室2厅8卫1厨",
    /**
     * Both area values are held as strings, so any arithmetic on them needs parsing by the caller.
     */
    @Expose
    private String actual_area;//": 222.2,
    @Expose
    private String arch_area;//": 22.2

    public CustomerProfile() {
    }


    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Starts true, so a newly built profile reports that it needs refreshing until
     * setRefresh(false) is called.
     */
    private boolean isRefresh = true;
    private String errorMsg;


    @Override
    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getData_from() {
        return data_from;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setWX_status(int WX_status) {
        this.WX_status = WX_status;
    }

    public int getWX_status() {
        return WX_status;
    }

    public void setDwelling_type(String dwelling_type) {
        this.dwelling_type = dwelling_type;
    }

    public String getDwelling_type() {
        return dwelling_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setActual_area(String actual_area) {
        this.actual_area = actual_area;
    }

    public String getActual_area() {
        return actual_area;
    }

    public void setArch_area(String arch_area) {
        this.arch_area = arch_area;
    }

    public String getArch_area() {
        return arch_area;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.customerId);
        dest.writeString(this.business_type);
        dest.writeString(this.data_from);
        dest.writeString(this.customer_type);
        dest.writeInt(this.WX_status);
        dest.writeString(this.dwelling_type);
        dest.writeString(this.house_type);
        dest.writeString(this.actual_area);
        dest.writeString(this.arch_area);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }

    protected CustomerProfile(Parcel in) {
        this.customerId = in.readLong();
        this.business_type = in.readString();
        this.data_from = in.readString();
        this.customer_type = in.readString();
        this.WX_status = in.readInt();
        this.dwelling_type = in.readString();
        this.house_type = in.readString();
        this.actual_area = in.readString();
        this.arch_area = in.readString();
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    /**
     * Parcelable needs this public static field; createFromParcel hands the parcel to the
     * protected constructor, and newArray lets the framework allocate typed arrays.
     */
    public static final Creator<CustomerProfile> CREATOR = new Creator<CustomerProfile>() {
        @Override
        public CustomerProfile createFromParcel(Parcel source) {
            return new CustomerProfile(source);
        }

        @Override
        public CustomerProfile[] newArray(int size) {
            return new CustomerProfile[size];
        }
    };
}
