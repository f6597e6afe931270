/*
 * Carries one named count with its name, mapped by Gson from the item_name and count keys and
 * passed between components as a Parcelable.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 客户档案Item
 */
public class CustomerFileBean implements Parcelable{
    /**
     * item_name : 价格
     * count : 12
     */
    @Expose
    private String item_name = "";
    @Expose
    private int count;

    public CustomerFileBean() {
    }

    public CustomerFileBean(String name, int count) {
        this.item_name = name;
        this.count = count;
    }

    /**
     * getName and setName read and write item_name, so the JSON key stays item_name while calling
     * code uses name.
     */
    public String getName() {
        return item_name;
    }

    public void setName(String name) {
        this.item_name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item_name);
        dest.writeInt(this.count);
    }

    /**
     * Reads item_name and then count, the order writeToParcel writes them.
     */
    protected CustomerFileBean(Parcel in) {
        this.item_name = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<CustomerFileBean> CREATOR = new Creator<CustomerFileBean>() {
        @Override
        public CustomerFileBean createFromParcel(Parcel source) {
            return new CustomerFileBean(source);
        }

        @Override
        public CustomerFileBean[] newArray(int size) {
            return new CustomerFileBean[size];
        }
    };
}
