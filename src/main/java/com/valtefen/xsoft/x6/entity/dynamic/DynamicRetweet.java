/*
 * Holds one retweet of a dynamic as Gson fills it from JSON: who retweeted (nickname, logo,
 * gender, business name) and when. It is Parcelable so retweets can travel in Intents or Bundles.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 动态的一次转发。
 */
public class DynamicRetweet implements Parcelable {
    @Expose
    private String nickname;
    @Expose
    private String logo;
    @Expose
    private String gender;
    @Expose
    @SerializedName("business_name")
    private String businessName;
    @Expose
    private long timestamp;

    public DynamicRetweet() {
    }

    protected DynamicRetweet(Parcel in) {
        this.nickname = in.readString();
        this.logo = in.readString();
        this.gender = in.readString();
        this.businessName = in.readString();
        // The read order must match writeToParcel exactly: four strings, then the long. A new
        // field has to go at the same position in both methods.
        this.timestamp = in.readLong();
    }

    public String getNickname() {
        return nickname;
    }

    public String getLogo() {
        return logo;
    }

    public String getGender() {
        return gender;
    }

    public String getBusinessName() {
        return businessName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.logo);
        dest.writeString(this.gender);
        dest.writeString(this.businessName);
        dest.writeLong(this.timestamp);
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling, so it must stay public
     * static final under this name.
     */
    public static final Creator<DynamicRetweet> CREATOR = new Creator<DynamicRetweet>() {
        @Override
        public DynamicRetweet createFromParcel(Parcel source) {
            return new DynamicRetweet(source);
        }

        @Override
        public DynamicRetweet[] newArray(int size) {
            return new DynamicRetweet[size];
        }
    };
}
