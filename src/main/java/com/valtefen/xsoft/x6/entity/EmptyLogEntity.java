/*
 * Wraps a single tip string and parcels nothing else. writeToParcel and the Parcel constructor
 * each touch only tip, so a new field has to be added to both, in the same position.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日志列表为空时显示的一行提示。
 */
public class EmptyLogEntity implements Parcelable {
    private String tip;

    public EmptyLogEntity(String tip) {
        this.tip = tip;
    }

    protected EmptyLogEntity(Parcel in) {
        // Reads the string written by writeToParcel; a tip that was null when written comes back
        // as null.
        this.tip = in.readString();
    }

    public String getTip() {
        return tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tip);
    }

    public static final Creator<EmptyLogEntity> CREATOR = new Creator<EmptyLogEntity>() {
        @Override
        public EmptyLogEntity createFromParcel(Parcel source) {
            return new EmptyLogEntity(source);
        }

        @Override
        public EmptyLogEntity[] newArray(int size) {
            return new EmptyLogEntity[size];
        }
    };
}
