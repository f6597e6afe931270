/*
 * Holds one like on a post and also serves as a like request: the two-argument constructor fills
 * only the post id and the timestamp. Gson maps dynamic_id and business_name to camel-case fields.
 * uid, nickname and logo have setters and can be filled in after construction. Seven values travel
 * in the parcel in one fixed order.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 动态的一个赞；也作为点赞请求（动态 id 和时间戳）。
 */
public class DynamicLike implements Parcelable {
    @Expose
    @SerializedName("dynamic_id")
    private long dynamicId;
    @Expose
    private long timestamp;
    @Expose
    private long uid;
    @Expose
    private String nickname;
    @Expose
    private String logo;
    @Expose
    private String gender;
    @Expose
    @SerializedName("business_name")
    private String businessName;

    public DynamicLike() {
    }

    /**
     * Leaves uid at 0 and the four strings null. gender and businessName have no setters, so they
     * can only come from JSON or a parcel.
     */
    public DynamicLike(long dynamicId, long timestamp) {
        this.dynamicId = dynamicId;
        this.timestamp = timestamp;
    }

    /**
     * Reads dynamicId, timestamp and uid, then four strings, mirroring writeToParcel. dynamicId
     * has no getter but still round-trips through the parcel.
     */
    protected DynamicLike(Parcel in) {
        this.dynamicId = in.readLong();
        this.timestamp = in.readLong();
        this.uid = in.readLong();
        this.nickname = in.readString();
        this.logo = in.readString();
        this.gender = in.readString();
        this.businessName = in.readString();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGender() {
        return gender;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the three longs before the four strings, in the order that the parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.dynamicId);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.logo);
        dest.writeString(this.gender);
        dest.writeString(this.businessName);
    }

    /**
     * Delegates to the parcel constructor so Android can rebuild a DynamicLike from a parcel.
     */
    public static final Creator<DynamicLike> CREATOR = new Creator<DynamicLike>() {
        @Override
        public DynamicLike createFromParcel(Parcel source) {
            return new DynamicLike(source);
        }

        @Override
        public DynamicLike[] newArray(int size) {
            return new DynamicLike[size];
        }
    };
}
