/*
 * Extends Customer with a violation count and an apply time, read from violation_num and
 * apply_time. In the parcel, these two strings follow the Customer fields.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 逃单申请
 */
public class EscapeCustomer extends Customer {
    @Expose
    @SerializedName("violation_num")
    private String escapeCount = "";

    public String getApplyTime() {
        return applyTime;
    }

    @Expose
    @SerializedName("apply_time")
    private String applyTime = "";

    public EscapeCustomer() {
    }

    public String getEscapeCount() {
        return escapeCount;
    }

    public void setEscapeCount(String escapeCount) {
        this.escapeCount = escapeCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first and super(in) reads them first. The two extra
        // strings must then follow in the same order: applyTime, then escapeCount.
        super.writeToParcel(dest, flags);
        dest.writeString(this.applyTime);
        dest.writeString(this.escapeCount);
    }

    protected EscapeCustomer(Parcel in) {
        super(in);
        this.applyTime = in.readString();
        this.escapeCount = in.readString();
    }

    /**
     * A separate CREATOR makes unparcelling yield an EscapeCustomer through this class's
     * constructor, which reads the Customer part through super(in).
     */
    public static final Creator<EscapeCustomer> CREATOR = new Creator<EscapeCustomer>() {
        @Override
        public EscapeCustomer createFromParcel(Parcel source) {
            return new EscapeCustomer(source);
        }

        @Override
        public EscapeCustomer[] newArray(int size) {
            return new EscapeCustomer[size];
        }
    };
}
