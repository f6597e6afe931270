/*
 * Holds one row of an attendance schedule: its id, the owning schedule id, an int type, and
 * advance, delay and punch times kept as strings. The three strings start as "". The row is
 * parceled in a fixed order of three ints followed by three strings, and the protected constructor
 * reads them back in that order. CheckingInSchedule keeps a list of these rows and parcels them
 * through writeList and readList.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CheckingInScheduleDetail implements Parcelable {

    @Expose
    private int id;
    /**
     * Holds the id of the schedule this row belongs to. CheckingInSchedule still groups rows by
     * keeping them in its own list.
     */
    @Expose
    private int schedule_id;
    @Expose
    private int type; //类型：1:上班;2:下班
    @Expose
    private String advance_time = "";//提前
    @Expose
    private String delay_time = "";//迟到规则，表示多少分钟内算正常，超过算迟到
    @Expose
    private String punch_time = "";//打卡时间，格式：HH:mm

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdvance_time() {
        return advance_time;
    }

    public void setAdvance_time(String advance_time) {
        this.advance_time = advance_time;
    }

    public String getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public String getPunch_time() {
        return punch_time;
    }

    public void setPunch_time(String punch_time) {
        this.punch_time = punch_time;
    }

    /**
     * Leaves the three times as "" and the ints at 0.
     */
    public CheckingInScheduleDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ids and type before the three time strings. Keep this order in step with the
     * constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.schedule_id);
        dest.writeInt(this.type);
        dest.writeString(this.advance_time);
        dest.writeString(this.delay_time);
        dest.writeString(this.punch_time);
    }

    /**
     * Reads back the three ints and then the three strings, exactly as writeToParcel wrote them.
     */
    protected CheckingInScheduleDetail(Parcel in) {
        this.id = in.readInt();
        this.schedule_id = in.readInt();
        this.type = in.readInt();
        this.advance_time = in.readString();
        this.delay_time = in.readString();
        this.punch_time = in.readString();
    }

    /**
     * CheckingInSchedule's readList finds this creator through this class's loader to rebuild each
     * row.
     */
    public static final Parcelable.Creator<CheckingInScheduleDetail> CREATOR = new Parcelable.Creator<CheckingInScheduleDetail>() {
        @Override
        public CheckingInScheduleDetail createFromParcel(Parcel source) {
            return new CheckingInScheduleDetail(source);
        }

        @Override
        public CheckingInScheduleDetail[] newArray(int size) {
            return new CheckingInScheduleDetail[size];
        }
    };
}
