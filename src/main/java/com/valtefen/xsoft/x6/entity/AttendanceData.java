/*
 * Holds one attendance entry: an int type, a card time, an int status and three text fields that
 * start as empty strings. It moves between Android components as a Parcelable. writeToParcel and
 * the protected Parcel constructor must read and write the same fields in the same order.
 * CheckingInRecord nests one of these.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AttendanceData implements Parcelable {

    @Expose
    private int type;
    @Expose
    private Date card_time;
    @Expose
    private int status;
    /**
     * The three text fields start as "" so a freshly built entry returns empty text instead of
     * null. A setter or the Parcel constructor can still replace them with null.
     */
    @Expose
    private String point_addr = "";
    @Expose
    private String imgs = "";
    @Expose
    private String comments = "";

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCard_time(Date card_time) {
        this.card_time = card_time;
    }

    public Date getCard_time() {
        return card_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPoint_addr(String point_addr) {
        this.point_addr = point_addr;
    }

    public String getPoint_addr() {
        return point_addr;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public AttendanceData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // A null card time is written as -1 and any other time as its milliseconds. The
        // constructor turns -1 back into null.
        dest.writeLong(this.card_time != null ? this.card_time.getTime() : -1);
        dest.writeInt(this.status);
        dest.writeString(this.point_addr);
        dest.writeString(this.imgs);
        dest.writeString(this.comments);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so the two methods have to
     * change together.
     */
    protected AttendanceData(Parcel in) {
        this.type = in.readInt();
        long tmpCard_time = in.readLong();
        this.card_time = tmpCard_time == -1 ? null : new Date(tmpCard_time);
        this.status = in.readInt();
        this.point_addr = in.readString();
        this.imgs = in.readString();
        this.comments = in.readString();
    }

    /**
     * Android reaches this creator when CheckingInRecord calls readParcelable with this class's
     * loader.
     */
    public static final Parcelable.Creator<AttendanceData> CREATOR = new Parcelable.Creator<AttendanceData>() {
        @Override
        public AttendanceData createFromParcel(Parcel source) {
            return new AttendanceData(source);
        }

        @Override
        public AttendanceData[] newArray(int size) {
            return new AttendanceData[size];
        }
    };
}
