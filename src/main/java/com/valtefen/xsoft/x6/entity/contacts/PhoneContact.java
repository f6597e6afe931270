/*
 * Represents one phone number from the device address book as a BaseUser, reusing BaseUser's
 * parcel format and its uid and phone getters. Equality and hashing combine uid and phone, so
 * several numbers of one contact stay distinct in sets and maps.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.BaseUser;

/**
 * 手机通讯录中的一个号码。uid 为系统通讯录里的联系人 id，同一联系人的每个号码各为一项，
 * 因此以 uid 和号码判断是否为同一项。
 */
public class PhoneContact extends BaseUser {

    public PhoneContact() {
    }

    /**
     * The parcel format is entirely BaseUser's, because this class adds no fields.
     */
    protected PhoneContact(Parcel in) {
        super(in);
    }

    /**
     * Returns the uid, so callers that key items by id get the contact id, which several numbers
     * can share.
     */
    @Override
    public long getId() {
        return getUid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhoneContact that = (PhoneContact) o;

        if (getUid() != that.getUid()) return false;
        // The phone check allows null: two entries with the same uid and both phones null count as
        // equal.
        return getPhone() != null ? getPhone().equals(that.getPhone()) : that.getPhone() == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into an int the way Long.hashCode does, so uid 5 gives 5. The phone
        // hash is then mixed in with factor 31, and a null phone adds 0, which keeps the hash
        // consistent with equals.
        int result = (int) (getUid() ^ (getUid() >>> 32));
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    public static final Creator<PhoneContact> CREATOR = new Creator<PhoneContact>() {
        @Override
        public PhoneContact createFromParcel(Parcel source) {
            return new PhoneContact(source);
        }

        @Override
        public PhoneContact[] newArray(int size) {
            return new PhoneContact[size];
        }
    };
}
