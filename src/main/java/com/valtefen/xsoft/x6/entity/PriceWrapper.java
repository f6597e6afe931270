/*
 * Groups a list of PriceBean records with a selected position and a customer id, and makes the
 * group Parcelable on top of BaseCardWrapper. The parcel holds selectedPos, then the typed list
 * rebuilt element by element through PriceBean.CREATOR, then customerId. Both writeToParcel and
 * the Parcel constructor use that order. They handle only these three fields.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceWrapper extends BaseCardWrapper {

    /**
     * Starts at -1, which no list index can take, until setSelectedPos is called. Nothing here
     * checks it against the list size.
     */
    private int selectedPos = -1;
    private List<PriceBean> priceBeanList;
    private long customerId;

    /**
     * Leaves priceBeanList null, customerId 0 and selectedPos -1.
     */
    public PriceWrapper() {
    }

    public PriceWrapper(long customerId) {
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

    public List<PriceBean> getPriceBeanList() {
        return priceBeanList;
    }

    public void setPriceBeanList(List<PriceBean> priceBeanList) {
        this.priceBeanList = priceBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectedPos);
        // writeTypedList records a null list as -1, and createTypedArrayList turns that back into
        // null. Each element is written through PriceBean.writeToParcel.
        dest.writeTypedList(this.priceBeanList);
        // Written as a long so all 64 bits of customerId survive.
        dest.writeLong(this.customerId);
    }

    protected PriceWrapper(Parcel in) {
        this.selectedPos = in.readInt();
        this.priceBeanList = in.createTypedArrayList(PriceBean.CREATOR);
        this.customerId = in.readLong();
    }

    public static final Parcelable.Creator<PriceWrapper> CREATOR = new Parcelable.Creator<PriceWrapper>() {
        @Override
        public PriceWrapper createFromParcel(Parcel source) {
            return new PriceWrapper(source);
        }

        @Override
        public PriceWrapper[] newArray(int size) {
            return new PriceWrapper[size];
        }
    };
}
