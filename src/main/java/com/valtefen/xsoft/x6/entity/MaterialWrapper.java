/*
 * Extends the card wrapper with a count, a list of MaterialBean entries and a customer id, and
 * parcels them after the base class's own data. writeToParcel calls super first and the Parcel
 * constructor calls super(in) first, so the base fields lead the parcel. The three fields here
 * follow in the order count, list, customer_id.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 客户的材料单（客户详情卡片）。
 */
public class MaterialWrapper extends BaseCardWrapper {
    @Expose
    private int count;
    @Expose
    private List<MaterialBean> list;
    private long customer_id;

    public MaterialWrapper() {
    }

    protected MaterialWrapper(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.list = in.createTypedArrayList(MaterialBean.CREATOR);
        this.customer_id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
        dest.writeTypedList(this.list);
        dest.writeLong(this.customer_id);
    }

    public static final Creator<MaterialWrapper> CREATOR = new Creator<MaterialWrapper>() {
        @Override
        public MaterialWrapper createFromParcel(Parcel source) {
            return new MaterialWrapper(source);
        }

        @Override
        public MaterialWrapper[] newArray(int size) {
            return new MaterialWrapper[size];
        }
    };
}
