/*
 * Holds the result of checking a customer phone number: the matched customer's id, phone, name,
 * owner, address, code and owner id, a message, and a list of child records. The string fields
 * start as empty strings and children starts as an empty list, so a freshly built object returns
 * empty values rather than null until a setter or the Parcel constructor replaces them. Parceling
 * writes and reads the nine fields in one fixed order, and children travel as a typed list through
 * PhoneCheckChild.CREATOR.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PhoneCheck implements Parcelable {

    /**
     * id。
     */
    @Expose
    private int id;

    /**
     * 子客户信息列表
     */
    @Expose
    private List<PhoneCheckChild> children = new ArrayList<>();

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
     * 提示信息。
     */
    @Expose
    private String msg = "";

    /**
     * Keeps the field defaults: empty strings, an empty children list, and zero for the numbers.
     */
    public PhoneCheck() {
    }

    /**
     * Reads in the write order of writeToParcel. The empty defaults do not survive here, since
     * each field is overwritten with whatever was written, including null for a string or list
     * that was null.
     */
    protected PhoneCheck(Parcel in) {
        id = in.readInt();
        // Each child is rebuilt through PhoneCheckChild.CREATOR; a list written as null comes back
        // as null, not as an empty list.
        children = in.createTypedArrayList(PhoneCheckChild.CREATOR);
        // The phone travels as a long, so only its numeric value is kept; a long holds no leading
        // zeros or separators.
        customer_phone = in.readLong();
        customer_name = in.readString();
        customer_owner_name = in.readString();
        customer_address = in.readString();
        customer_code = in.readString();
        customer_owner_id = in.readInt();
        msg = in.readString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default, and getChildren
     * then returns null.
     */
    public void setChildren(List<PhoneCheckChild> children) {
        this.children = children;
    }

    public List<PhoneCheckChild> getChildren() {
        return children;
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
        // Must stay second so that it matches the createTypedArrayList read in the Parcel
        // constructor.
        dest.writeTypedList(this.children);
        dest.writeLong(this.customer_phone);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_owner_name);
        dest.writeString(this.customer_address);
        dest.writeString(this.customer_code);
        dest.writeInt(this.customer_owner_id);
        dest.writeString(this.msg);
    }

    public static final Creator<PhoneCheck> CREATOR = new Creator<PhoneCheck>() {
        @Override
        public PhoneCheck createFromParcel(Parcel source) {
            return new PhoneCheck(source);
        }

        @Override
        public PhoneCheck[] newArray(int size) {
            return new PhoneCheck[size];
        }
    };
}
