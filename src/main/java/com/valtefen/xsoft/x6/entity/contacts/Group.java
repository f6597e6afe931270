/*
 * Holds group data, both as Gson parses it from JSON and as code builds it, and passes between
 * components as a Parcelable. Several fields map to differently named JSON keys through
 * @SerializedName: groupid, groupname, hxgroupid, groupinfo, lord_id and business_name. The nested
 * groupInfo is a UserGroup written as a Parcelable, members is a typed list of GroupMember, and
 * users is a plain list of Long values. writeToParcel emits all eleven fields in declaration
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 群组详情（groupinfo 为群信息、members 为成员），也作为建群、改群信息和加成员的请求参数。
 */
public class Group implements Parcelable {
    @Expose
    @SerializedName("groupid")
    private long id;
    @Expose
    @SerializedName("groupname")
    private String name;
    @Expose
    private String desc;
    @Expose
    private String logo;
    @Expose
    @SerializedName("hxgroupid")
    private String emGroupId;
    @Expose
    private long company;
    /**
     * Boxed Long values; writeList tags each element by type so that readList can rebuild them.
     */
    @Expose
    private ArrayList<Long> users;
    @Expose
    @SerializedName("groupinfo")
    private UserGroup groupInfo;
    @Expose
    private ArrayList<GroupMember> members;
    @Expose
    @SerializedName("lord_id")
    private long lordId;
    @Expose
    @SerializedName("business_name")
    private String businessName;

    public Group() {
    }

    protected Group(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.desc = in.readString();
        this.logo = in.readString();
        this.emGroupId = in.readString();
        this.company = in.readLong();
        // readList fills an existing list, so one is created first. A users list that was null
        // when written comes back as this empty list rather than as null.
        this.users = new ArrayList<>();
        in.readList(this.users, Long.class.getClassLoader());
        this.groupInfo = in.readParcelable(UserGroup.class.getClassLoader());
        // createTypedArrayList uses GroupMember.CREATOR, so each element is rebuilt as a
        // GroupMember; a members list that was null when written comes back null.
        this.members = in.createTypedArrayList(GroupMember.CREATOR);
        this.lordId = in.readLong();
        this.businessName = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    public String getEmGroupId() {
        return emGroupId;
    }

    public long getCompany() {
        return company;
    }

    public void setCompany(long company) {
        this.company = company;
    }

    public ArrayList<Long> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<Long> users) {
        this.users = users;
    }

    public UserGroup getGroupInfo() {
        return groupInfo;
    }

    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    public long getLordId() {
        return lordId;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.logo);
        dest.writeString(this.emGroupId);
        dest.writeLong(this.company);
        dest.writeList(this.users);
        dest.writeParcelable(this.groupInfo, flags);
        dest.writeTypedList(this.members);
        dest.writeLong(this.lordId);
        dest.writeString(this.businessName);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
