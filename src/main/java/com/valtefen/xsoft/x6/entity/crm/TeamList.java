/*
 * Groups the members of a customer team by role: a claimer, a creator, a collaborator group and a
 * list of other entries of any Parcelable type. The class carries no Gson annotations and moves
 * between Android components as a Parcelable. Its writer and its Parcel constructor share one
 * fixed field order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;

import java.util.ArrayList;

/**
 * 客户团队分层 集合
 */

public class TeamList implements Parcelable {
    private TeamMember claimer;//认领人
    private TeamMember lord;//创建人
    private UserGroup group;//协同人
    /**
     * Typed as Parcelable so it can mix element types. writeList stores each element's type
     * alongside it, so the mix survives a parcel round trip.
     */
    private ArrayList<Parcelable> data = new ArrayList<>();//其他

    public TeamList() {
        super();
    }

    public TeamMember getClaimer() {
        return claimer;
    }

    public void setClaimer(TeamMember claimer) {
        this.claimer = claimer;
    }

    public UserGroup getGroup() {
        return group;
    }

    public void setGroup(UserGroup group) {
        this.group = group;
    }


    public ArrayList<Parcelable> getData() {
        return data;
    }

    public void setData(ArrayList<Parcelable> data) {
        this.data = data;
    }

    public TeamMember getLord() {
        return lord;
    }

    public void setLord(TeamMember lord) {
        this.lord = lord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is group, data, claimer, lord, which differs from the field declaration
        // order. The Parcel constructor must read in this same order.
        dest.writeParcelable(this.group, flags);
        dest.writeList(this.data);
        dest.writeParcelable(this.claimer, flags);
        dest.writeParcelable(this.lord, flags);
    }

    protected TeamList(Parcel in) {
        this.group = in.readParcelable(UserGroup.class.getClassLoader());
        // readList appends into the list it is given, so a fresh list is created first. The
        // TeamList class loader is then used to load each element's class by name.
        this.data = new ArrayList<>();
        in.readList(this.data, this.getClass().getClassLoader());
        this.claimer = in.readParcelable(TeamMember.class.getClassLoader());
        this.lord = in.readParcelable(TeamMember.class.getClassLoader());
    }

    public static final Creator<TeamList> CREATOR = new Creator<TeamList>() {
        @Override
        public TeamList createFromParcel(Parcel source) {
            return new TeamList(source);
        }

        @Override
        public TeamList[] newArray(int size) {
            return new TeamList[size];
        }
    };
}
