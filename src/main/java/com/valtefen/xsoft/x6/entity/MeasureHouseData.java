/*
 * Wraps a measurement result: one MeasureHouseDetail, a list of images and a list of items. It
 * also overrides BaseCardWrapper's accessors for an error message and a refresh flag.
 * computeNormalErrorCount derives normalCount and errorCount from items, and it must be called
 * again after items change, because setItems does not update the counts. The whole object, counts
 * included, travels through Parcelable in a fixed field order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MeasureHouseData extends BaseCardWrapper implements Parcelable {
    private int normalCount;
    private int errorCount;
    @Expose
    private MeasureHouseDetail ls;
    @Expose
    private List<MeasureHouseImages> deftail;
    @Expose
    private List<MeasureHouseItem> items;
    private String errorMsg;
    /**
     * 列表刷新标记
     */
    private boolean isRefresh = true;

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Resets both counts first, then counts each item with status 1 as normal and every other
     * status as an error. For statuses [1, 0, 1, 2], this gives normalCount 2 and errorCount 2. A
     * null or empty list leaves both counts at 0.
     */
    public void computeNormalErrorCount() {
        normalCount = 0;
        errorCount = 0;
        if (items != null && items.size() > 0) {
            for (MeasureHouseItem model : items) {
                if (model.getStatus() == 1) {
                    normalCount++;
                } else {
                    errorCount++;
                }
            }
        }
    }

    @Override
    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public MeasureHouseDetail getLs() {
        return ls;
    }

    public void setLs(MeasureHouseDetail ls) {
        this.ls = ls;
    }

    public List<MeasureHouseImages> getDeftail() {
        return deftail;
    }

    public void setDeftail(List<MeasureHouseImages> deftail) {
        this.deftail = deftail;
    }

    public List<MeasureHouseItem> getItems() {
        return items;
    }

    public void setItems(List<MeasureHouseItem> items) {
        this.items = items;
    }

    public MeasureHouseData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The counts are restored as stored, not
     * recomputed from items.
     */
    protected MeasureHouseData(Parcel in) {
        this.normalCount = in.readInt();
        this.errorCount = in.readInt();
        this.ls = in.readParcelable(MeasureHouseDetail.class.getClassLoader());
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        this.deftail = in.createTypedArrayList(MeasureHouseImages.CREATOR);
        this.items = in.createTypedArrayList(MeasureHouseItem.CREATOR);
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.normalCount);
        dest.writeInt(this.errorCount);
        dest.writeParcelable(this.ls, flags);
        dest.writeTypedList(this.deftail);
        dest.writeTypedList(this.items);
        // The boolean is stored as one byte, 1 for true, and the constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }

    public static final Creator<MeasureHouseData> CREATOR = new Creator<MeasureHouseData>() {
        @Override
        public MeasureHouseData createFromParcel(Parcel source) {
            return new MeasureHouseData(source);
        }

        @Override
        public MeasureHouseData[] newArray(int size) {
            return new MeasureHouseData[size];
        }
    };
}
