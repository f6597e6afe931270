/*
 * Holds one attendance schedule: id, name, business and creator ids, a count, create and edit
 * info, work days, a remark, and a list of CheckingInScheduleDetail rows. Gson fills it from JSON,
 * and it is parceled with the detail rows written through writeList and read back into a fresh
 * ArrayList. writeToParcel and the protected constructor must keep the same field order, with the
 * list last.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckingInSchedule implements Parcelable {

    @Expose
    private int id;
    @Expose
    private String name = "";
    @Expose
    private int business_id;
    @Expose
    private int attendance_count;
    @Expose
    private int create_user_id;
    /**
     * The only Date field here; the edit date is kept as a string. When parceled it travels as
     * milliseconds, with -1 meaning null.
     */
    @Expose
    private Date create_date;
    @Expose
    private String edit_user_id = "";
    @Expose
    private String edit_date = "";
    @Expose
    private String work_day = "";
    /**
     * Spelled "reamrk", so Gson maps it to a JSON key of the same spelling.
     */
    @Expose
    private String reamrk = "";
    /**
     * Starts as an empty list, so callers can add rows or iterate without a null check until a
     * setter or Gson replaces it.
     */
    @Expose
    private List<CheckingInScheduleDetail> schedule_detail_list = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setAttendance_count(int attendance_count) {
        this.attendance_count = attendance_count;
    }

    public int getAttendance_count() {
        return attendance_count;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_date(Date create_date) {
        this.create_date = create_date;
    }

    public Date getCreate_date() {
        return create_date;
    }

    public void setEdit_user_id(String edit_user_id) {
        this.edit_user_id = edit_user_id;
    }

    public String getEdit_user_id() {
        return edit_user_id;
    }

    public void setEdit_date(String edit_date) {
        this.edit_date = edit_date;
    }

    public String getEdit_date() {
        return edit_date;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    public String getWork_day() {
        return work_day;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public String getReamrk() {
        return reamrk;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     * Passing null replaces the default empty list with null.
     */
    public void setSchedule_detail_list(List<CheckingInScheduleDetail> schedule_detail_list) {
        this.schedule_detail_list = schedule_detail_list;
    }

    /**
     * Returns the live list, so adding or removing rows through it changes this schedule.
     */
    public List<CheckingInScheduleDetail> getSchedule_detail_list() {
        return schedule_detail_list;
    }

    public CheckingInSchedule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.business_id);
        dest.writeInt(this.attendance_count);
        dest.writeInt(this.create_user_id);
        // A null create date becomes -1 and any other date its milliseconds. An entry created at
        // 5000 ms writes 5000.
        dest.writeLong(this.create_date != null ? this.create_date.getTime() : -1);
        dest.writeString(this.edit_user_id);
        dest.writeString(this.edit_date);
        dest.writeString(this.work_day);
        dest.writeString(this.reamrk);
        // writeList tags each element with its type. The detail rows are Parcelable, so each is
        // written with its class name and fields.
        dest.writeList(this.schedule_detail_list);
    }

    protected CheckingInSchedule(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.business_id = in.readInt();
        this.attendance_count = in.readInt();
        this.create_user_id = in.readInt();
        long tmpCreate_date = in.readLong();
        this.create_date = tmpCreate_date == -1 ? null : new Date(tmpCreate_date);
        this.edit_user_id = in.readString();
        this.edit_date = in.readString();
        this.work_day = in.readString();
        this.reamrk = in.readString();
        // readList adds into the list it is given rather than returning one, so a new ArrayList is
        // made first. After unparcelling the field holds a fresh list, not the writer's.
        this.schedule_detail_list = new ArrayList<CheckingInScheduleDetail>();
        // The detail class's loader lets readList resolve each tagged row to
        // CheckingInScheduleDetail and rebuild it through that class's CREATOR.
        in.readList(this.schedule_detail_list, CheckingInScheduleDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckingInSchedule> CREATOR = new Parcelable.Creator<CheckingInSchedule>() {
        @Override
        public CheckingInSchedule createFromParcel(Parcel source) {
            return new CheckingInSchedule(source);
        }

        @Override
        public CheckingInSchedule[] newArray(int size) {
            return new CheckingInSchedule[size];
        }
    };
}
