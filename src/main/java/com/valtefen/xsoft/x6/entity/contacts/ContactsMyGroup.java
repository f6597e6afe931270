/*
 * A contact list item for a group that, unlike its parent, also keeps a member count given at
 * construction. The count is appended after the parent's parcel data and read back after
 * super(in), so both sides must keep that order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

public class ContactsMyGroup extends ContactsItem {
    private int childCount ;
    public ContactsMyGroup(String name, int icon,int count) {
        super(name, icon);
        childCount = count;
    }
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }
    /**
     * Returns the stored count, which changes only through the constructor, setChildCount or the
     * parcel.
     */
    @Override
    public int getChildCount() {
        return childCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(childCount);
    }

    protected ContactsMyGroup(Parcel in) {
        super(in);
        childCount = in.readInt();
    }

    public static final Creator<ContactsMyGroup> CREATOR = new Creator<ContactsMyGroup>() {
        @Override
        public ContactsMyGroup createFromParcel(Parcel in) {
            return new ContactsMyGroup(in);
        }

        @Override
        public ContactsMyGroup[] newArray(int size) {
            return new ContactsMyGroup[size];
        }
    };
}
