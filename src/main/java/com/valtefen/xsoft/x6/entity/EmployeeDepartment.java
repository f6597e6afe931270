/*
 * Holds one department entry for an employee. Gson fills it from JSON, and it passes between
 * Android components as a Parcelable. writeToParcel writes id, name and employeeId in that order,
 * and the Parcel constructor reads them back in the same order, so the two must change together.
 * Only name carries @Expose, so a Gson set to skip unexposed fields reads and writes just the name
 * and leaves id and employeeId to local code.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 员工所在的一个部门。存于 EMPLOYEE_DEPARTMENT 表，employeeId 指向 BUSINESS_EMPLOYEE 表中的员工。
 */
public class EmployeeDepartment implements Parcelable {
    private Long id;
    /**
     * Gson fills this from either the "name" or the "depname" key and writes it back as "name".
     */
    @Expose
    @SerializedName(value = "name", alternate = "depname")
    private String name;
    private Long employeeId;

    public EmployeeDepartment() {
    }

    public EmployeeDepartment(Long id, String name, Long employeeId) {
        this.id = id;
        this.name = name;
        this.employeeId = employeeId;
    }

    protected EmployeeDepartment(Parcel in) {
        // readValue pairs with writeValue in writeToParcel and keeps a null id as null, which a
        // primitive readLong could not do.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.employeeId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.employeeId);
    }

    public static final Creator<EmployeeDepartment> CREATOR = new Creator<EmployeeDepartment>() {
        @Override
        public EmployeeDepartment createFromParcel(Parcel source) {
            return new EmployeeDepartment(source);
        }

        @Override
        public EmployeeDepartment[] newArray(int size) {
            return new EmployeeDepartment[size];
        }
    };
}
