/*
 * Holds one child customer record carried inside a PhoneCheck: id, phone, name, owner, address,
 * code, owner id, a claim time and a message. It parcels its fields in one fixed order, and
 * PhoneCheck rebuilds each entry through this class's CREATOR. The claim time is encoded as epoch
 * milliseconds, with -1 marking a missing Date, so the write side and the read side must keep that
 * convention together.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class PhoneCheckChild implements Parcelable {

    /**
     * id。
     */
    @Expose
    private int id;

    /**
     * 客户电话。
     */
    @Expose
    private long customer_phone;

    /**
     * 客户名称。
     */
    @Expose
    private String customer_name = "";

    /**
     * 客户负责人名称。
     */
    @Expose
    private String customer_owner_name = "";

    /**
     * 客户地址。
     */
    @Expose
    private String customer_address = "";

    /**
     * 客户编号。
     */
    @Expose
    private String customer_code = "";

    /**
     * 客户负责人user_id。
     */
    @Expose
    private int customer_owner_id;

    /**
     * 认领时间
     */
    @Expose
    private Date claim_time;

    /**
     * Unlike the other strings, this field has no empty default, so getMsg returns null until it
     * is set or read from a Parcel.
     */
    @Expose
    private String msg;

    public PhoneCheckChild() {
    }

    /**
     * Reads follow writeToParcel field for field; the claim time is the only field that is decoded
     * rather than copied.
     */
    protected PhoneCheckChild(Parcel in) {
        id = in.readInt();
        customer_phone = in.readLong();
        customer_name = in.readString();
        customer_owner_name = in.readString();
        customer_address = in.readString();
        customer_code = in.readString();
        customer_owner_id = in.readInt();
        // Decodes the long written by writeToParcel: -1 means no claim time, and any other value
        // becomes a Date at that many milliseconds. For example, 0 gives the epoch instant.
        long tmpClaim_time = in.readLong();
        this.claim_time = tmpClaim_time == -1 ? null : new Date(tmpClaim_time);
        msg = in.readString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCustomer_phone(long customer_phone) {
        this.customer_phone = customer_phone;
    }

    public long getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_owner_name(String customer_owner_name) {
        this.customer_owner_name = customer_owner_name;
    }

    public String getCustomer_owner_name() {
        return customer_owner_name;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_owner_id(int customer_owner_id) {
        this.customer_owner_id = customer_owner_id;
    }

    public int getCustomer_owner_id() {
        return customer_owner_id;
    }

    /**
     * Accepts null, which writeToParcel encodes as -1.
     */
    public void setClaim_time(Date claim_time) {
        this.claim_time = claim_time;
    }

    public Date getClaim_time() {
        return claim_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.customer_phone);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_owner_name);
        dest.writeString(this.customer_address);
        dest.writeString(this.customer_code);
        dest.writeInt(this.customer_owner_id);
        // writeLong cannot carry null, so this writes getTime() in milliseconds, or -1 for a null
        // Date; the Parcel constructor reverses this.
        dest.writeLong(claim_time != null ? claim_time.getTime() : -1);
        dest.writeString(this.msg);
    }

    public static final Creator<PhoneCheckChild> CREATOR = new Creator<PhoneCheckChild>() {
        @Override
        public PhoneCheckChild createFromParcel(Parcel source) {
            return new PhoneCheckChild(source);
        }

        @Override
        public PhoneCheckChild[] newArray(int size) {
            return new PhoneCheckChild[size];
        }
    };
}
