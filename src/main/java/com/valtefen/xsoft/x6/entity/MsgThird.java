/*
 * Holds the inner content of a message, namely its text, target, style, type string, a room flag
 * and a nested Ext, and makes it Parcelable. Ext is nested through writeParcelable/readParcelable,
 * and the boolean roomType is packed into a single byte. The Parcel order (ext, msg, to, roomType,
 * style, type) differs from the declaration order, and the writer and the reader must both keep
 * it.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MsgThird implements Parcelable {
    @Expose
    private Ext ext;
    @Expose
    private String msg = "";
    @Expose
    private String to = "";
    @Expose
    private String style = "";
    @Expose
    private String type = "";
    @Expose
    private boolean roomType;

    /**
     * isRoomType and getRoomType both return the same field, so either accessor can be used.
     */
    public boolean isRoomType() {
        return roomType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }
    public Ext getExt() {
        return ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    public void setTo(String to) {
        this.to = to;
    }
    public String getTo() {
        return to;
    }

    public void setRoomType(boolean roomType) {
        this.roomType = roomType;
    }
    public boolean getRoomType() {
        return roomType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ext, flags);
        dest.writeString(this.msg);
        dest.writeString(this.to);
        // roomType is stored as byte 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.roomType ? (byte) 1 : (byte) 0);
        dest.writeString(this.style);
        dest.writeString(this.type);
    }

    public MsgThird() {
    }

    protected MsgThird(Parcel in) {
        // Ext is read first, with its own class loader, because it was written first; a null ext
        // comes back as null.
        this.ext = in.readParcelable(Ext.class.getClassLoader());
        this.msg = in.readString();
        this.to = in.readString();
        this.roomType = in.readByte() != 0;
        this.style = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<MsgThird> CREATOR = new Parcelable.Creator<MsgThird>() {
        @Override
        public MsgThird createFromParcel(Parcel source) {
            return new MsgThird(source);
        }

        @Override
        public MsgThird[] newArray(int size) {
            return new MsgThird[size];
        }
    };
}
