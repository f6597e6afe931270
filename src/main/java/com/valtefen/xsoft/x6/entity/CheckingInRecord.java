/*
 * Holds one attendance punch: id, punch, advance and delay times as text, type, an int miss flag,
 * and a nested AttendanceData. It is parceled field by field, and the nested entry rides inside
 * the same parcel through writeParcelable and readParcelable. Read order in the protected
 * constructor must match write order in writeToParcel.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CheckingInRecord implements Parcelable {

    @Expose
    private int id;
    @Expose
    private String punch_time = "";
    @Expose
    private String advance_time = "";
    @Expose
    private String delay_time = "";
    @Expose
    private int type;
    @Expose
    private int is_miss;
    /**
     * Starts as null. Gson fills it from the "attendance_data" object, and the parcel code copies
     * it through its own Parcelable methods.
     */
    @Expose
    private AttendanceData attendance_data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPunch_time() {
        return punch_time;
    }

    public void setPunch_time(String punch_time) {
        this.punch_time = punch_time;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_miss() {
        return is_miss;
    }

    public void setIs_miss(int is_miss) {
        this.is_miss = is_miss;
    }

    public AttendanceData getAttendance_data() {
        return attendance_data;
    }

    public void setAttendance_data(AttendanceData attendance_data) {
        this.attendance_data = attendance_data;
    }

    public CheckingInRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar and string fields first and the nested entry last. The constructor has to
     * read them in that sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.punch_time);
        dest.writeString(this.advance_time);
        dest.writeString(this.delay_time);
        dest.writeInt(this.type);
        dest.writeInt(this.is_miss);
        // writeParcelable records the nested object's class name before its fields. That lets
        // readParcelable find the right creator on the other side, and a null entry comes back as
        // null.
        dest.writeParcelable(this.attendance_data, flags);
    }

    protected CheckingInRecord(Parcel in) {
        this.id = in.readInt();
        this.punch_time = in.readString();
        this.advance_time = in.readString();
        this.delay_time = in.readString();
        this.type = in.readInt();
        this.is_miss = in.readInt();
        // The AttendanceData class loader is passed so readParcelable can load that class and use
        // its CREATOR.
        this.attendance_data = in.readParcelable(AttendanceData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckingInRecord> CREATOR = new Parcelable.Creator<CheckingInRecord>() {
        @Override
        public CheckingInRecord createFromParcel(Parcel source) {
            return new CheckingInRecord(source);
        }

        @Override
        public CheckingInRecord[] newArray(int size) {
            return new CheckingInRecord[size];
        }
    };
}
