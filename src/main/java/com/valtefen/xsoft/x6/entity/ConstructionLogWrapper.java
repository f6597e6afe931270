/*
 * Wraps a list of construction-log entries with a count, plus a customer id, name and address.
 * Only count and ls carry @Expose; the other three are set through the three-argument constructor
 * or the setters. All five cross a Parcel, and each entry is written by ConstructionLogEntity's
 * own writeToParcel.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ConstructionLogWrapper extends BaseCardWrapper implements Parcelable{

    @Expose
    private int count;
    @Expose
    private List<ConstructionLogEntity> ls;
    private String customerName;
    private String address;
    /**
     * Held as a long here, whereas ConstructionLogEntity holds customer_id as an int.
     */
    private long customer_id;

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long id) {
        this.customer_id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ConstructionLogWrapper() {
    }

    public ConstructionLogWrapper(long customer_id, String customerName, String address) {
        this.customer_id = customer_id;
        this.customerName = customerName;
        this.address = address;
    }

    public void setLs(List<ConstructionLogEntity> ls) {
        this.ls = ls;
    }

    public List<ConstructionLogEntity> getLs() {
        return ls;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is ls, count, customer_id, customerName, address, and the Parcel constructor
     * reads in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each entry through
        // ConstructionLogEntity.writeToParcel; a null list is recorded as null.
        dest.writeTypedList(ls);
        dest.writeInt(this.count);
        dest.writeLong(this.customer_id);
        dest.writeString(this.customerName);
        dest.writeString(this.address);
    }

    protected ConstructionLogWrapper(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so ls can come back
        // null.
        ls = in.createTypedArrayList(ConstructionLogEntity.CREATOR);
        this.count = in.readInt();
        this.customer_id = in.readLong();
        this.customerName = in.readString();
        this.address = in.readString();
    }

    public static final Creator<ConstructionLogWrapper> CREATOR = new Creator<ConstructionLogWrapper>() {
        @Override
        public ConstructionLogWrapper createFromParcel(Parcel in) {
            return new ConstructionLogWrapper(in);
        }

        @Override
        public ConstructionLogWrapper[] newArray(int size) {
            return new ConstructionLogWrapper[size];
        }
    };
}
