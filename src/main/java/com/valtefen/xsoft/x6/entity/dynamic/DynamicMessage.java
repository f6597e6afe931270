/*
 * Notification model for a reaction to a post, holding what kind it was, when it happened, any
 * comment text, a snapshot of the post and the user who acted. Gson fills it from JSON, and
 * writeToParcel and the Parcel constructor carry all six fields in one matching order.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.User;
import com.google.gson.annotations.Expose;

/**
 * 评论、点赞、分享、at消息
 */

public class DynamicMessage implements Parcelable {
    @Expose
    private String emMsgId = "";

    public String getEmMsgId() {
        return emMsgId;
    }

    public void setEmMsgId(String emMsgId) {
        this.emMsgId = emMsgId;
    }

    /**
     * String labels of the same type as the type field; TA is the plain "@" character.
     */
    public interface Type {
        String COMMENT = "评论";
        String REPLY = "回复";
        String PRAISE = "点赞";
        String SHARE = "分享";
        String TA = "@";
    }

    @Expose
    private String type = "";
    @Expose
    private long msgTime;
    @Expose
    private String comment = "";
    /**
     * The post snapshot uses DynamicMessageContent, whose img is an object rather than a string.
     */
    @Expose
    private DynamicMessageContent dynamic;
    @Expose
    User operator;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public DynamicMessageContent getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicMessageContent dynamic) {
        this.dynamic = dynamic;
    }

    public User getOperator() {
        return operator;
    }

    public void setOperator(User operator) {
        this.operator = operator;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public DynamicMessage() {
    }

    /**
     * Reads emMsgId and msgTime first, following the write order rather than the declaration
     * order. readParcelable takes the concrete class from the stream, and DynamicMessageContent
     * sits in the same package and app, so the Dynamic class loader finds it.
     */
    protected DynamicMessage(Parcel in) {
        emMsgId = in.readString();
        msgTime = in.readLong();
        type = in.readString();
        comment = in.readString();
        dynamic = in.readParcelable(Dynamic.class.getClassLoader());
        operator = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emMsgId);
        dest.writeLong(msgTime);
        dest.writeString(type);
        dest.writeString(comment);
        dest.writeParcelable(dynamic, flags);
        dest.writeParcelable(operator, flags);
    }

    public static final Creator<DynamicMessage> CREATOR = new Creator<DynamicMessage>() {
        @Override
        public DynamicMessage createFromParcel(Parcel source) {
            return new DynamicMessage(source);
        }

        @Override
        public DynamicMessage[] newArray(int size) {
            return new DynamicMessage[size];
        }
    };
}
