/*
 * Carries one record: a customer id, a cover image string, an interval in days, planned and actual
 * start and end dates, a status and an id. Gson fills it through the @Expose fields, and Android
 * moves it between components as a Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because the Parcel stores bare values. Dates travel as epoch
 * milliseconds, with -1 standing for null.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class Cons_msg implements Parcelable {

    @Expose
    private int customer_id;
    @Expose
    private String cover_img;
    @Expose
    private int interval_days;
    @Expose
    private Date plan_start_date;
    @Expose
    private Date plan_end_date;
    @Expose
    private Date start_date;
    @Expose
    private Date end_date;
    @Expose
    private int status;
    @Expose
    private int id;

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setInterval_days(int interval_days) {
        this.interval_days = interval_days;
    }

    public int getInterval_days() {
        return interval_days;
    }

    public void setPlan_start_date(Date plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public Date getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_end_date(Date plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public Date getPlan_end_date() {
        return plan_end_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public Date getStart_date() {
        return start_date;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Cons_msg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.customer_id);
        dest.writeString(this.cover_img);
        dest.writeInt(this.interval_days);
        // Each Date goes out as its getTime() milliseconds, or as -1 when the field is null. A
        // missing date still takes one long slot, so later reads stay aligned; for example, an
        // unset plan_start_date writes -1.
        dest.writeLong(this.plan_start_date != null ? this.plan_start_date.getTime() : -1);
        dest.writeLong(this.plan_end_date != null ? this.plan_end_date.getTime() : -1);
        dest.writeLong(this.start_date != null ? this.start_date.getTime() : -1);
        dest.writeLong(this.end_date != null ? this.end_date.getTime() : -1);
        dest.writeInt(this.status);
        dest.writeInt(this.id);
    }

    /**
     * Reads in the exact order writeToParcel wrote: customer_id, cover_img, interval_days, the
     * four dates, status, id.
     */
    protected Cons_msg(Parcel in) {
        this.customer_id = in.readInt();
        this.cover_img = in.readString();
        this.interval_days = in.readInt();
        long tmpPlan_start_date = in.readLong();
        // Turns -1 back into null and any other value into a Date; for example, 1000 becomes new
        // Date(1000), one second after the epoch.
        this.plan_start_date = tmpPlan_start_date == -1 ? null : new Date(tmpPlan_start_date);
        long tmpPlan_end_date = in.readLong();
        this.plan_end_date = tmpPlan_end_date == -1 ? null : new Date(tmpPlan_end_date);
        long tmpStart_date = in.readLong();
        this.start_date = tmpStart_date == -1 ? null : new Date(tmpStart_date);
        long tmpEnd_date = in.readLong();
        this.end_date = tmpEnd_date == -1 ? null : new Date(tmpEnd_date);
        this.status = in.readInt();
        this.id = in.readInt();
    }

    /**
     * Lets Android rebuild Cons_msg objects and typed arrays from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<Cons_msg> CREATOR = new Parcelable.Creator<Cons_msg>() {
        @Override
        public Cons_msg createFromParcel(Parcel source) {
            return new Cons_msg(source);
        }

        @Override
        public Cons_msg[] newArray(int size) {
            return new Cons_msg[size];
        }
    };
}
