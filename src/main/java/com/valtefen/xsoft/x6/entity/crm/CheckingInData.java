/*
 * Attendance summary with six day counts and a list of per-employee CheckingInEntity rows. There
 * is no @SerializedName here, so the JSON keys are the field names themselves, for example
 * "normal" rather than "normal_day". Parceling writes the list first and then the counts. This
 * order differs from declaration order, and the Parcel constructor repeats it exactly.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CheckingInData implements Parcelable {

    @Expose
    private int ask_for_leave_counts;
    @Expose
    private int absenteeism_counts;
    /**
     * Each element is one employee's tally; its key mapping is set inside CheckingInEntity.
     */
    @Expose
    private List<CheckingInEntity> list = new ArrayList<>();
    /**
     * Read from the JSON key "normal", unlike the "normal_day" key used by CheckInRecords.
     */
    @Expose
    private int normal;
    @Expose
    private int leave_early;
    @Expose
    private int exception;
    @Expose
    private int late;
    public void setList(List<CheckingInEntity> list) {
        this.list = list;
    }
    public List<CheckingInEntity> getList() {
        return list;
    }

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

    public void setNormal(int normal) {
        this.normal = normal;
    }
    public int getNormal() {
        return normal;
    }

    public void setLeave_early(int leave_early) {
        this.leave_early = leave_early;
    }
    public int getLeave_early() {
        return leave_early;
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
     * The no-argument constructor keeps the empty-list default when Gson builds the object.
     */
    public CheckingInData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: list, then normal, leave_early, exception, late, ask_for_leave_counts,
        // absenteeism_counts. Reordering here without changing the constructor shifts every count
        // into the wrong field.
        dest.writeTypedList(this.list);
        dest.writeInt(this.normal);
        dest.writeInt(this.leave_early);
        dest.writeInt(this.exception);
        dest.writeInt(this.late);
        dest.writeInt(this.ask_for_leave_counts);
        dest.writeInt(this.absenteeism_counts);
    }

    /**
     * Mirrors writeToParcel. createTypedArrayList uses CheckingInEntity.CREATOR for each element
     * and returns null if a null list was written.
     */
    protected CheckingInData(Parcel in) {
        this.list = in.createTypedArrayList(CheckingInEntity.CREATOR);
        this.normal = in.readInt();
        this.leave_early = in.readInt();
        this.exception = in.readInt();
        this.late = in.readInt();
        this.ask_for_leave_counts = in.readInt();
        this.absenteeism_counts = in.readInt();
    }

    /**
     * Android uses this field to rebuild a CheckingInData from a Parcel.
     */
    public static final Parcelable.Creator<CheckingInData> CREATOR = new Parcelable.Creator<CheckingInData>() {
        @Override
        public CheckingInData createFromParcel(Parcel source) {
            return new CheckingInData(source);
        }

        @Override
        public CheckingInData[] newArray(int size) {
            return new CheckingInData[size];
        }
    };
}
