/*
 * Represents one department record with a parent id and a sort key, filled from JSON under several
 * possible key names and parceled in a fixed order. equals and hashCode depend only on id,
 * businessId, parentId and name, while compareTo orders by orderid. Sorting and equality therefore
 * answer different questions.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Department extends Contacts implements Comparable<Department> {
    /**
     * Read from depname, name or department_name, and written back as depname.
     */
    @Expose
    @SerializedName(value = "depname", alternate = {"name", "department_name"})
    private String name = "";
    /**
     * Stays -1 when the JSON has no num key, which keeps it distinct from a real count of 0.
     */
    @Expose
    @SerializedName("num")
    private int childCount = -1;
    @Expose
    @SerializedName(alternate = "department_id", value = "id")
    private long id;
    @Expose
    private long businessId;
    @Expose
    @SerializedName("pid")
    private long parentId;
    @Expose
    private long orderid;

    public Department() {
    }

    /**
     * parentId is a boxed Long unboxed on assignment, so passing null throws NullPointerException.
     * orderid is left at 0.
     */
    public Department(long id, long businessId, Long parentId, String name, int childCount) {
        this.id = id;
        this.businessId = businessId;
        this.parentId = parentId;
        this.name = name;
        this.childCount = childCount;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, businessId, childCount, parentId,
     * orderid.
     */
    protected Department(Parcel in) {
        id = in.readLong();
        name = in.readString();
        businessId = in.readLong();
        childCount = in.readInt();
        parentId = in.readLong();
        orderid = in.readLong();
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }


    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    @Override
    public int getChildCount() {
        return childCount;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public String getLogo() {
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // childCount and orderid are ignored, so two records that differ only in count or sort key
        // are equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Department that = (Department) o;

        if (id != that.id) return false;
        if (businessId != that.businessId) return false;
        if (parentId != that.parentId) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int the way Long.hashCode does, so id 5 contributes 5. The
        // fields match those in equals.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (businessId ^ (businessId >>> 32));
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(businessId);
        dest.writeInt(childCount);
        dest.writeLong(parentId);
        dest.writeLong(orderid);
    }

    @Override
    public int compareTo(Department o) {
        // Sorts by orderid ascending. This at 3 against other at 5 gives -2, so this sorts first.
        // Equal orderids compare as 0 even when equals is false.
        return (int) (orderid - o.getOrderid());
    }
}
