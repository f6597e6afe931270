/*
 * Holds one stored call record for a customer: duration, operator name and id, an operation
 * timestamp and operation time text, the call start and end times as strings, the record id and
 * the customer id. None of its fields carry @Expose. It only stores values through getters and
 * setters, and it parcels the nine fields in one fixed order, which the Parcel constructor reads
 * back.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneReordResult implements Parcelable {

    /**
     * 通话时长。
     */
    private int duration;

    /**
     * 操作人名称。
     */
    private String operator_name = "";

    /**
     * 操作时间戳。
     */
    private long operation_timestamp;

    /**
     * id。
     */
    private int id;

    /**
     * 通话结束时间。
     */
    private String communicate_end_time = "";

    /**
     * 客户ID。
     */
    private long customer_id;

    /**
     * 通话开始时间。
     */
    private String communicate_start_time = "";

    /**
     * 操作时间。
     */
    private String operation_time = "";

    /**
     * 操作人ID。
     */
    private int operator_id;

    /**
     * Keeps the defaults: empty strings for the four text fields and zero for the numbers.
     */
    public PhoneReordResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Ints, longs and strings are interleaved, so
     * reordering either side misreads every later field instead of just swapping two values.
     */
    protected PhoneReordResult(Parcel in) {
        duration = in.readInt();
        operator_name = in.readString();
        operation_timestamp = in.readLong();
        id = in.readInt();
        communicate_end_time = in.readString();
        // customer_id is a long while id and operator_id are ints, so the read and write calls
        // must keep these widths; pairing writeInt with readLong would put the Parcel out of step.
        customer_id = in.readLong();
        communicate_start_time = in.readString();
        operation_time = in.readString();
        operator_id = in.readInt();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    /**
     * Held separately from the operation_time text; nothing here keeps the two in agreement, so
     * setting one leaves the other unchanged.
     */
    public long getOperation_timestamp() {
        return operation_timestamp;
    }

    public void setOperation_timestamp(long operation_timestamp) {
        this.operation_timestamp = operation_timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunicate_end_time() {
        return communicate_end_time;
    }

    public void setCommunicate_end_time(String communicate_end_time) {
        this.communicate_end_time = communicate_end_time;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * The start and end times are plain strings that are never parsed here, and duration is stored
     * on its own rather than derived from them.
     */
    public String getCommunicate_start_time() {
        return communicate_start_time;
    }

    public void setCommunicate_start_time(String communicate_start_time) {
        this.communicate_start_time = communicate_start_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeString(operator_name);
        dest.writeLong(operation_timestamp);
        dest.writeInt(id);
        dest.writeString(communicate_end_time);
        dest.writeLong(customer_id);
        dest.writeString(communicate_start_time);
        dest.writeString(operation_time);
        dest.writeInt(operator_id);
    }

    public static final Creator<PhoneReordResult> CREATOR = new Creator<PhoneReordResult>() {
        @Override
        public PhoneReordResult createFromParcel(Parcel source) {
            return new PhoneReordResult(source);
        }

        @Override
        public PhoneReordResult[] newArray(int size) {
            return new PhoneReordResult[size];
        }
    };
}
