/*
 * Carries one team category name with its member count, read from JSON through @Expose fields,
 * plus a selection flag that travels only through the Parcel.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class TeamType implements Parcelable{

    public TeamType() {
    }

    @Expose
    private String team_class = "";//分类
    @Expose
    private int count;//分类下成员数量
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTeam_class() {
        return team_class;
    }

    public void setTeam_class(String team_class) {
        this.team_class = team_class;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.team_class);
        dest.writeInt(this.count);
        // The boolean goes out as byte 1 or 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected TeamType(Parcel in) {
        this.team_class = in.readString();
        this.count = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamType> CREATOR = new Parcelable.Creator<TeamType>() {
        @Override
        public TeamType createFromParcel(Parcel source) {
            return new TeamType(source);
        }

        @Override
        public TeamType[] newArray(int size) {
            return new TeamType[size];
        }
    };
}
