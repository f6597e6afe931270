/*
 * Carries one approval record from the server. Gson maps businessid, customer_name and apply_time
 * to camel-case fields and matches the other keys by field name. The object is read-only once
 * parsed. As a Parcelable it writes two longs, four strings and an int in one fixed order, and the
 * parcel constructor reads them back in that order. status is passed through as a raw int, and
 * this class does not interpret it.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 一条审批（逃单申请等）：客户、申请时间、说明和审批状态（3 为拒绝）。
 */
public class Approval implements Parcelable {
    @Expose
    private long id;
    @Expose
    @SerializedName("businessid")
    private long businessId;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    private String logo;
    /**
     * Kept as the raw string received, and no date parsing happens here.
     */
    @Expose
    @SerializedName("apply_time")
    private String applyTime;
    @Expose
    private String detail;
    @Expose
    private int status;

    public Approval() {
    }

    /**
     * Reads id, businessId, the four strings and then status. This order must stay in step with
     * writeToParcel, because a parcel has no field names and a mismatch silently puts values into
     * the wrong fields.
     */
    protected Approval(Parcel in) {
        this.id = in.readLong();
        this.businessId = in.readLong();
        this.customerName = in.readString();
        this.logo = in.readString();
        this.applyTime = in.readString();
        this.detail = in.readString();
        this.status = in.readInt();
    }

    public long getId() {
        return id;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLogo() {
        return logo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.businessId);
        dest.writeString(this.customerName);
        dest.writeString(this.logo);
        dest.writeString(this.applyTime);
        dest.writeString(this.detail);
        dest.writeInt(this.status);
    }

    /**
     * Delegates to the parcel constructor so Android can rebuild an Approval from a parcel.
     */
    public static final Creator<Approval> CREATOR = new Creator<Approval>() {
        @Override
        public Approval createFromParcel(Parcel source) {
            return new Approval(source);
        }

        @Override
        public Approval[] newArray(int size) {
            return new Approval[size];
        }
    };
}
