/*
 * Extends BaseUser with a class id that Gson reads from the "classid" key, while getId returns the
 * inherited uid. The parcel holds BaseUser's data first, written through super, and then classId.
 * The Parcel constructor mirrors this by calling super(in) before readLong, so the two sides must
 * stay aligned.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 好友（某个联系人分类下的联系人）。以 uid 为主键存于 FRIEND 表，classId 为所属分类。
 */
public class Friend extends BaseUser {
    @Expose
    @SerializedName("classid")
    private long classId;

    public Friend() {
    }

    protected Friend(Parcel in) {
        super(in);
        this.classId = in.readLong();
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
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
        dest.writeLong(this.classId);
    }

    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel source) {
            return new Friend(source);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
