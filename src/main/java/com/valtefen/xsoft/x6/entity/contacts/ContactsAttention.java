/*
 * A contact list item built from a name and an icon that adds no state of its own. Its parcel
 * constructor and writeToParcel simply defer to the parent, so its parcel holds exactly what the
 * parent writes.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

public class ContactsAttention extends ContactsItem { 
    public ContactsAttention(String name, int icon) {
        super(name, icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ContactsAttention(Parcel in) {
        super(in);
    }

    public static final Creator<ContactsAttention> CREATOR = new Creator<ContactsAttention>() {
        @Override
        public ContactsAttention createFromParcel(Parcel in) {
            return new ContactsAttention(in);
        }

        @Override
        public ContactsAttention[] newArray(int size) {
            return new ContactsAttention[size];
        }
    };
}
