/*
 * Pairs a work type name with a count, read from JSON via @Expose, plus an isCheck flag that only
 * the Parcel carries.
 */
package com.valtefen.xsoft.x6.entity.dispatching;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class WorkerTypeBean implements Parcelable{
    /**
     * Leaves work_type empty, count at zero and isCheck false until the setters or Gson fill them.
     */
    public WorkerTypeBean() {


    }

    @Expose
    private String work_type = "";//分类
    @Expose
    private int count;//数量
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.work_type);
        dest.writeInt(this.count);
        // The flag is stored as one byte, 1 for true and 0 for false; on reading, any non-zero
        // byte means true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected WorkerTypeBean(Parcel in) {
        this.work_type = in.readString();
        this.count = in.readInt();
        // Must stay the third read, after the string and the int, to match writeToParcel.
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WorkerTypeBean> CREATOR = new Parcelable.Creator<WorkerTypeBean>() {
        @Override
        public WorkerTypeBean createFromParcel(Parcel source) {
            return new WorkerTypeBean(source);
        }

        @Override
        public WorkerTypeBean[] newArray(int size) {
            return new WorkerTypeBean[size];
        }
    };
}
