/*
 * A named heading in a contact list that can hold a list of child entries and an expanded flag,
 * which starts as true. Only the name and the flag survive parcelling. The data list is not
 * written, so a rebuilt title has an empty list. Equality and hashing depend on the name alone,
 * and the inherited id, child count, icon and logo are fixed at 0, 0, 0 and null.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 联系人名称
 */
public class ContactsTitle extends Contacts {
    @Expose
    private String name = "";
    private ArrayList<? extends Contacts> data = new ArrayList<>();
    private boolean isExpended = true;

    protected ContactsTitle(Parcel in) {
        name = in.readString();
        // The flag is stored as a byte, 1 for true and 0 for false, matching writeByte in
        // writeToParcel.
        isExpended = in.readByte() != 0;
    }

    public ContactsTitle(String name) {
        this.name = name;
    }

    public ContactsTitle(String name, ArrayList<? extends Contacts> data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }
    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public String getLogo() {
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<? extends Contacts> getData() {
        return data;
    }

    public void setData(ArrayList<? extends Contacts> data) {
        this.data = data;
    }

    public boolean isExpended() {
        return isExpended;
    }

    public void setExpended(boolean expended) {
        isExpended = expended;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactsTitle that = (ContactsTitle) o;

        // Titles with the same name are equal even when their data lists or expanded states
        // differ.
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (isExpended ? 1 : 0));
    }

    public static final Creator<ContactsTitle> CREATOR = new Creator<ContactsTitle>() {
        @Override
        public ContactsTitle createFromParcel(Parcel in) {
            return new ContactsTitle(in);
        }

        @Override
        public ContactsTitle[] newArray(int size) {
            return new ContactsTitle[size];
        }
    };
}
