/*
 * Adds an imgs_name string to BasePicture and makes the object Parcelable. The parcel carries only
 * imgs_name: writeToParcel writes that one string and the Parcel constructor reads it back. Fields
 * held by BasePicture are not part of the parcel.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PricePicture extends BasePicture implements Parcelable {
    private String imgs_name;

    public String getImgs_name() {
        return imgs_name;
    }

    public void setImgs_name(String imgs_name) {
        this.imgs_name = imgs_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgs_name);
    }

    public PricePicture() {
    }

    /**
     * Reads the single string that writeToParcel wrote; null survives the round trip.
     */
    protected PricePicture(Parcel in) {
        this.imgs_name = in.readString();
    }

    public static final Creator<PricePicture> CREATOR = new Creator<PricePicture>() {
        @Override
        public PricePicture createFromParcel(Parcel source) {
            return new PricePicture(source);
        }

        @Override
        public PricePicture[] newArray(int size) {
            return new PricePicture[size];
        }
    };
}
