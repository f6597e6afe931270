/*
 * Describes one customer stage entry. Its name and id come from the JSON keys stage and stage_id,
 * its child count from num, and its status and type are set in code from the Status and Type
 * constants. It answers the Contacts getters with its own name, id and count, no icon (0) and no
 * logo (null). Equality and hashing use all five fields, and parceling writes and reads them in
 * one order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerStatus extends Contacts {
    @Expose
    @SerializedName("stage")
    private String name = "";
    @Expose
    @SerializedName("stage_id")
    private int id;
    @Expose
    @SerializedName("num")
    private int childCount;
    /**
     * Starts at Status.DEFAULT (-1) until set, so an entry from JSON or the no-arg constructor is
     * neither ON nor OFF.
     */
    private int status = -1;
    /**
     * Left at 0, the value of Type.OTHER, unless set.
     */
    private int type;

    public interface Status {
        int ON = 1;
        int OFF = 0;

        int DEFAULT = -1;
    }

    public interface Type {
        int OTHER = 0;
        int MEASURE_ROOM = 1;
        int CONTRACT = 2;
        int DESIGN = 3;
        int CONSTRUCTION = 4;
        int VISIT = 5;
        int ORDER_MONEY = 6;
        int PIGEONHOLE = 7;
        //标记阶段
        int MARK = 8;
        //定价阶段
        int PRICE = 9;
    }

    public CustomerStatus() {
    }

    /**
     * Reads only this class's five fields, in the order writeToParcel writes them: id, name,
     * status, type, childCount.
     */
    protected CustomerStatus(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        type = in.readInt();
        childCount = in.readInt();
    }

    /**
     * Builds an entry by hand, leaving id and childCount at 0.
     */
    public CustomerStatus(String name, int type, int status) {
        this.name = name;
        this.status = status;
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Widens the int stage id to the long return type.
     */
    @Override
    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public String getLogo() {
        return null;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries are equal only when class, id, status, type, childCount and name all match.
        // Names compare by value, and two null names count as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomerStatus that = (CustomerStatus) o;

        if (id != that.id) return false;
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (childCount != that.childCount) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals uses with the usual multiplier 31, so equal entries hash
        // alike. Example: id 2, null name, status 1, type 3, childCount 0 steps through 2, 62,
        // 1923, 59616, 1848096.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + childCount;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(childCount);
    }

    public static final Creator<CustomerStatus> CREATOR = new Creator<CustomerStatus>() {
        @Override
        public CustomerStatus createFromParcel(Parcel in) {
            return new CustomerStatus(in);
        }

        @Override
        public CustomerStatus[] newArray(int size) {
            return new CustomerStatus[size];
        }
    };
}
