/*
 * Holds one operation-log entry for a customer visit: a timestamp, text content, a numeric type,
 * an operator, member text, a date parameter, two progress objects and a proceed flag. Gson maps
 * the JSON keys contruct and proceed onto the duration and funds fields. The Parcel constructor
 * reads back the nine values writeToParcel wrote, in the same order. The nullable Date and the
 * boolean are each turned into a primitive slot on the way.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.CustomerDetailProgress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 见客户 操作记录人
 */

public class OperationLog implements Parcelable {
    @Expose
    private long timestamp;
    @Expose
    private String content = "";
    /**
     * Starts at 1, so an entry built with the no-argument constructor, or parsed from JSON without
     * a type key, reports type 1 rather than 0.
     */
    @Expose
    private int type = 1;
    @Expose
    private String operator;
    /**
     * A Date despite the JSON key content_params. It has no default and stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("content_params")
    private Date contentParams;
    @Expose
    private String members;
    /**
     * The JSON key contruct feeds getDuration and must match the payload as spelled; changing it
     * here would leave the field unfilled.
     */
    @Expose
    @SerializedName("contruct")
    private CustomerDetailProgress duration;
    @Expose
    @SerializedName("proceed")
    private CustomerDetailProgress funds;
    @Expose
    @SerializedName("has_proceed")
    private boolean hasProceed;

    public OperationLog() {
    }

    protected OperationLog(Parcel in) {
        timestamp = in.readLong();
        content = in.readString();
        type = in.readInt();
        operator = in.readString();
        // -1 marks a null Date, matching writeToParcel. For example, a stored 86400000 comes back
        // as that instant, while -1 comes back as null.
        long tmpContentParams = in.readLong();
        contentParams = tmpContentParams == -1 ? null : new Date(tmpContentParams);
        members = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads it with
        // CustomerDetailProgress's class loader. A null written for either progress object reads
        // back as null.
        duration = in.readParcelable(CustomerDetailProgress.class.getClassLoader());
        funds = in.readParcelable(CustomerDetailProgress.class.getClassLoader());
        // Any non-zero byte counts as true; writeToParcel writes only 1 or 0.
        hasProceed = in.readByte() != 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Date getContentParams() {
        return contentParams;
    }

    public void setContentParams(Date contentParams) {
        this.contentParams = contentParams;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public CustomerDetailProgress getDuration() {
        return duration;
    }

    public void setDuration(CustomerDetailProgress duration) {
        this.duration = duration;
    }

    public CustomerDetailProgress getFunds() {
        return funds;
    }

    public void setFunds(CustomerDetailProgress funds) {
        this.funds = funds;
    }

    public boolean isHasProceed() {
        return hasProceed;
    }

    public void setHasProceed(boolean hasProceed) {
        this.hasProceed = hasProceed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeString(this.operator);
        dest.writeLong(this.contentParams != null ? this.contentParams.getTime() : -1);
        dest.writeString(this.members);
        // writeParcelable accepts null and records the concrete class name, so either progress
        // field may be empty and the slots after it still stay aligned.
        dest.writeParcelable(this.duration, flags);
        dest.writeParcelable(this.funds, flags);
        dest.writeByte(this.hasProceed ? (byte) 1 : (byte) 0);
    }

    public static final Creator<OperationLog> CREATOR = new Creator<OperationLog>() {
        @Override
        public OperationLog createFromParcel(Parcel source) {
            return new OperationLog(source);
        }

        @Override
        public OperationLog[] newArray(int size) {
            return new OperationLog[size];
        }
    };
}
