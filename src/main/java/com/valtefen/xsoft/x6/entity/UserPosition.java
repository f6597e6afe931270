/*
 * Holds a position's id and name, parsed from JSON by Gson and carried between components as a
 * Parcelable. writeToParcel writes the long id before the name string, and the Parcel constructor
 * reads them in the same order. There are no setters, so the values come only from JSON or a
 * parcel.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 客户团队中的岗位。
 */
public class UserPosition implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String name;

    public UserPosition() {
    }

    protected UserPosition(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<UserPosition> CREATOR = new Creator<UserPosition>() {
        @Override
        public UserPosition createFromParcel(Parcel source) {
            return new UserPosition(source);
        }

        @Override
        public UserPosition[] newArray(int size) {
            return new UserPosition[size];
        }
    };
}
