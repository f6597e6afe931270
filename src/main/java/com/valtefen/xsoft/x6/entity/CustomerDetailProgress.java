/*
 * Parcelable progress record filled by Gson. num and total stay strings, while rate is a double
 * that defaults to 0 when absent.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 客户详情的进度：已完成 num、总数 total 和百分比 rate。
 */
public class CustomerDetailProgress implements Parcelable {
    @Expose
    private String num;
    @Expose
    private String total;
    /**
     * rate is not computed here from num and total; it holds whatever value the JSON carries.
     */
    @Expose
    private double rate;

    public CustomerDetailProgress() {
    }

    protected CustomerDetailProgress(Parcel in) {
        // This reads num, then total, then rate, in exactly the order writeToParcel writes them;
        // reordering either side would shift every later value.
        this.num = in.readString();
        this.total = in.readString();
        this.rate = in.readDouble();
    }

    public String getNum() {
        return num;
    }

    public String getTotal() {
        return total;
    }

    public double getRate() {
        return rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.num);
        dest.writeString(this.total);
        dest.writeDouble(this.rate);
    }

    /**
     * Parcel uses this to rebuild the record through the protected constructor.
     */
    public static final Creator<CustomerDetailProgress> CREATOR = new Creator<CustomerDetailProgress>() {
        @Override
        public CustomerDetailProgress createFromParcel(Parcel source) {
            return new CustomerDetailProgress(source);
        }

        @Override
        public CustomerDetailProgress[] newArray(int size) {
            return new CustomerDetailProgress[size];
        }
    };
}
