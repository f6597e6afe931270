/*
 * Wraps one page of owner log entries, with the count and the list filled by Gson, plus a customer
 * id set by the caller, and parcels all three. The list is written with writeTypedList and rebuilt
 * through OwnerLogEntity.CREATOR, so each entry uses that class's own Parcel format.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 拥有者日志 包装类。
 *
 */
public class OwnerLogWrapper extends BaseCardWrapper implements Parcelable {

    @Expose
    private int count;
    @Expose
    private List<OwnerLogEntity> list;

    private long customer_id;

    public OwnerLogWrapper() {
    }

    public OwnerLogWrapper(long customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Read order matches writeToParcel: count, then the typed list, then the long id; changing one
     * side means changing the other.
     */
    protected OwnerLogWrapper(Parcel in) {
        count = in.readInt();
        list = in.createTypedArrayList(OwnerLogEntity.CREATOR);
        customer_id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(list);
        dest.writeLong(customer_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setList(List<OwnerLogEntity> list) {
        this.list = list;
    }

    public List<OwnerLogEntity> getList() {
        return list;
    }

    public static final Creator<OwnerLogWrapper> CREATOR = new Creator<OwnerLogWrapper>() {
        @Override
        public OwnerLogWrapper createFromParcel(Parcel in) {
            return new OwnerLogWrapper(in);
        }

        @Override
        public OwnerLogWrapper[] newArray(int size) {
            return new OwnerLogWrapper[size];
        }
    };
}
