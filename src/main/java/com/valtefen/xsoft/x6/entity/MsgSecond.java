/*
 * Wraps a MsgThird payload together with a float timestamp and a message id string. These are
 * parcelled in that order, and the MsgThird is nested through its own Parcelable support.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MsgSecond implements Parcelable {
    /**
     * timestamp is a float and is parcelled with writeFloat/readFloat, so changing its type means
     * changing both calls.
     */
    @Expose
    private float timestamp;
    @Expose
    private MsgThird msg;
    @Expose
    private String mesageId = "";
    public void setTimestamp(float timestamp) {
        this.timestamp = timestamp;
    }
    public float getTimestamp() {
        return timestamp;
    }

    public void setMsg(MsgThird msg) {
        this.msg = msg;
    }
    public MsgThird getMsg() {
        return msg;
    }

    public String getMesageId() {
        return mesageId;
    }

    public void setMesageId(String mesageId) {
        this.mesageId = mesageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.timestamp);
        // writeParcelable records the class name before the nested object's fields, and a null msg
        // is written as a marker that readParcelable turns back into null.
        dest.writeParcelable(this.msg, flags);
        dest.writeString(this.mesageId);
    }

    public MsgSecond() {
    }

    protected MsgSecond(Parcel in) {
        this.timestamp = in.readFloat();
        // MsgThird's class loader is passed so the framework can resolve the class name that
        // writeParcelable stored.
        this.msg = in.readParcelable(MsgThird.class.getClassLoader());
        this.mesageId = in.readString();
    }

    public static final Parcelable.Creator<MsgSecond> CREATOR = new Parcelable.Creator<MsgSecond>() {
        @Override
        public MsgSecond createFromParcel(Parcel source) {
            return new MsgSecond(source);
        }

        @Override
        public MsgSecond[] newArray(int size) {
            return new MsgSecond[size];
        }
    };
}
