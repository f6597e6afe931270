/*
 * Bundles a customer id, a list of design schemes, a selected index and a selected detail so the
 * whole card state can be parcelled at once. writeToParcel also writes the isRefresh and errorMsg
 * fields inherited from BaseCardWrapper. The Parcel constructor reads all six values back in the
 * same order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DesignWrapper extends BaseCardWrapper implements Parcelable {
    private long customerId;
    /**
     * Starts at -1, which lies outside any valid list index, until setSelectedPos stores a
     * position.
     */
    private int selectedPos = -1;
    private List<DesignSchemeBean> schemeList;
    private DesignDetail selectDetail;

    public DesignWrapper() {
    }

    public DesignWrapper(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public List<DesignSchemeBean> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(List<DesignSchemeBean> schemeList) {
        this.schemeList = schemeList;
    }

    public DesignDetail getSelectDetail() {
        return selectDetail;
    }

    public void setSelectDetail(DesignDetail selectDetail) {
        this.selectDetail = selectDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectedPos);
        dest.writeTypedList(this.schemeList);
        dest.writeParcelable(this.selectDetail, flags);
        dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
        dest.writeLong(this.customerId);
    }

    protected DesignWrapper(Parcel in) {
        this.selectedPos = in.readInt();
        this.schemeList = in.createTypedArrayList(DesignSchemeBean.CREATOR);
        // Uses DesignDetail's class loader so the parcelled object's class can be resolved while
        // reading.
        this.selectDetail = in.readParcelable(DesignDetail.class.getClassLoader());
        this.isRefresh = in.readByte() != 0;
        this.errorMsg = in.readString();
        this.customerId = in.readLong();
    }

    public static final Parcelable.Creator<DesignWrapper> CREATOR = new Parcelable.Creator<DesignWrapper>() {
        @Override
        public DesignWrapper createFromParcel(Parcel source) {
            return new DesignWrapper(source);
        }

        @Override
        public DesignWrapper[] newArray(int size) {
            return new DesignWrapper[size];
        }
    };
}
