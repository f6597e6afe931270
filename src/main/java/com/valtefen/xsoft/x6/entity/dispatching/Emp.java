/*
 * Describes one employee entry under a dispatching work type: creation time, phone, avatar,
 * several ids, name and type. Gson reads these from JSON through @Expose fields whose names are
 * the keys. The Parcelable half writes the nine values in declaration order, and the Parcel
 * constructor reads them back in that same order. The only conversion is the Date, which travels
 * as epoch milliseconds.
 */
package com.valtefen.xsoft.x6.entity.dispatching;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class Emp implements Parcelable {
    public Emp() {
    }

    /**
     * The only object field with no default value; it stays null when the JSON omits it, and both
     * parcel methods handle that case.
     */
    @Expose
    private Date creat_time;//时间
    @Expose
    private String work_phone = "";//电话
    @Expose
    private String work_logo = "";//头像
    @Expose
    private int id;//id
    @Expose
    private int worker_id;//员工id
    @Expose
    private int customer_id;//账户ID
    @Expose
    private int creat_id;//创建者
    @Expose
    private String work_name = "";//用户名
    @Expose
    private String work_type = "";//分类

    public void setCreat_time(Date creat_time) {
        this.creat_time = creat_time;
    }

    public Date getCreat_time() {
        return creat_time;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public String getWork_phone() {
        return work_phone;
    }

    public void setWork_logo(String work_logo) {
        this.work_logo = work_logo;
    }

    public String getWork_logo() {
        return work_logo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCreat_id(int creat_id) {
        this.creat_id = creat_id;
    }

    public int getCreat_id() {
        return creat_id;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_type() {
        return work_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel does not hold a Date directly, so it is written as getTime() milliseconds, with
        // -1 standing for null; a Date of exactly -1 ms therefore also comes back as null.
        dest.writeLong(this.creat_time != null ? this.creat_time.getTime() : -1);
        dest.writeString(this.work_phone);
        dest.writeString(this.work_logo);
        dest.writeInt(this.id);
        dest.writeInt(this.worker_id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.creat_id);
        dest.writeString(this.work_name);
        dest.writeString(this.work_type);
    }

    protected Emp(Parcel in) {
        long tmpCreat_time = in.readLong();
        // Mirrors the write: -1 becomes null, and any other value becomes a new Date with those
        // milliseconds, so 1000 gives one second after the epoch.
        this.creat_time = tmpCreat_time == -1 ? null : new Date(tmpCreat_time);
        this.work_phone = in.readString();
        this.work_logo = in.readString();
        this.id = in.readInt();
        this.worker_id = in.readInt();
        this.customer_id = in.readInt();
        this.creat_id = in.readInt();
        this.work_name = in.readString();
        this.work_type = in.readString();
    }

    /**
     * Android uses this CREATOR, found by name, to rebuild Emp objects, including each element of
     * DispatchingType's emp_list.
     */
    public static final Parcelable.Creator<Emp> CREATOR = new Parcelable.Creator<Emp>() {
        @Override
        public Emp createFromParcel(Parcel source) {
            return new Emp(source);
        }

        @Override
        public Emp[] newArray(int size) {
            return new Emp[size];
        }
    };
}
