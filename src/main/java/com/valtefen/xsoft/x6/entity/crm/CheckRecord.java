/*
 * Holds one clock-in entry parsed by Gson and made Parcelable. time is kept as a string, and type
 * and status are raw ints. The class declares no accessors, so its fields are filled by Gson or
 * the parcel constructor and written back out by writeToParcel.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 考勤记录中的一次打卡：打卡时间、类型（上班/下班）和状态。
 */
public class CheckRecord implements Parcelable {
    @Expose
    private String time;
    @Expose
    private int type;
    @Expose
    private int status;

    public CheckRecord() {
    }

    /**
     * The parcel layout is one string followed by two ints, and the constructor and writeToParcel
     * must list them in the same order.
     */
    protected CheckRecord(Parcel in) {
        this.time = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
    }

    public static final Creator<CheckRecord> CREATOR = new Creator<CheckRecord>() {
        @Override
        public CheckRecord createFromParcel(Parcel source) {
            return new CheckRecord(source);
        }

        @Override
        public CheckRecord[] newArray(int size) {
            return new CheckRecord[size];
        }
    };
}
