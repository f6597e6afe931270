/*
 * Pairs an origin string with an oss_path string, both Gson-exposed, and carries them through a
 * Parcel as two strings written and read in the same order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MessageFileUpdateEntity implements Parcelable {
    @Expose
    private String origin;
    @Expose
    private String oss_path;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOss_path() {
        return oss_path;
    }

    public void setOss_path(String oss_path) {
        this.oss_path = oss_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * origin is written first and oss_path second. The Parcel constructor reads them in that
     * order, so changing the order on one side only would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.origin);
        dest.writeString(this.oss_path);
    }

    public MessageFileUpdateEntity() {
    }

    protected MessageFileUpdateEntity(Parcel in) {
        this.origin = in.readString();
        this.oss_path = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor and allocates typed arrays for the
     * framework.
     */
    public static final Parcelable.Creator<MessageFileUpdateEntity> CREATOR = new Parcelable.Creator<MessageFileUpdateEntity>() {
        @Override
        public MessageFileUpdateEntity createFromParcel(Parcel source) {
            return new MessageFileUpdateEntity(source);
        }

        @Override
        public MessageFileUpdateEntity[] newArray(int size) {
            return new MessageFileUpdateEntity[size];
        }
    };
}
