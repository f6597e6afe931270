/*
 * Holds a customer list, started and not-started lists, and a total, read from JSON and carried
 * between components as a Parcelable. Each list holds CustomerWithTeam items, which are parcelled
 * through that class's own CREATOR. The three lists and then the total are written and read in one
 * fixed order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.CustomerWithTeam;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomersDoStatus implements Parcelable{

    @Expose
    private ArrayList<CustomerWithTeam> customers = new ArrayList<>();
    @Expose
    private ArrayList<CustomerWithTeam> start = new ArrayList<>();
    @Expose
    @SerializedName("nostart")
    private ArrayList<CustomerWithTeam> noStart = new ArrayList<>();
    /**
     * total comes from total_num and is stored as given; nothing here ties it to the size of any
     * list.
     */
    @Expose
    @SerializedName("total_num")
    private int total;

    public CustomersDoStatus() {
    }

    public ArrayList<CustomerWithTeam> getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList<CustomerWithTeam> customers) {
        this.customers = customers;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<CustomerWithTeam> getStart() {
        return start;
    }

    public void setStart(ArrayList<CustomerWithTeam> start) {
        this.start = start;
    }

    public ArrayList<CustomerWithTeam> getNoStart() {
        return noStart;
    }

    public void setNoStart(ArrayList<CustomerWithTeam> noStart) {
        this.noStart = noStart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.customers);
        dest.writeTypedList(this.start);
        dest.writeTypedList(this.noStart);
        dest.writeInt(this.total);
    }

    /**
     * writeTypedList marks a null list, and createTypedArrayList returns null for it. So a list
     * set to null comes back null rather than empty.
     */
    protected CustomersDoStatus(Parcel in) {
        this.customers = in.createTypedArrayList(CustomerWithTeam.CREATOR);
        this.start = in.createTypedArrayList(CustomerWithTeam.CREATOR);
        this.noStart = in.createTypedArrayList(CustomerWithTeam.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<CustomersDoStatus> CREATOR = new Creator<CustomersDoStatus>() {
        @Override
        public CustomersDoStatus createFromParcel(Parcel source) {
            return new CustomersDoStatus(source);
        }

        @Override
        public CustomersDoStatus[] newArray(int size) {
            return new CustomersDoStatus[size];
        }
    };
}
