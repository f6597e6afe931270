/*
 * Holds watermark settings: a title, an edit time, user and business ids, and three switches for
 * showing the title, the location address and the time. Values come from Gson or the setters. The
 * object crosses component boundaries as a Parcel, written and read in the same field order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class WaterBean implements Parcelable {
    /**
     * title : 示例标题
     * edit_time : 2017-05-13 11:30:44
     * user_id : 1
     * business_id : 1
     * title_is_show : 1         0：不展示水印标题
     * address_is_show : 1       0：不展示水印定位地址
     * time_is_show : 1          0：不展示水印时间
     */
    @Expose
    private String title = "";
    /**
     * Parceled as epoch milliseconds, with -1 standing for null.
     */
    @Expose
    private Date edit_time;
    @Expose
    private int user_id;
    @Expose
    private int business_id;

    /**
     * Each switch defaults to 1, so a new instance shows that part until 0 is set. The class
     * stores any other number unchanged and does not check it.
     */
    @Expose
    private int title_is_show = 1;
    @Expose
    private int address_is_show = 1;
    @Expose
    private int time_is_show = 1;

    public WaterBean() {
    }

    /**
     * Reads title, edit time, both ids and the three switches in exactly the order writeToParcel
     * writes them.
     */
    protected WaterBean(Parcel in) {
        title = in.readString();
        long tmpEdit_time = in.readLong();
        // A stored -1 becomes null; any other long, such as 1000, becomes a Date of that many
        // milliseconds.
        edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        user_id = in.readInt();
        business_id = in.readInt();
        title_is_show = in.readInt();
        address_is_show = in.readInt();
        time_is_show = in.readInt();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public int getTitle_is_show() {
        return title_is_show;
    }

    public void setTitle_is_show(int title_is_show) {
        this.title_is_show = title_is_show;
    }

    public int getAddress_is_show() {
        return address_is_show;
    }

    public void setAddress_is_show(int address_is_show) {
        this.address_is_show = address_is_show;
    }

    public int getTime_is_show() {
        return time_is_show;
    }

    public void setTime_is_show(int time_is_show) {
        this.time_is_show = time_is_show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Writes -1 in place of a null Date so the constructor can restore null.
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeInt(this.user_id);
        dest.writeInt(this.business_id);
        dest.writeInt(this.title_is_show);
        dest.writeInt(this.address_is_show);
        dest.writeInt(this.time_is_show);
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<WaterBean> CREATOR = new Creator<WaterBean>() {
        @Override
        public WaterBean createFromParcel(Parcel source) {
            return new WaterBean(source);
        }

        @Override
        public WaterBean[] newArray(int size) {
            return new WaterBean[size];
        }
    };
}
