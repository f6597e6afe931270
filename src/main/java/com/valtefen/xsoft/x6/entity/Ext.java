/*
 * Carries thirteen string attributes, each marked @Expose for Gson and each parcelled as a plain
 * string. Every field starts as an empty string. writeToParcel and the Parcel constructor move the
 * fields in one shared order, so any change to either must be made in both.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Ext implements Parcelable {
    /**
     * Because of the empty-string defaults, a new Ext, or one Gson builds through the no-argument
     * constructor from JSON lacking a key, returns "" rather than null. Only a setter given null,
     * or a null read from a parcel or JSON, leaves a field null.
     */
    @Expose
    private String fromLogo = "";
    @Expose
    private String time = "";
    @Expose
    private String fromNickname = "";
    @Expose
    private String type = "";
    @Expose
    private String unionId = "";
    @Expose
    private String toLogo = "";
    @Expose
    private String toName = "";
    @Expose
    private String fromName = "";
    @Expose
    private String toId = "";
    @Expose
    private String msgId = "";
    @Expose
    private String style = "";
    @Expose
    private String fromGender = "";
    @Expose
    private String fromId = "";

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFromLogo(String fromLogo) {
        this.fromLogo = fromLogo;
    }

    public String getFromLogo() {
        return fromLogo;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setToLogo(String toLogo) {
        this.toLogo = toLogo;
    }

    public String getToLogo() {
        return toLogo;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToName() {
        return toName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToId() {
        return toId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setFromGender(String fromGender) {
        this.fromGender = fromGender;
    }

    public String getFromGender() {
        return fromGender;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromId() {
        return fromId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromLogo);
        dest.writeString(this.time);
        dest.writeString(this.fromNickname);
        dest.writeString(this.type);
        dest.writeString(this.unionId);
        dest.writeString(this.toLogo);
        dest.writeString(this.toName);
        dest.writeString(this.fromName);
        dest.writeString(this.toId);
        dest.writeString(this.msgId);
        dest.writeString(this.style);
        dest.writeString(this.fromGender);
        dest.writeString(this.fromId);
    }

    /**
     * Used by Gson and by setter-based construction. All fields keep their empty-string defaults
     * until set.
     */
    public Ext() {
    }

    /**
     * Reads back in the same order as writeToParcel. The assignments here replace the empty-string
     * defaults, so a field written as null comes back as null, not "".
     */
    protected Ext(Parcel in) {
        this.fromLogo = in.readString();
        this.time = in.readString();
        this.fromNickname = in.readString();
        this.type = in.readString();
        this.unionId = in.readString();
        this.toLogo = in.readString();
        this.toName = in.readString();
        this.fromName = in.readString();
        this.toId = in.readString();
        this.msgId = in.readString();
        this.style = in.readString();
        this.fromGender = in.readString();
        this.fromId = in.readString();
    }

    /**
     * Entry point Android uses to rebuild Ext instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<Ext> CREATOR = new Parcelable.Creator<Ext>() {
        @Override
        public Ext createFromParcel(Parcel source) {
            return new Ext(source);
        }

        @Override
        public Ext[] newArray(int size) {
            return new Ext[size];
        }
    };
}
