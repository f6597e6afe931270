/*
 * Holds one customer card record with ten values that Gson fills from JSON and that Android's
 * Parcel mechanism copies between components. Parcel data carries no field names, so writeToParcel
 * and the Parcel constructor must list the fields in the same order, and CREATOR links them for
 * unparceling. Latitude, longitude and time are kept as plain strings, never parsed.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Cards implements Parcelable {
    @Expose private int customer_id;
    /**
     * String fields start as empty strings, so a freshly built object, or one whose JSON lacks a
     * key, returns "" rather than null.
     */
    @Expose private String card_desc = "";
    @Expose private String card_imgs = "";
    @Expose private String card_latitude = "";
    @Expose private String card_type = "";
    @Expose private String card_time = "";
    @Expose private String customer_address = "";
    @Expose private String card_longitude = "";
    @Expose private String customer_name = "";
    @Expose private String card_address = "";

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getCard_desc() {
        return card_desc;
    }

    public void setCard_imgs(String card_imgs) {
        this.card_imgs = card_imgs;
    }

    public String getCard_imgs() {
        return card_imgs;
    }

    public void setCard_latitude(String card_latitude) {
        this.card_latitude = card_latitude;
    }

    public String getCard_latitude() {
        return card_latitude;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_time() {
        return card_time;
    }

    public void setCard_time(String card_time) {
        this.card_time = card_time;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCard_longitude(String card_longitude) {
        this.card_longitude = card_longitude;
    }

    public String getCard_longitude() {
        return card_longitude;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCard_address(String card_address) {
        this.card_address = card_address;
    }

    /**
     * Gson can use this no-argument constructor, which keeps the empty-string defaults for keys
     * absent from the JSON.
     */
    public Cards() {
    }

    public String getCard_address() {
        return card_address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int followed by nine strings. If two writeString calls were swapped without changing
        // the reads, the two values would be silently exchanged after unparceling.
        dest.writeInt(this.customer_id);
        dest.writeString(this.card_desc);
        dest.writeString(this.card_imgs);
        dest.writeString(this.card_latitude);
        dest.writeString(this.card_type);
        dest.writeString(this.card_time);
        dest.writeString(this.customer_address);
        dest.writeString(this.card_longitude);
        dest.writeString(this.customer_name);
        dest.writeString(this.card_address);
    }

    /**
     * Reads in exactly the write order. A field set to null before writing comes back as null, not
     * as the empty default.
     */
    protected Cards(Parcel in) {
        this.customer_id = in.readInt();
        this.card_desc = in.readString();
        this.card_imgs = in.readString();
        this.card_latitude = in.readString();
        this.card_type = in.readString();
        this.card_time = in.readString();
        this.customer_address = in.readString();
        this.card_longitude = in.readString();
        this.customer_name = in.readString();
        this.card_address = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild a Cards from a Parcel; newArray backs
     * typed arrays of Cards.
     */
    public static final Parcelable.Creator<Cards> CREATOR = new Parcelable.Creator<Cards>() {
        @Override
        public Cards createFromParcel(Parcel source) {
            return new Cards(source);
        }

        @Override
        public Cards[] newArray(int size) {
            return new Cards[size];
        }
    };
}
