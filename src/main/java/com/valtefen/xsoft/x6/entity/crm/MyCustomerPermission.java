/*
 * Holds the permission facts for one customer record: creator, owner, department and
 * department-manager ids, three flags and a clue mark name. The flags arrive as bytes and are
 * exposed as booleans by comparing them with 1. Gson fills the fields from JSON, and the same
 * values move between Android components in the fixed order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 我的客户 相关权限
 */

public class MyCustomerPermission implements Parcelable {
    @Expose
    @SerializedName("creator_id")
    private long creatorId;
    @Expose
    @SerializedName("owner_id")
    private long ownerId;
    @Expose
    @SerializedName("depart_id")
    private long departId;
    /**
     * Stored as a byte rather than a boolean, so it keeps the number the server sends. Only the
     * value 1 counts as true in isHaveData.
     */
    @Expose
    @SerializedName("hasdata")
    private byte isHaveData;
    @Expose
    @SerializedName("is_approving")
    private byte isApproving;
    @Expose
    @SerializedName("dept_manager_id")
    private long deptManagerId;
    @Expose
    @SerializedName("is_admin")
    private byte isAdmin;
    @Expose
    private String clue_mark_name ="";

    public String getClue_mark_name() {
        return clue_mark_name;
    }

    public void setClue_mark_name(String clue_mark_name) {
        this.clue_mark_name = clue_mark_name;
    }

    public MyCustomerPermission() {
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getDepartId() {
        return departId;
    }

    public void setDepartId(long departId) {
        this.departId = departId;
    }

    /**
     * Returns true only for exactly 1, so a stored 0, 2 or -1 all give false. isApproving and
     * isAdmin follow the same rule.
     */
    public boolean isHaveData() {
        return isHaveData == 1;
    }

    public void setIsHaveData(byte isHaveData) {
        this.isHaveData = isHaveData;
    }

    public boolean isApproving() {
        return isApproving == 1;
    }

    public void setIsApproving(byte isApproving) {
        this.isApproving = isApproving;
    }

    public long getDeptManagerId() {
        return deptManagerId;
    }

    public void setDeptManagerId(long deptManagerId) {
        this.deptManagerId = deptManagerId;
    }

    public boolean isAdmin() {

        return isAdmin == 1;
    }

    public void setIsAdmin(byte isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Reads three longs, two bytes, a long, a byte and a string, matching writeToParcel.
     * deptManagerId sits between the byte flags, so its position must move in both methods
     * together.
     */
    protected MyCustomerPermission(Parcel in) {
        creatorId = in.readLong();
        ownerId = in.readLong();
        departId = in.readLong();
        isHaveData = in.readByte();
        isApproving = in.readByte();
        deptManagerId = in.readLong();
        isAdmin = in.readByte();
        clue_mark_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.creatorId);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.departId);
        dest.writeByte(this.isHaveData);
        dest.writeByte(this.isApproving);
        dest.writeLong(this.deptManagerId);
        dest.writeByte(this.isAdmin);
        dest.writeString(this.clue_mark_name);
    }

    public static final Creator<MyCustomerPermission> CREATOR = new Creator<MyCustomerPermission>() {
        @Override
        public MyCustomerPermission createFromParcel(Parcel source) {
            return new MyCustomerPermission(source);
        }

        @Override
        public MyCustomerPermission[] newArray(int size) {
            return new MyCustomerPermission[size];
        }
    };
}
