/*
 * Holds an address text with a latitude and a longitude. It passes them through a Parcel as one
 * string and two doubles, read back in the same order. Its fields carry no Gson annotations.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WebLocationBean implements Parcelable {
    /**
     * 详细地址
     */
    private String mAddrStr = "";
    /**
     * 纬度
     */
    private double mLatitude;
    /**
     * 经度
     */
    private double mLongitude;

    /**
     * Leaves the address as an empty string and both coordinates at 0.0 until the setters change
     * them.
     */
    public WebLocationBean() {
    }

    /**
     * Reads the address, then latitude, then longitude, matching the order writeToParcel uses;
     * swapping the two double reads would silently exchange the coordinates.
     */
    protected WebLocationBean(Parcel in) {
        mAddrStr = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    public String getmAddrStr() {
        return mAddrStr;
    }

    public void setmAddrStr(String mAddrStr) {
        this.mAddrStr = mAddrStr;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAddrStr);
        dest.writeDouble(this.mLatitude);
        dest.writeDouble(this.mLongitude);
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances and allocate arrays of
     * them.
     */
    public static final Creator<WebLocationBean> CREATOR = new Creator<WebLocationBean>() {
        @Override
        public WebLocationBean createFromParcel(Parcel source) {
            return new WebLocationBean(source);
        }

        @Override
        public WebLocationBean[] newArray(int size) {
            return new WebLocationBean[size];
        }
    };
}
