/*
 * Wraps a business id and its employee list from one JSON response and carries them as a Parcel.
 * The id is written as a long, then the list as a typed list that is read back through
 * Employee.CREATOR.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeResponse implements Parcelable {

    /**
     * Bound to the JSON key businessid.
     */
    @Expose
    @SerializedName("businessid")
    private long businessId;
    @Expose
    private ArrayList<Employee> employees = new ArrayList<>();

    public EmployeeResponse() {
    }

    protected EmployeeResponse(Parcel in) {
        businessId = in.readLong();
        employees = in.createTypedArrayList(Employee.CREATOR);
    }

    public static final Creator<EmployeeResponse> CREATOR = new Creator<EmployeeResponse>() {
        @Override
        public EmployeeResponse createFromParcel(Parcel source) {
            return new EmployeeResponse(source);
        }

        @Override
        public EmployeeResponse[] newArray(int size) {
            return new EmployeeResponse[size];
        }
    };

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public ArrayList<Employee> getEmployees() {
        return employees;
    }

    public void setEmployees(ArrayList<Employee> employees) {
        this.employees = employees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The id must precede the list to match the Parcel constructor.
        dest.writeLong(businessId);
        dest.writeTypedList(employees);
    }
}
