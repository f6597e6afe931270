/*
 * Holds an employee's punch history for a business: the business logo and name, the employee name,
 * a count, and a list of CardList entries. No field carries a SerializedName, so Gson matches JSON
 * keys to the exact field names. As a Parcelable it writes logo, card list, business name, count
 * and employee name in that order. The Parcel constructor reads them back the same way.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CardRecords implements Parcelable{

    public static final Parcelable.Creator<CardRecords> CREATOR = new Parcelable.Creator<CardRecords>() {
        @Override
        public CardRecords createFromParcel(Parcel source) {
            return new CardRecords(source);
        }

        @Override
        public CardRecords[] newArray(int size) {
            return new CardRecords[size];
        }
    };

    @Expose private String logo = "";
    @Expose private List<CardList> card_list = new ArrayList<>();
    @Expose private String business_name = "";
    /**
     * Read from JSON on its own rather than computed from card_list, so it can differ from the
     * list's size.
     */
    @Expose private int counts;
    @Expose private String employee_name = "";

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setCard_list(List<CardList> card_list) {
        this.card_list = card_list;
    }

    public List<CardList> getCard_list() {
        return card_list;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getCounts() {
        return counts;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public CardRecords() {
    }

    protected CardRecords(Parcel in) {
        logo = in.readString();
        // Each CardList is rebuilt through its own creator, which in turn restores its nested
        // Cards list.
        card_list = in.createTypedArrayList(CardList.CREATOR);
        business_name = in.readString();
        counts = in.readInt();
        employee_name = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeTypedList(card_list);
        dest.writeString(business_name);
        dest.writeInt(counts);
        dest.writeString(employee_name);
    }
}
