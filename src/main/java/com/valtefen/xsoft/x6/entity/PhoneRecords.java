/*
 * Holds one call record: contact name and number, dateLong, call duration, call type, call time,
 * the uploaded value, isOrder, and customerId, userId and bId. It has no @Expose fields and is
 * filled through the all-fields constructor or the setters. It parcels all eleven fields in one
 * fixed order, and compareTo orders records by dateLong alone.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneRecords implements Parcelable, Comparable<PhoneRecords> {
    /**
     * name and number start empty rather than null, but the all-fields constructor and the setters
     * can replace them with null.
     */
    private String name = "";
    private String number = "";
    /**
     * The only key that compareTo uses; callTime is a separate value and does not affect ordering.
     */
    private long dateLong;

    /**
     * 通话时长。
     */
    private int duration;

    /**
     * 通话类型。
     */
    private int type;

    /**
     * 通话时间。
     */
    private long callTime;

    /**
     * 是否上传。
     */
    private int uploaded;

    /**
     * Held as plain numbers with no range checks; whatever the constructor or setters receive is
     * stored and parceled unchanged.
     */
    private int isOrder;
    private long customerId;
    private long userId;
    private long bId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getbId() {
        return bId;
    }

    public void setbId(long bId) {
        this.bId = bId;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public PhoneRecords() {
    }

    /**
     * Reads the eleven fields in the order writeToParcel writes them; the two methods must change
     * together.
     */
    protected PhoneRecords(Parcel in) {
        name = in.readString();
        number = in.readString();
        dateLong = in.readLong();
        duration = in.readInt();
        type = in.readInt();
        callTime = in.readLong();
        uploaded = in.readInt();
        isOrder = in.readInt();
        customerId = in.readLong();
        userId = in.readLong();
        bId = in.readLong();
    }

    /**
     * Assigns every field directly with no checks, so null strings and any numeric values pass
     * straight through.
     */
    public PhoneRecords(String name, String number, long dateLong, int duration, int type, long callTime, int uploaded, int isOrder, long customerId, long userId, long bId) {
        this.name = name;
        this.number = number;
        this.dateLong = dateLong;
        this.duration = duration;
        this.type = type;
        this.callTime = callTime;
        this.uploaded = uploaded;
        this.isOrder = isOrder;
        this.customerId = customerId;
        this.userId = userId;
        this.bId = bId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int compareTo(PhoneRecords o) {
        // Compares the decimal text of the two dateLong values character by character with
        // compareToIgnoreCase. For two values with the same digit count, such as 1700 and 1800,
        // this matches numeric order, and 1700 sorts first.
        return String.valueOf(this.dateLong).compareToIgnoreCase(String.valueOf(o.getDateLong()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeLong(this.dateLong);
        dest.writeInt(this.duration);
        dest.writeInt(this.type);
        dest.writeLong(this.callTime);
        dest.writeInt(this.uploaded);
        dest.writeInt(this.isOrder);
        dest.writeLong(this.customerId);
        dest.writeLong(this.userId);
        dest.writeLong(this.bId);
    }

    /**
     * Android calls createFromParcel to rebuild a record from the field order above; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<PhoneRecords> CREATOR = new Parcelable.Creator<PhoneRecords>() {
        @Override
        public PhoneRecords createFromParcel(Parcel source) {
            return new PhoneRecords(source);
        }

        @Override
        public PhoneRecords[] newArray(int size) {
            return new PhoneRecords[size];
        }
    };
}
