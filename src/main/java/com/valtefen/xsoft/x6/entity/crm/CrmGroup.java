/*
 * A named, ordered group of CrmItem entries with a layout string and a business id. It has no Gson
 * annotations, so it is filled through constructors and setters. Parceling writes the nested items
 * through CrmItem's own writeToParcel and rebuilds them with CrmItem.CREATOR.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CrmGroup implements Parcelable {
    private String name = "";
    private int order;
    private List<CrmItem> crmItems = new ArrayList<>();
    private String layout = "";
    private int businessId;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Sets only name and order. crmItems stays an empty list, layout stays "" and businessId stays
     * 0.
     */
    public CrmGroup(String name, int order) {
        this.name = name;
        this.order = order;
    }

    public CrmGroup() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, so adding items to it changes this group.
     */
    public List<CrmItem> getCrmItems() {
        return crmItems;
    }

    public void setCrmItems(List<CrmItem> crmItems) {
        this.crmItems = crmItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.order);
        // Writes the size and then each CrmItem. A null list becomes a -1 size and reads back as
        // null.
        dest.writeTypedList(this.crmItems);
        dest.writeString(this.layout);
        dest.writeInt(this.businessId);
    }

    /**
     * The read order must match writeToParcel: string, int, list, string, int.
     */
    protected CrmGroup(Parcel in) {
        this.name = in.readString();
        this.order = in.readInt();
        this.crmItems = in.createTypedArrayList(CrmItem.CREATOR);
        this.layout = in.readString();
        this.businessId = in.readInt();
    }

    /**
     * Android uses this field to rebuild a CrmGroup from a Parcel.
     */
    public static final Parcelable.Creator<CrmGroup> CREATOR = new Parcelable.Creator<CrmGroup>() {
        @Override
        public CrmGroup createFromParcel(Parcel source) {
            return new CrmGroup(source);
        }

        @Override
        public CrmGroup[] newArray(int size) {
            return new CrmGroup[size];
        }
    };
}
