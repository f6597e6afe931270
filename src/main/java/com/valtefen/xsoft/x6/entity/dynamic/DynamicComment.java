/*
 * Holds one comment on a post, used both for comments read from the server and for a comment to
 * send. Gson maps snake-case keys such as dynamic_id, createtime and receiver_id to camel-case
 * fields. The three-argument constructor fills only the post id, timestamp and text, and the
 * receiver setters can add a reply target afterwards. The parcel carries thirteen values in one
 * fixed order, which the parcel constructor and writeToParcel both follow.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 动态的一条评论；也作为发表评论的请求。receiverId 大于 0 时为回复某人。
 */
public class DynamicComment implements Parcelable {
    @Expose
    private long id;
    @Expose
    @SerializedName("dynamic_id")
    private long dynamicId;
    /**
     * A long, separate from createTime, which is kept as the server's string. No conversion
     * happens between the two.
     */
    @Expose
    private long timestamp;
    @Expose
    private String comment;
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
    @Expose
    @SerializedName("createtime")
    private String createTime;
    /**
     * Gson leaves this at 0 when the key is missing, which is also the value set by the
     * three-argument constructor.
     */
    @Expose
    @SerializedName("receiver_id")
    private long receiverId;
    @Expose
    @SerializedName("receiver_nickname")
    private String receiverNickname;
    @Expose
    @SerializedName("receiver_gender")
    private String receiverGender;

    public DynamicComment() {
    }

    /**
     * Leaves id, uid, receiverId and the display strings at their defaults, 0 or null.
     */
    public DynamicComment(long dynamicId, long timestamp, String comment) {
        this.dynamicId = dynamicId;
        this.timestamp = timestamp;
        this.comment = comment;
    }

    /**
     * Reads the thirteen values in exactly the order writeToParcel writes them. Longs and strings
     * are interleaved, so a single swapped line would read a long's bytes as a string.
     */
    protected DynamicComment(Parcel in) {
        this.id = in.readLong();
        this.dynamicId = in.readLong();
        this.timestamp = in.readLong();
        this.comment = in.readString();
        this.uid = in.readLong();
        this.nickname = in.readString();
        this.logo = in.readString();
        this.gender = in.readString();
        this.businessName = in.readString();
        this.createTime = in.readString();
        this.receiverId = in.readLong();
        this.receiverNickname = in.readString();
        this.receiverGender = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public long getUid() {
        return uid;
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

    public String getCreateTime() {
        return createTime;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public void setReceiverNickname(String receiverNickname) {
        this.receiverNickname = receiverNickname;
    }

    /**
     * The receiver gender set here is written to the parcel after the receiver nickname.
     */
    public void setReceiverGender(String receiverGender) {
        this.receiverGender = receiverGender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, dynamicId and timestamp, then the comment text, uid and the five strings, then
     * receiverId and the two receiver strings. This order must match the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.dynamicId);
        dest.writeLong(this.timestamp);
        dest.writeString(this.comment);
        dest.writeLong(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.logo);
        dest.writeString(this.gender);
        dest.writeString(this.businessName);
        dest.writeString(this.createTime);
        dest.writeLong(this.receiverId);
        dest.writeString(this.receiverNickname);
        dest.writeString(this.receiverGender);
    }

    /**
     * Delegates to the parcel constructor so Android can rebuild a DynamicComment from a parcel.
     */
    public static final Creator<DynamicComment> CREATOR = new Creator<DynamicComment>() {
        @Override
        public DynamicComment createFromParcel(Parcel source) {
            return new DynamicComment(source);
        }

        @Override
        public DynamicComment[] newArray(int size) {
            return new DynamicComment[size];
        }
    };
}
