/*
 * A contact category holding its id, name, member friends and a member count, which Gson fills
 * from classid, classname, contacts and num. The count is stored separately and is not computed
 * from the contacts list. Equality and hashing use only id and name, and the parcel stores id,
 * name, the friend list and the count in that order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 联系人分类（存储某一个分类下的联系人）
 */
public class ContactsClass extends Contacts {
    @Expose
    @SerializedName("classid")
    private long id;
    @Expose
    @SerializedName("classname")
    private String name = "";
    @Expose
    private ArrayList<Friend> contacts = new ArrayList<>();
    @Expose
    @SerializedName("num")
    private int childCount;

    protected ContactsClass(Parcel in) {
        id = in.readLong();
        name = in.readString();
        contacts = in.createTypedArrayList(Friend.CREATOR);
        childCount = in.readInt();
    }

    /**
     * Takes boxed values that are unboxed on assignment, so a null id or childCount throws
     * NullPointerException.
     */
    public ContactsClass(Long id, String name, Integer childCount) {
        this.id = id;
        this.name = name;
        this.childCount = childCount;
    }


    public ContactsClass() {
    }


    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }
    @Override
    public int getChildCount() {
        return childCount;
    }
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Categories have no icon or logo, so this returns 0 and getLogo returns null.
     */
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

    public ArrayList<Friend> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<Friend> contacts) {
        this.contacts = contacts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactsClass that = (ContactsClass) o;

        if (id != that.id) return false;
        // True when both names are null or when they are equal strings.
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int. For example, id 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0, so the hash becomes just the name's hash.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeTypedList(contacts);
        dest.writeInt(childCount);
    }

    public static final Creator<ContactsClass> CREATOR = new Creator<ContactsClass>() {
        @Override
        public ContactsClass createFromParcel(Parcel in) {
            return new ContactsClass(in);
        }

        @Override
        public ContactsClass[] newArray(int size) {
            return new ContactsClass[size];
        }
    };
}
