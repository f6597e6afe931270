/*
 * Carries one record of two int ids, two text fields, an int remind flag, remind user fields,
 * creator and editor ids, and three dates. Gson fills it through the @Expose fields, and Android
 * passes it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, the protected Parcel constructor reads them back in that same order, and CREATOR is how
 * Android rebuilds an instance. Each Date travels as epoch milliseconds, with -1 written in place
 * of a null date.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ArrangeEntity implements Parcelable {

    @Expose
    private int id;
    @Expose
    private int crm_pre_sales_id;
    @Expose
    private String schedule_theme;
    @Expose
    private String schedule_describe;
    @Expose
    private int is_remind;
    @Expose
    private Date remind_time;
    @Expose
    private String remind_user_id;
    @Expose
    private String remind_emp_name;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;
    @Expose
    private String editor_id;
    @Expose
    private Date edit_time;
    @Expose
    private String remind_id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCrm_pre_sales_id(int crm_pre_sales_id) {
        this.crm_pre_sales_id = crm_pre_sales_id;
    }

    public int getCrm_pre_sales_id() {
        return crm_pre_sales_id;
    }

    public void setSchedule_theme(String schedule_theme) {
        this.schedule_theme = schedule_theme;
    }

    public String getSchedule_theme() {
        return schedule_theme;
    }

    public void setSchedule_describe(String schedule_describe) {
        this.schedule_describe = schedule_describe;
    }

    public String getSchedule_describe() {
        return schedule_describe;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setRemind_time(Date remind_time) {
        this.remind_time = remind_time;
    }

    public Date getRemind_time() {
        return remind_time;
    }

    public void setRemind_user_id(String remind_user_id) {
        this.remind_user_id = remind_user_id;
    }

    public String getRemind_user_id() {
        return remind_user_id;
    }

    public void setRemind_emp_name(String remind_emp_name) {
        this.remind_emp_name = remind_emp_name;
    }

    public String getRemind_emp_name() {
        return remind_emp_name;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setEditor_id(String editor_id) {
        this.editor_id = editor_id;
    }

    public String getEditor_id() {
        return editor_id;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setRemind_id(String remind_id) {
        this.remind_id = remind_id;
    }

    public String getRemind_id() {
        return remind_id;
    }

    /**
     * Gives code and Gson a way to build an empty instance next to the Parcel constructor. Every
     * field starts at 0 or null until a setter or Gson fills it.
     */
    public ArrangeEntity(){

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of each write here is the parcel format. A field added to the class must
     * be written at the same position here and read at that position in the Parcel constructor, or
     * every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.crm_pre_sales_id);
        dest.writeString(this.schedule_theme);
        dest.writeString(this.schedule_describe);
        dest.writeInt(this.is_remind);
        // A Date is sent as its millisecond value and null as -1. A remind time of 1000 ms writes
        // 1000 and is read back as new Date(1000).
        dest.writeLong(this.remind_time != null ? this.remind_time.getTime() : -1);
        dest.writeString(this.remind_user_id);
        dest.writeString(this.remind_emp_name);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeString(this.editor_id);
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeString(this.remind_id);
    }

    /**
     * Mirrors writeToParcel step for step. It is protected, so instances come from CREATOR or a
     * subclass rather than from callers handing in a raw Parcel.
     */
    protected ArrangeEntity(Parcel in) {
        this.id = in.readInt();
        this.crm_pre_sales_id = in.readInt();
        this.schedule_theme = in.readString();
        this.schedule_describe = in.readString();
        this.is_remind = in.readInt();
        // The long must be read even when it is -1, which keeps the read position lined up. Then
        // -1 is turned back into null.
        long tmpRemind_time = in.readLong();
        this.remind_time = tmpRemind_time == -1 ? null : new Date(tmpRemind_time);
        this.remind_user_id = in.readString();
        this.remind_emp_name = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.editor_id = in.readString();
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.remind_id = in.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels an ArrangeEntity. newArray lets
     * typed arrays of this class be rebuilt.
     */
    public static final Parcelable.Creator<ArrangeEntity> CREATOR = new Parcelable.Creator<ArrangeEntity>() {
        @Override
        public ArrangeEntity createFromParcel(Parcel source) {
            return new ArrangeEntity(source);
        }

        @Override
        public ArrangeEntity[] newArray(int size) {
            return new ArrangeEntity[size];
        }
    };
}
