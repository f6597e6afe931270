/*
 * Adds a team list and a finisher_and_time object to Customer, both read from JSON keys of the
 * same names. Parceling appends them after every Customer field: the list as a typed list of
 * TeamItem and the object through writeParcelable. They are read back in that order with
 * TeamItem.CREATOR and FinisherAndTime's class loader.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CustomerWithTeam extends Customer {
    @Expose
    private ArrayList<TeamItem> team = new ArrayList<>();
    @Expose
    private FinisherAndTime finisher_and_time;

    public CustomerWithTeam() {
    }

    protected CustomerWithTeam(Parcel in) {
        // Must run first because the Customer fields come before the team data in the parcel.
        super(in);
        team = in.createTypedArrayList(TeamItem.CREATOR);
        finisher_and_time = in.readParcelable(FinisherAndTime.class.getClassLoader());
    }

    /**
     * Its own creator, so that both trailing values are consumed rather than left unread as with
     * Customer.CREATOR.
     */
    public static final Creator<CustomerWithTeam> CREATOR = new Creator<CustomerWithTeam>() {
        @Override
        public CustomerWithTeam createFromParcel(Parcel source) {
            return new CustomerWithTeam(source);
        }

        @Override
        public CustomerWithTeam[] newArray(int size) {
            return new CustomerWithTeam[size];
        }
    };

    public ArrayList<TeamItem> getTeam() {
        return team;
    }

    public FinisherAndTime getFinisher_and_time() {
        return finisher_and_time;
    }

    public void setFinisher_and_time(FinisherAndTime finisher_and_time) {
        this.finisher_and_time = finisher_and_time;
    }

    public void setTeam(ArrayList<TeamItem> team) {
        this.team = team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(team);
        dest.writeParcelable(finisher_and_time, flags);
    }
}
