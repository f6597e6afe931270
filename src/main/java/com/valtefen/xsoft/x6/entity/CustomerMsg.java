/*
 * Carries a customer's name and house location (community, building, unit, house number and full
 * address) as six exposed strings. It also travels between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the six fields in the order they are declared, and
 * CREATOR connects them for Android. Getters return stored values, null included.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CustomerMsg implements Parcelable {
    @Expose//小区
    private String community;
    @Expose//栋
    private String building;
    @Expose//单元
    private String unit_number;
    @Expose//房号
    private String house_number;
    @Expose
    private String customer_name;
    @Expose
    private String house_address;

    /**
     * Reads the six strings in the exact order writeToParcel writes them. Because all are strings,
     * a swapped pair would not fail; it would put the values in the wrong fields. This is the only
     * constructor, so code outside the package and its subclasses gets instances through CREATOR
     * or a deserializer.
     */
    protected CustomerMsg(Parcel in) {
        community = in.readString();
        building = in.readString();
        unit_number = in.readString();
        house_number = in.readString();
        customer_name = in.readString();
        house_address = in.readString();
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return community;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuilding() {
        return building;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_address() {
        return house_address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null string is written as a null marker and comes back null. No getter here substitutes an
     * empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.community);
        dest.writeString(this.building);
        dest.writeString(this.unit_number);
        dest.writeString(this.house_number);
        dest.writeString(this.customer_name);
        dest.writeString(this.house_address);
    }

    /**
     * Android needs this public static field to rebuild instances; it uses the Creator type
     * through the Parcelable import.
     */
    public static final Creator<CustomerMsg> CREATOR = new Creator<CustomerMsg>() {
        @Override
        public CustomerMsg createFromParcel(Parcel in) {
            return new CustomerMsg(in);
        }

        @Override
        public CustomerMsg[] newArray(int size) {
            return new CustomerMsg[size];
        }
    };


}
