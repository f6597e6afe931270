/*
 * Holds one day's attendance parsed by Gson, read through the date and status getters and passed
 * as a Parcelable. The id is carried in the parcel alongside them.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 一天的考勤：日期和状态。
 */
public class Attendance implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String date;
    /**
     * A raw int whose meaning is not defined in this class.
     */
    @Expose
    private int status;

    public Attendance() {
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads id, date and status in the order writeToParcel writes them. The id has no getter, but
     * it still survives a round trip through the parcel.
     */
    protected Attendance(Parcel in) {
        this.id = in.readLong();
        this.date = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.date);
        dest.writeInt(this.status);
    }

    public static final Creator<Attendance> CREATOR = new Creator<Attendance>() {
        @Override
        public Attendance createFromParcel(Parcel source) {
            return new Attendance(source);
        }

        @Override
        public Attendance[] newArray(int size) {
            return new Attendance[size];
        }
    };
}
