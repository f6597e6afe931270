/*
 * One employee's attendance tally: name, user id and six day counts. @SerializedName maps keys
 * such as "late_day" and "exception_day" onto short field names. It is the element type of
 * CheckingInData's list, which parcels each row through CREATOR.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckingInEntity implements Parcelable {

    /**
     * Defaults to "" so a missing name shows as blank, not null.
     */
    @Expose
    private String emp_name = "";
    @Expose
    @SerializedName(value = "late_day")
    private int late;
    @Expose
    private int user_id;
    @Expose
    @SerializedName(value = "leave_day")
    private int leave_early;
    /**
     * This class reads "exception_day" into exception, while CheckInRecords reads "miss_day" into
     * its field of the same name.
     */
    @Expose
    @SerializedName(value = "exception_day")
    private int exception;
    @Expose
    @SerializedName(value = "normal_day")
    private int normal;
    @Expose
    @SerializedName("ask_leave_day")
    private int ask_for_leave_counts;
    @Expose
    @SerializedName("absenteeism_day")
    private int absenteeism_counts;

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

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }
    public String getEmp_name() {
        return emp_name;
    }

    public void setLate(int late) {
        this.late = late;
    }
    public int getLate() {
        return late;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    public int getUser_id() {
        return user_id;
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

    public void setNormal(int normal) {
        this.normal = normal;
    }
    public int getNormal() {
        return normal;
    }

    /**
     * Gson can build rows through this constructor, keeping the "" default for emp_name.
     */
    public CheckingInEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string and then seven ints, in declaration order. The Parcel constructor must read
        // them in this same sequence.
        dest.writeString(this.emp_name);
        dest.writeInt(this.late);
        dest.writeInt(this.user_id);
        dest.writeInt(this.leave_early);
        dest.writeInt(this.exception);
        dest.writeInt(this.normal);
        dest.writeInt(this.ask_for_leave_counts);
        dest.writeInt(this.absenteeism_counts);
    }

    /**
     * Reads in the write order. A swap of two readInt calls would silently exchange two counts,
     * because all are ints.
     */
    protected CheckingInEntity(Parcel in) {
        this.emp_name = in.readString();
        this.late = in.readInt();
        this.user_id = in.readInt();
        this.leave_early = in.readInt();
        this.exception = in.readInt();
        this.normal = in.readInt();
        this.ask_for_leave_counts = in.readInt();
        this.absenteeism_counts = in.readInt();
    }

    /**
     * CheckingInData's createTypedArrayList calls this for each row.
     */
    public static final Parcelable.Creator<CheckingInEntity> CREATOR = new Parcelable.Creator<CheckingInEntity>() {
        @Override
        public CheckingInEntity createFromParcel(Parcel source) {
            return new CheckingInEntity(source);
        }

        @Override
        public CheckingInEntity[] newArray(int size) {
            return new CheckingInEntity[size];
        }
    };
}
