/*
 * Models one message record, with sender and receiver ids, text, type and business link, using
 * Gson-exposed fields and Parcelable support. The four String fields start as empty strings, so a
 * freshly built bean returns "" instead of null until a setter or the Parcel constructor
 * overwrites them. Gson also keeps these defaults for fields missing from the JSON, because it
 * uses the no-arg constructor. The Parcel order differs from the declaration order, and the Parcel
 * constructor mirrors it exactly.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MessageBean implements Parcelable {
    @Expose
    private String from_hx_id = "";

    @Expose
    private String to_hx_id = "";
    @Expose
    private String msg = "";
    /**
     * unionid defaults to an empty string like the other text fields, but the Parcel constructor
     * restores null if null was written.
     */
    @Expose
    private String unionid = "";
    @Expose
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * user_id, id and business_id are ints and timestamp is a long. None has an explicit default,
     * so an unset value reads as 0.
     */
    @Expose
    private int user_id;
    @Expose
    private int id;
    @Expose
    private int business_id;
    @Expose
    private long timestamp;
    @Expose
    private int come_from;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setFrom_hx_id(String from_hx_id) {
        this.from_hx_id = from_hx_id;
    }

    public String getFrom_hx_id() {
        return from_hx_id;
    }

    public void setTo_hx_id(String to_hx_id) {
        this.to_hx_id = to_hx_id;
    }

    public String getTo_hx_id() {
        return to_hx_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCome_from(int come_from) {
        this.come_from = come_from;
    }

    public int getCome_from() {
        return come_from;
    }

    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is type, user_id, from_hx_id, to_hx_id, id, msg, unionid, business_id,
     * timestamp, come_from, which does not follow the declarations. The Parcel constructor reads
     * in this same order, and any edit has to keep this order rather than the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.user_id);
        dest.writeString(this.from_hx_id);
        dest.writeString(this.to_hx_id);
        dest.writeInt(this.id);
        dest.writeString(this.msg);
        dest.writeString(this.unionid);
        dest.writeInt(this.business_id);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.come_from);
    }

    /**
     * Reads the fields back in writeToParcel's order and overwrites the empty-string defaults with
     * whatever was written, including null.
     */
    protected MessageBean(Parcel in) {
        this.type = in.readInt();
        this.user_id = in.readInt();
        this.from_hx_id = in.readString();
        this.to_hx_id = in.readString();
        this.id = in.readInt();
        this.msg = in.readString();
        this.unionid = in.readString();
        this.business_id = in.readInt();
        this.timestamp = in.readLong();
        this.come_from = in.readInt();
    }

    /**
     * CREATOR lets Android recreate the bean through the Parcel constructor and allocate typed
     * arrays of it.
     */
    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
