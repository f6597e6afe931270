/*
 * Pairs a coordinate with its address text. It is readable from JSON through the three @Expose
 * fields and passes between components as a Parcelable. The parcel holds two doubles, latitude
 * then longitude, followed by the address string. The Parcel constructor reads them in that order,
 * so swapping either side would silently exchange latitude and longitude.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 经纬度和地址。
 */
public class LatLngAddress implements Parcelable {
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private String address;

    /**
     * Leaves both coordinates at 0.0 and the address null until the setters or Gson fill them.
     */
    public LatLngAddress() {
    }

    public LatLngAddress(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    protected LatLngAddress(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the layout that the Parcel constructor expects to read.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
    }

    public static final Creator<LatLngAddress> CREATOR = new Creator<LatLngAddress>() {
        @Override
        public LatLngAddress createFromParcel(Parcel source) {
            return new LatLngAddress(source);
        }

        @Override
        public LatLngAddress[] newArray(int size) {
            return new LatLngAddress[size];
        }
    };
}
