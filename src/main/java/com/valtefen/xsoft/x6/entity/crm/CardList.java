/*
 * Holds a dated group of punch records: the list of Cards, the working-hours text, the date and a
 * punch count, all read by Gson. Parceling writes data_time first, then cards, work_time and
 * times_card, which differs from the field declaration order. The Parcel constructor reads the
 * fields in that same write order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardList implements Parcelable{

    public static final Parcelable.Creator<CardList> CREATOR = new Parcelable.Creator<CardList>() {
        @Override
        public CardList createFromParcel(Parcel source) {
            return new CardList(source);
        }

        @Override
        public CardList[] newArray(int size) {
            return new CardList[size];
        }
    };

    @Expose private List<Cards> cards = new ArrayList<>();
    @Expose private String work_time = "";
    /**
     * Nullable; parceling encodes a null date as -1.
     */
    @Expose private Date data_time;
    @Expose private int times_card;

    public void setData_time(Date data_time) {
        this.data_time = data_time;
    }

    public Date getData_time() {
        return data_time;
    }

    public void setCards(List<Cards> cards) {
        this.cards = cards;
    }

    public List<Cards> getCards() {
        return cards;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setTimes_card(int times_card) {
        this.times_card = times_card;
    }

    public int getTimes_card() {
        return times_card;
    }

    public CardList() {
    }

    protected CardList(Parcel in) {
        // A stored -1 means there is no date, so data_time becomes null. Any other value is
        // milliseconds since the epoch; for example, 86400000 becomes one day after the epoch.
        long tmpData_time = in.readLong();
        data_time = tmpData_time == -1 ? null : new Date(tmpData_time);
        cards = in.createTypedArrayList(Cards.CREATOR);
        work_time = in.readString();
        times_card = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(data_time != null ? data_time.getTime() : -1);
        // Pairs with createTypedArrayList on read, which yields an ArrayList, or null if a null
        // list was written.
        dest.writeTypedList(cards);
        dest.writeString(work_time);
        dest.writeInt(times_card);
    }
}
