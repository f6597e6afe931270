/*
 * Models a chat group: name, logo, messaging-service group id, type, member count, owner, member
 * limit and a dissolved flag. Gson fills it from either of two JSON key spellings, and it moves
 * between components both as a Parcelable and as a Serializable. localId carries no Gson
 * annotation and is set only through the all-arguments constructor, its setter or the parcel.
 * writeToParcel and the Parcel constructor share one field order, starting with localId.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 1	员工关联员工群	企业员工可建立员工群组，邀请员工入群组，群组名称唯一不可重复。群员可同意或拒绝入群邀请,入群员工可查看到该群组的所有群员。
 2	自建群	群用户可邀请企业内部任意员工建立群组，群组名称唯一不可重。群员需要同意才能入群，群用户可移出群员出群或解散群，群及群成员不可查看该群组
 3	外部客户关联群	员工群与客户建立群，群名称为PK：客户名+承办人（支持自建群转员工关联客户群）
 */
public class UserGroup extends Contacts implements Serializable{

    /**
     * Fixes the Java serialization version, so serialized groups remain readable for as long as
     * this value is unchanged.
     */
    private static final long serialVersionUID = 4865261039587859945L;

    public static final Parcelable.Creator<UserGroup> CREATOR = new Parcelable.Creator<UserGroup>() {
        @Override
        public UserGroup createFromParcel(Parcel source) {
            return new UserGroup(source);
        }

        @Override
        public UserGroup[] newArray(int size) {
            return new UserGroup[size];
        }
    };

    /**
     * Gson reads the name from either groupname or group_name and writes it out as groupname. The
     * other alternate pairs below work the same way; for example, hx_group_id fills emGroupId but
     * is written back as hxgroupid.
     */
    @Expose @SerializedName(value = "groupname", alternate = "group_name") private String name = "";
    @Expose @SerializedName(value = "logo", alternate = "group_logo") private String logo = "";

    @Expose @SerializedName(value = "hxgroupid", alternate = "hx_group_id") private String emGroupId = ""; //环信群Id，云信群Id
    @Expose @SerializedName("group_desc") private String groupDesc = ""; //群描述
    @Expose @SerializedName(value = "groupid", alternate = "group_id") private long id;
    @Expose @SerializedName(value = "type", alternate = "group_type") private int type;
    @Expose @SerializedName(value = "num", alternate = "group_num") private int childCount;
    @Expose @SerializedName("owner_id") private long ownerId; //群创建者ID
    @Expose @SerializedName("max_users") private int maxUsers; //群成员上限
    @Expose private int is_delete_group; //标记群状态 0 正常 1 已经解散

    /**
     * A nullable boxed id that stays null until set through the constructor, the setter or the
     * parcel.
     */
    private Long localId;

    public UserGroup() {
    }

    protected UserGroup(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag, so a null localId round-trips
        // as null.
        localId = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readLong();
        name = in.readString();
        logo = in.readString();
        type = in.readInt();
        emGroupId = in.readString();
        childCount = in.readInt();
        ownerId = in.readLong();
        groupDesc = in.readString();
        maxUsers = in.readInt();
        is_delete_group = in.readInt();
    }

    /**
     * id, type and childCount are unboxed on assignment, so passing null for any of them throws
     * NullPointerException; localId may be null. ownerId, groupDesc, maxUsers and is_delete_group
     * keep their defaults.
     */
    public UserGroup(Long localId, Long id, String name, String logo, Integer type, String emGroupId, Integer childCount) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.type = type;
        this.emGroupId = emGroupId;
        this.childCount = childCount;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    public int getIs_delete_group() {
        return is_delete_group;
    }

    public void setIs_delete_group(int is_delete_group) {
        this.is_delete_group = is_delete_group;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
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

    @Override
    public int getChildCount() {
        return childCount;
    }

    /**
     * Always returns 0 here; the group's picture comes through getLogo instead.
     */
    @Override
    public int getIcon() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmGroupId() {
        return emGroupId;
    }

    public void setEmGroupId(String emGroupId) {
        this.emGroupId = emGroupId;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    /**
     * Lists only the identity and display fields; ownerId, groupDesc, maxUsers and is_delete_group
     * are left out.
     */
    @Override
    public String toString() {
        return "UserGroup{" +
                "localId=" + localId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", type=" + type +
                ", emGroupId='" + emGroupId + '\'' +
                ", childCount=" + childCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly: localId, id, name, logo, type,
     * emGroupId, childCount, ownerId, groupDesc, maxUsers, then is_delete_group.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(localId);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeInt(type);
        dest.writeString(emGroupId);
        dest.writeInt(childCount);
        dest.writeLong(ownerId);
        dest.writeString(groupDesc);
        dest.writeInt(maxUsers);
        dest.writeInt(is_delete_group);
    }
}
