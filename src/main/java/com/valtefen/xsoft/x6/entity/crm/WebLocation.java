/*
 * Holds location request parameters from a web page, extending JsCallback with latitude and
 * longitude. The coordinates have setters, so they can change after parsing and before the object
 * is parceled. The parcel order is callback, latitude, longitude.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

/**
 * H5 页面定位、选择位置的参数，带上初始的经纬度。
 */
public class WebLocation extends JsCallback {
    /**
     * Defaults to 0.0 when the JSON lacks the key. 0.0 is a valid coordinate, so a zero cannot be
     * told apart from a missing value.
     */
    @Expose
    private double latitude;
    @Expose
    private double longitude;

    public WebLocation() {
    }

    /**
     * super(in) reads callback first, then the two doubles are read in the order they were
     * written.
     */
    protected WebLocation(Parcel in) {
        super(in);
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the two doubles after the parent's callback and in the same order that the
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final Creator<WebLocation> CREATOR = new Creator<WebLocation>() {
        @Override
        public WebLocation createFromParcel(Parcel source) {
            return new WebLocation(source);
        }

        @Override
        public WebLocation[] newArray(int size) {
            return new WebLocation[size];
        }
    };
}
