/*
 * Extends Customer with five more JSON fields (a user id, a claim count, a data source, a creation
 * date and a region) plus an isChecked flag. isChecked has no JSON name and changes only through
 * its setter or a parcel. Parceling goes through Customer first, then appends the five fields and
 * the flag as one byte, in the same sequence on write and read.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSea extends Customer implements Parcelable {
    @Expose
    @SerializedName("customer_user_id")
    private long customerUserId;
    @Expose
    @SerializedName("claim_num")
    private int claimNum;
    @Expose
    @SerializedName("data_from")
    private String dataFrom = "";
    /**
     * Bound to create_date, unlike Customer.createDate, which uses create_data.
     */
    @Expose
    @SerializedName("create_date")
    private String createData = "";
    @Expose
    @SerializedName("sea_regional")
    private String regional = "";

    public CustomerSea() {
    }

    protected CustomerSea(Parcel in) {
        super(in);
        customerUserId = in.readLong();
        claimNum = in.readInt();
        dataFrom = in.readString();
        createData = in.readString();
        regional = in.readString();
        // The flag is stored as a byte, and any nonzero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Customer's and BaseUser's fields go first, then these, in the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeLong(customerUserId);
        dest.writeInt(claimNum);
        dest.writeString(dataFrom);
        dest.writeString(createData);
        dest.writeString(regional);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A separate creator is required because Customer.CREATOR would build a plain Customer and
     * leave this class's trailing fields unread.
     */
    public static final Creator<CustomerSea> CREATOR = new Creator<CustomerSea>() {
        @Override
        public CustomerSea createFromParcel(Parcel in) {
            return new CustomerSea(in);
        }

        @Override
        public CustomerSea[] newArray(int size) {
            return new CustomerSea[size];
        }
    };

    public long getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(long customerUserId) {
        this.customerUserId = customerUserId;
    }

    public int getClaimNum() {
        return claimNum;
    }

    public void setClaimNum(int claimNum) {
        this.claimNum = claimNum;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getCreateData() {
        return createData;
    }

    public void setCreateData(String createData) {
        this.createData = createData;
    }

    public String getRegional() {
        return regional;
    }

    public void setRegional(String regional) {
        this.regional = regional;
    }

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
