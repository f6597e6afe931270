/*
 * Represents an employee with department, position and leave status. Gson maps it from JSON, and
 * it is passed between components as a Parcelable on top of BaseUser. writeToParcel writes the
 * BaseUser part first, then each field in a fixed order that the Parcel constructor reads back one
 * for one. A new field must therefore be inserted at the same place in both. currDept is a locally
 * held department selection that is not taken from the server JSON.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamMember extends BaseUser implements Cloneable{

    public static final Parcelable.Creator<TeamMember> CREATOR = new Parcelable.Creator<TeamMember>() {
        @Override
        public TeamMember createFromParcel(Parcel source) {
            return new TeamMember(source);
        }

        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };

    /**
     * { id: //人员id emp_name: //人员姓名 department_id: //部门id department_name: //部门名称 position: //岗位名称 is_leave: //是否离职 }
     * */

    @Expose
    private long id;

    @Expose
    private String emp_name = "";

    @Expose
    @SerializedName("department_id")
    private long departmentId;

    @Expose
    @SerializedName("position_id")
    private long positionId;

    @Expose
    private long businessId;

    @Expose
    private String position = "";

    @Expose
    @SerializedName("is_leave")
    private int isLeave;

    @Expose
    @SerializedName("department_name")
    private String department = "";

    @Expose
    @SerializedName("depts")
    private ArrayList<TeamUserDepartment> departments = new ArrayList<>();
    private TeamUserDepartment currDept;

    public TeamUserDepartment getCurrDept() {
        return currDept;
    }

    public void setCurrDept(TeamUserDepartment currDept) {
        this.currDept = currDept;
    }

    public TeamMember() {
    }

    /**
     * Overrides the BaseUser id with this class's own id field, which Gson fills from the JSON key
     * id.
     */
    @Override
    public long getId() {
        return id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(int isLeave) {
        this.isLeave = isLeave;
    }

    public ArrayList<TeamUserDepartment> getDepartments() {
        return departments;
    }

    public void setDepartments(ArrayList<TeamUserDepartment> departments) {
        this.departments = departments;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns an empty string instead of null, because a null department can arrive from JSON or
     * from a parcel that held null.
     */
    public String getDepartment() {
        return department==null?"":department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    /**
     * Reads fields in exactly the writeToParcel order. Both ids are longs, so swapping the
     * departmentId and positionId reads here would silently swap the two values.
     */
    protected TeamMember(Parcel in) {
        super(in);
        id = in.readLong();
        emp_name = in.readString();
        departmentId = in.readLong();
        positionId = in.readLong();
        businessId = in.readLong();
        position = in.readString();
        isLeave = in.readInt();
        department = in.readString();
        // Rebuilds the list with the TeamUserDepartment creator, pairing with writeTypedList on
        // the writing side.
        departments = in.createTypedArrayList(TeamUserDepartment.CREATOR);
        // currDept may be null; readParcelable restores null when writeParcelable was given null.
        currDept = in.readParcelable(TeamUserDepartment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(emp_name);
        dest.writeLong(departmentId);
        dest.writeLong(positionId);
        dest.writeLong(businessId);
        dest.writeString(position);
        dest.writeInt(isLeave);
        dest.writeString(department);
        dest.writeTypedList(departments);
        dest.writeParcelable(currDept, flags);
    }

    /**
     * Returns the copy made by super.clone. If that call throws CloneNotSupportedException, it
     * prints the stack trace and returns null, so callers get either a TeamMember or null.
     */
    @Override
    public Object clone() {
        TeamMember copy = null;
        try {
            copy = (TeamMember) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
