/*
 * Attendance summary for a period: six day counts, a list of Attendance entries and a list of
 * CheckRecord entries. @SerializedName maps the server's JSON keys onto different Java field
 * names, so fields can be renamed freely but the key strings must stay. Parceling writes the
 * counts and both nested lists through the element classes' own CREATORs.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckInRecords implements Parcelable {

    /**
     * The JSON key "leave_day" is filled into leave_early.
     */
    @Expose
    @SerializedName("leave_day")
    private int leave_early;

    /**
     * Starts as an empty list, so a response without "list" still gives callers a non-null list to
     * iterate.
     */
    @Expose
    private List<Attendance> list = new ArrayList<>();

    @Expose
    @SerializedName("normal_day")
    private int normal;

    /**
     * The JSON key "miss_day" lands here, so getException returns the missed-day count.
     */
    @Expose
    @SerializedName("miss_day")
    private int exception;

    @Expose
    @SerializedName("late_day")
    private int late;

    @Expose
    @SerializedName("ask_leave_day")
    private int ask_for_leave_counts;

    @Expose
    @SerializedName("absenteeism_day")
    private int absenteeism_counts;

    /**
     * Uses its Java name as the JSON key. Like list, it starts empty for responses that omit it.
     */
    @Expose
    private List<CheckRecord> card_msg = new ArrayList<>();

    public int getAsk_for_leave_counts() {
        return ask_for_leave_counts;
    }

    public void setAsk_for_leave_counts(int ask_for_leave_counts) {
        this.ask_for_leave_counts = ask_for_leave_counts;
    }

    public int getAbsenteeism_counts() {
        return absenteeism_counts;
    }

    public void setAbsenteeism_counts(int absenteeism_counts) {
        this.absenteeism_counts = absenteeism_counts;
    }

    public List<CheckRecord> getCard_msg() {
        return card_msg;
    }

    public void setCard_msg(List<CheckRecord> card_msg) {
        this.card_msg = card_msg;
    }

    public void setLeave_early(int leave_early) {
        this.leave_early = leave_early;
    }

    public int getLeave_early() {
        return leave_early;
    }

    public void setList(List<Attendance> list) {
        this.list = list;
    }

    public List<Attendance> getList() {
        return list;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getNormal() {
        return normal;
    }

    public void setException(int exception) {
        this.exception = exception;
    }

    public int getException() {
        return exception;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getLate() {
        return late;
    }

    /**
     * The no-argument constructor keeps both list defaults when Gson builds the object.
     */
    public CheckInRecords() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.leave_early);
        // writeTypedList writes the size and then each element through its own writeToParcel. A
        // null list is written as a -1 size, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.normal);
        dest.writeInt(this.exception);
        dest.writeInt(this.late);
        dest.writeInt(this.ask_for_leave_counts);
        dest.writeInt(this.absenteeism_counts);
        dest.writeTypedList(this.card_msg);
    }

    /**
     * The order must mirror writeToParcel: an int, a list, five ints, then a list. Attendance and
     * CheckRecord must each expose a CREATOR.
     */
    protected CheckInRecords(Parcel in) {
        this.leave_early = in.readInt();
        this.list = in.createTypedArrayList(Attendance.CREATOR);
        this.normal = in.readInt();
        this.exception = in.readInt();
        this.late = in.readInt();
        this.ask_for_leave_counts = in.readInt();
        this.absenteeism_counts = in.readInt();
        this.card_msg = in.createTypedArrayList(CheckRecord.CREATOR);
    }

    /**
     * Android uses this field to rebuild a CheckInRecords from a Parcel.
     */
    public static final Creator<CheckInRecords> CREATOR = new Creator<CheckInRecords>() {
        @Override
        public CheckInRecords createFromParcel(Parcel source) {
            return new CheckInRecords(source);
        }

        @Override
        public CheckInRecords[] newArray(int size) {
            return new CheckInRecords[size];
        }
    };
}
