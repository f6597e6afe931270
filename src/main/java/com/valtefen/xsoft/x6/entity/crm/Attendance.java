package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 一天的考勤：日期、上下班打卡时间和状态。
 */
public class Attendance implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String date;
    @Expose
    @SerializedName("on_work_time")
    private String onWorkTime;
    @Expose
    @SerializedName("off_work_time")
    private String offWorkTime;
    @Expose
    private int status;

    public Attendance() {
    }

    protected Attendance(Parcel in) {
        this.id = in.readLong();
        this.date = in.readString();
        this.onWorkTime = in.readString();
        this.offWorkTime = in.readString();
        this.status = in.readInt();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOnWorkTime() {
        return onWorkTime;
    }

    public void setOnWorkTime(String onWorkTime) {
        this.onWorkTime = onWorkTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.date);
        dest.writeString(this.onWorkTime);
        dest.writeString(this.offWorkTime);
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
