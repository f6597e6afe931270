/*
 * Groups the contracts of one customer: the customer id, the list of ContractBean records and the
 * index of the selected entry. It parcels the index, the list and the id, in that order, and
 * rebuilds the list through ContractBean.CREATOR.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractWrapper extends BaseCardWrapper {
    /**
     * Starts at -1, which is not a valid list index, so a new wrapper points at no entry until
     * setSelectedPos is called.
     */
    private int selectedPos = -1;
    private long customerId;
    private List<ContractBean> beanList;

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

    public List<ContractBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<ContractBean> beanList) {
        this.beanList = beanList;
    }

    public ContractWrapper() {
    }

    /**
     * Sets only the customer id; beanList stays null until setBeanList is called.
     */
    public ContractWrapper(long customerId) {
        this.customerId = customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is index, list, id. It differs from the field declaration order and must
     * match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectedPos);
        dest.writeTypedList(this.beanList);
        dest.writeLong(this.customerId);
    }

    protected ContractWrapper(Parcel in) {
        this.selectedPos = in.readInt();
        // Each bean is rebuilt through ContractBean(Parcel), and a null list (written as -1) comes
        // back null.
        this.beanList = in.createTypedArrayList(ContractBean.CREATOR);
        this.customerId = in.readLong();
    }

    public static final Parcelable.Creator<ContractWrapper> CREATOR = new Parcelable.Creator<ContractWrapper>() {
        @Override
        public ContractWrapper createFromParcel(Parcel source) {
            return new ContractWrapper(source);
        }

        @Override
        public ContractWrapper[] newArray(int size) {
            return new ContractWrapper[size];
        }
    };
}
