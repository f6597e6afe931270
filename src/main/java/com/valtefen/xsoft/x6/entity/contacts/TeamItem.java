/*
 * Holds one team member, parsed by Gson from the keys member_name and position, which match the
 * field names directly. It passes between components as a Parcelable that writes and reads both
 * strings in one fixed order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 客户团队中的一名成员：姓名及其在团队中的岗位。
 */
public class TeamItem implements Parcelable {
    @Expose
    private String member_name;
    @Expose
    private String position;

    public TeamItem() {
    }

    /**
     * Reads member_name first and then position, matching writeToParcel. Swapping the two lines
     * would swap the values.
     */
    protected TeamItem(Parcel in) {
        this.member_name = in.readString();
        this.position = in.readString();
    }

    /**
     * The getter name keeps the underscore of the field name.
     */
    public String getMember_name() {
        return member_name;
    }

    public String getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.member_name);
        dest.writeString(this.position);
    }

    public static final Creator<TeamItem> CREATOR = new Creator<TeamItem>() {
        @Override
        public TeamItem createFromParcel(Parcel source) {
            return new TeamItem(source);
        }

        @Override
        public TeamItem[] newArray(int size) {
            return new TeamItem[size];
        }
    };
}
