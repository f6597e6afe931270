/*
 * A contact list item made from a name and an icon that stores nothing extra and always reports
 * zero children. Its parcel methods only delegate to the parent, so serializing it writes and
 * reads just the parent's data.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

public class ContactsPhone extends ContactsItem {
    public ContactsPhone(String name, int icon) {
        super(name, icon);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ContactsPhone(Parcel in) {
        super(in);
    }

    public static final Creator<ContactsPhone> CREATOR = new Creator<ContactsPhone>() {
        @Override
        public ContactsPhone createFromParcel(Parcel in) {
            return new ContactsPhone(in);
        }

        @Override
        public ContactsPhone[] newArray(int size) {
            return new ContactsPhone[size];
        }
    };
}
