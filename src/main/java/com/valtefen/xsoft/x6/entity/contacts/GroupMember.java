/*
 * Extends BaseUser with a sortLetters value and returns the inherited uid from getId. sortLetters
 * has no @Expose, so an @Expose-only Gson leaves it unset, and it is filled through
 * setSortLetters. Parceling appends sortLetters after BaseUser's data, and the Parcel constructor
 * calls super(in) before reading it, so both sides keep the base fields first.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.BaseUser;

/**
 * 群成员。nickname 为其在群里的昵称，sortLetters 为按名称拼音排序用的首字母。
 */
public class GroupMember extends BaseUser {
    private String sortLetters;

    public GroupMember() {
    }

    protected GroupMember(Parcel in) {
        super(in);
        this.sortLetters = in.readString();
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public long getId() {
        return getUid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sortLetters);
    }

    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel source) {
            return new GroupMember(source);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
