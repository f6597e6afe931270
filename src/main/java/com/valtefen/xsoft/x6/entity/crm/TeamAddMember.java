/*
 * Wraps a single team-class label so it can be passed between Android components as a Parcelable.
 * The string is the only value written to and read from the parcel.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 新增 === 团队成员分层 基础类
 *
 */

public class TeamAddMember implements Parcelable {
    /**
     * The empty default applies only with the no-argument constructor; the one-argument
     * constructor and the parcel constructor may both store null.
     */
    private String teamClass = "";

    public TeamAddMember(String teamClass) {
        this.teamClass = teamClass;
    }

    public String getTeamClass() {
        return teamClass;
    }

    public void setTeamClass(String teamClass) {
        this.teamClass = teamClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teamClass);
    }

    public TeamAddMember() {
    }

    protected TeamAddMember(Parcel in) {
        this.teamClass = in.readString();
    }

    public static final Creator<TeamAddMember> CREATOR = new Creator<TeamAddMember>() {
        @Override
        public TeamAddMember createFromParcel(Parcel source) {
            return new TeamAddMember(source);
        }

        @Override
        public TeamAddMember[] newArray(int size) {
            return new TeamAddMember[size];
        }
    };
}
