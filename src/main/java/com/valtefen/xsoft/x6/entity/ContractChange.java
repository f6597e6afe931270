/*
 * Parcelable carrier for one change amount, kept as a string just as it comes from JSON.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 合同的一笔变更，amount 为变更金额。
 */
public class ContractChange implements Parcelable {
    @Expose
    private String amount;

    public ContractChange() {
    }

    protected ContractChange(Parcel in) {
        // This reads the single string that writeToParcel writes, so any field added later must be
        // written and read in the same order.
        this.amount = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
    }

    /**
     * Parcel uses this to rebuild single ContractChange objects and arrays of them.
     */
    public static final Creator<ContractChange> CREATOR = new Creator<ContractChange>() {
        @Override
        public ContractChange createFromParcel(Parcel source) {
            return new ContractChange(source);
        }

        @Override
        public ContractChange[] newArray(int size) {
            return new ContractChange[size];
        }
    };
}
