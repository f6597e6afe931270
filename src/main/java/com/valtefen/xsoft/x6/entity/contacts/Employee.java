/*
 * Extends BaseUser with business, department and position data parsed from JSON, plus a local row
 * id that Gson does not expose. getId returns the inherited uid, so the id seen through BaseUser
 * is the user id, not localId or businessId. Gson reads the department id from "depid" or
 * "department_id", its name from "depname" or "department_name", and fills employeeDepartments
 * from "departments". Parceling writes BaseUser's part first through super, then these six fields;
 * the Parcel constructor calls super(in) first and reads the same six fields in the same order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.EmployeeDepartment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 企业员工。通讯录中的员工存于 EMPLOYEE 表；当前用户在各企业中的员工信息存于 BUSINESS_EMPLOYEE 表，
 * 其部门（employeeDepartments）存于 EMPLOYEE_DEPARTMENT 表。
 * localId 为表中的行号。
 */
public class Employee extends BaseUser {
    /**
     * A boxed Long, so a row that has not yet been stored can be null. writeValue and readValue
     * keep that null across a parcel.
     */
    private Long localId;
    @Expose
    @SerializedName("businessid")
    private long businessId;
    @Expose
    @SerializedName(value = "depid", alternate = "department_id")
    private long departmentId;
    @Expose
    @SerializedName(value = "depname", alternate = "department_name")
    private String department;
    @Expose
    private String position;
    /**
     * Starts empty, but a parcel holding a null list, or a call to setEmployeeDepartments(null),
     * leaves it null.
     */
    @Expose
    @SerializedName("departments")
    private ArrayList<EmployeeDepartment> employeeDepartments = new ArrayList<>();

    public Employee() {
    }

    protected Employee(Parcel in) {
        super(in);
        this.localId = (Long) in.readValue(Long.class.getClassLoader());
        this.businessId = in.readLong();
        this.departmentId = in.readLong();
        this.department = in.readString();
        this.position = in.readString();
        this.employeeDepartments = in.createTypedArrayList(EmployeeDepartment.CREATOR);
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public ArrayList<EmployeeDepartment> getEmployeeDepartments() {
        return employeeDepartments;
    }

    public void setEmployeeDepartments(ArrayList<EmployeeDepartment> employeeDepartments) {
        this.employeeDepartments = employeeDepartments;
    }

    @Override
    public long getId() {
        return getUid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.localId);
        dest.writeLong(this.businessId);
        dest.writeLong(this.departmentId);
        dest.writeString(this.department);
        dest.writeString(this.position);
        dest.writeTypedList(this.employeeDepartments);
    }

    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
