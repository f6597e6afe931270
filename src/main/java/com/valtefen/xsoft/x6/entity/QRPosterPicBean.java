/*
 * Pairs two integer picture ids with a selection flag and carries them through Parcelable. It
 * writes picId, picLargeId, then isSelect as one byte, and reads them back in that order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QRPosterPicBean implements Parcelable {
    private int picId;
    private int picLargeId;
    /**
     * Read through isSelect() and written through setSelect(boolean); parceled as a byte.
     */
    private boolean isSelect;

    public QRPosterPicBean(int picId, int picLargeId, boolean isSelect) {
        this.picId = picId;
        this.picLargeId = picLargeId;
        this.isSelect = isSelect;
    }

    public int getPicLargeId() {
        return picLargeId;
    }

    public void setPicLargeId(int picLargeId) {
        this.picLargeId = picLargeId;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves both ids at 0 and the flag false.
     */
    public QRPosterPicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.picId);
        dest.writeInt(this.picLargeId);
        // true goes out as 1 and false as 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three values in the order writeToParcel wrote them. Swapping the first two reads
     * would swap picId and picLargeId.
     */
    protected QRPosterPicBean(Parcel in) {
        this.picId = in.readInt();
        this.picLargeId = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<QRPosterPicBean> CREATOR = new Creator<QRPosterPicBean>() {
        @Override
        public QRPosterPicBean createFromParcel(Parcel source) {
            return new QRPosterPicBean(source);
        }

        @Override
        public QRPosterPicBean[] newArray(int size) {
            return new QRPosterPicBean[size];
        }
    };
}
