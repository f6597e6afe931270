/*
 * Holds one department of a team member, parsed by Gson from the id and name keys. It is
 * Parcelable so it can pass between components, and its parcel holds a long followed by a string.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 团队成员所在的一个部门。
 */
public class TeamUserDepartment implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String name;

    public TeamUserDepartment() {
    }

    /**
     * Must read id before name to match writeToParcel. Swapping the reads would treat the long's
     * bytes as a string.
     */
    protected TeamUserDepartment(Parcel in) {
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

    /**
     * Delegates to the parcel constructor so Android can rebuild the department from a parcel.
     */
    public static final Creator<TeamUserDepartment> CREATOR = new Creator<TeamUserDepartment>() {
        @Override
        public TeamUserDepartment createFromParcel(Parcel source) {
            return new TeamUserDepartment(source);
        }

        @Override
        public TeamUserDepartment[] newArray(int size) {
            return new TeamUserDepartment[size];
        }
    };
}
