/*
 * Base for card data that Android can parcel, holding a refresh flag and an error message.
 * writeToParcel stores the flag as one byte and then the message, and the protected constructor
 * reads them back in that order. A subclass that adds fields has to write them after this method's
 * writes and read them after this constructor's reads.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可序列化的卡片数据基类，包含共用的属性。
 */
public class BaseCardWrapper implements Parcelable{

    /**
     * Starts as true, so a new card counts as needing a refresh until setRefresh(false) is called.
     */
    protected boolean isRefresh = true;    //是否刷新
    protected String errorMsg;             //错误信息

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public BaseCardWrapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write here, so the flag goes out as byte 1 for true and 0 for
        // false.
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }

    protected BaseCardWrapper(Parcel in) {
        // Any nonzero byte reads as true. That matches the 1 written for true.
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    /**
     * Always rebuilds a plain BaseCardWrapper, never a subclass.
     */
    public static final Creator<BaseCardWrapper> CREATOR = new Creator<BaseCardWrapper>() {
        @Override
        public BaseCardWrapper createFromParcel(Parcel source) {
            return new BaseCardWrapper(source);
        }

        @Override
        public BaseCardWrapper[] newArray(int size) {
            return new BaseCardWrapper[size];
        }
    };
}
