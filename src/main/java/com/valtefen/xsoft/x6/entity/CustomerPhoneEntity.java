/*
 * Wraps one customer phone number string, which Gson can fill through the exposed field and which
 * travels as a one-string Parcelable.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CustomerPhoneEntity implements Parcelable {
    @Expose
    private String customer_phone;
    public String getCustomer_phone() {
        return customer_phone;
    }
    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }
    /**
     * The only constructor, so instances come from CREATOR or a deserializer. It reads the single
     * string that writeToParcel writes.
     */
    protected CustomerPhoneEntity(Parcel in) {
        customer_phone = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null number is written as null and read back as null.
        dest.writeString(customer_phone);
    }
    public static final Creator<CustomerPhoneEntity> CREATOR = new Creator<CustomerPhoneEntity>() {
        @Override
        public CustomerPhoneEntity createFromParcel(Parcel in) {
            return new CustomerPhoneEntity(in);
        }
        @Override
        public CustomerPhoneEntity[] newArray(int size) {
            return new CustomerPhoneEntity[size];
        }
    };

}
