/*
 * Models one configurable customer category record with its audit fields, a display icon and a
 * count. Gson reads it from JSON, and it passes between components as a Parcelable. Every exposed
 * field maps from a JSON key of the same snake_case name, since none carries @SerializedName.
 * writeToParcel and the Parcel constructor handle all sixteen fields in one order, with ints and
 * strings interleaved, so both sides must change together.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CustomersType implements Parcelable{
    /**
     * id : 18
     * config_id : 18
     * business_id : 0
     * create_time : 0
     * create_uid : 1
     * create_username : 1
     * update_time : 0
     * update_uid : 1
     * update_username : 1
     * config_name : 20专题
     * config_description : 专题20
     * enable : 1
     * customers_id :
     */
    @Expose
    private int id;
    @Expose
    private int config_id;
    /**
     * business_id, the times and the user ids are strings. Gson turns numeric JSON values, such as
     * the 0 and 1 in the sample above, into their text form.
     */
    @Expose
    private String business_id = "";
    @Expose
    private String create_time = "";
    @Expose
    private String create_uid = "";
    @Expose
    private String create_username = "";
    @Expose
    private String update_time = "";
    @Expose
    private String update_uid = "";
    @Expose
    private String update_username = "";
    @Expose
    private String config_name = "";
    @Expose
    private String config_description = "";
    /**
     * enable is a plain int that stays 0 when the key is absent; the sample shows 1.
     */
    @Expose
    private int enable;
    @Expose
    private String customers_id = "";
    /**
     * icon and count are exposed like the rest and stay 0 when their keys are missing.
     */
    @Expose
    private int icon;
    @Expose
    private int count;
    private String config_child;


    /**
     * Gson uses this constructor when present, so the string fields start empty rather than null.
     */
    public CustomersType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConfig_id() {
        return config_id;
    }

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    public String getCreate_username() {
        return create_username;
    }

    public void setCreate_username(String create_username) {
        this.create_username = create_username;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_uid() {
        return update_uid;
    }

    public void setUpdate_uid(String update_uid) {
        this.update_uid = update_uid;
    }

    public String getUpdate_username() {
        return update_username;
    }

    public void setUpdate_username(String update_username) {
        this.update_username = update_username;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public String getConfig_description() {
        return config_description;
    }

    public void setConfig_description(String config_description) {
        this.config_description = config_description;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getCustomers_id() {
        return customers_id;
    }

    public void setCustomers_id(String customers_id) {
        this.customers_id = customers_id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getConfig_child() {
        return config_child;
    }

    public void setConfig_child(String config_child) {
        this.config_child = config_child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeInt must meet a readInt at the same position in the constructor, and each
        // writeString a readString. A swap would misread every field after it.
        dest.writeInt(this.id);
        dest.writeInt(this.config_id);
        dest.writeString(this.business_id);
        dest.writeString(this.create_time);
        dest.writeString(this.create_uid);
        dest.writeString(this.create_username);
        dest.writeString(this.update_time);
        dest.writeString(this.update_uid);
        dest.writeString(this.update_username);
        dest.writeString(this.config_name);
        dest.writeString(this.config_description);
        dest.writeInt(this.enable);
        dest.writeString(this.customers_id);
        dest.writeInt(this.icon);
        dest.writeInt(this.count);
        // config_child may be null; writeString records that, and readString returns null again.
        dest.writeString(this.config_child);
    }

    /**
     * Mirrors writeToParcel field by field. A string written as null comes back null, replacing
     * the empty-string default.
     */
    protected CustomersType(Parcel in) {
        this.id = in.readInt();
        this.config_id = in.readInt();
        this.business_id = in.readString();
        this.create_time = in.readString();
        this.create_uid = in.readString();
        this.create_username = in.readString();
        this.update_time = in.readString();
        this.update_uid = in.readString();
        this.update_username = in.readString();
        this.config_name = in.readString();
        this.config_description = in.readString();
        this.enable = in.readInt();
        this.customers_id = in.readString();
        this.icon = in.readInt();
        this.count = in.readInt();
        this.config_child = in.readString();
    }

    /**
     * Lets the framework build CustomersType objects and arrays from a parcel.
     */
    public static final Creator<CustomersType> CREATOR = new Creator<CustomersType>() {
        @Override
        public CustomersType createFromParcel(Parcel source) {
            return new CustomersType(source);
        }

        @Override
        public CustomersType[] newArray(int size) {
            return new CustomersType[size];
        }
    };
}
