/*
 * Holds one team record: Gson fills the @Expose fields from JSON, with @SerializedName mapping
 * keys such as group_id, hxgroupid and owner onto differently named fields. The Parcelable methods
 * let the same object be passed between Android components. writeToParcel and the Parcel
 * constructor must stay in step: they write and read the same ten values in the same order. That
 * order differs from declaration order, because is_delete_group comes after the two TeamMember
 * objects and before the member list.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamResponse implements Parcelable{
    @Expose
    @SerializedName("group_id")
    private long groupId;
    @Expose
    @SerializedName("hxgroupid")
    private String emGroupId = "";
    @Expose
    @SerializedName("group_name")
    private String groupName = "";
    @Expose
    @SerializedName("group_type")
    private int groupType;

    @Expose
    @SerializedName("member_num")
    private int memberCount;

    @Expose
    @SerializedName("logo")
    private String groupLogo = "";

    @Expose
    private TeamMember claimer;
    @Expose
    @SerializedName("owner")
    private TeamMember teamLord;
    /**
     * members stays null when the JSON omits the list; writeTypedList then writes a null marker,
     * and createTypedArrayList reads that back as null.
     */
    @Expose
    private ArrayList<TeamMemberClass> members;
    @Expose
    private int is_delete_group;

    public int getIs_delete_group() {
        return is_delete_group;
    }

    public void setIs_delete_group(int is_delete_group) {
        this.is_delete_group = is_delete_group;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getEmGroupId() {
        return emGroupId;
    }

    public void setEmGroupId(String emGroupId) {
        this.emGroupId = emGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public TeamMember getClaimer() {
        return claimer;
    }

    public void setClaimer(TeamMember claimer) {
        this.claimer = claimer;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public ArrayList<TeamMemberClass> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<TeamMemberClass> members) {
        this.members = members;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public TeamMember getTeamLord() {
        return teamLord;
    }

    public void setTeamLord(TeamMember teamLord) {
        this.teamLord = teamLord;
    }

    /**
     * On this no-arg path every String field starts as an empty string, the numbers as zero and
     * the objects as null.
     */
    public TeamResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupId);
        dest.writeString(this.emGroupId);
        dest.writeString(this.groupName);
        dest.writeInt(this.groupType);
        dest.writeInt(this.memberCount);
        dest.writeString(this.groupLogo);
        // writeParcelable records the concrete class name before the data, which is why the reads
        // need a class loader; a null value is written as a null marker and read back as null.
        dest.writeParcelable(this.claimer, flags);
        dest.writeParcelable(this.teamLord, flags);
        dest.writeInt(this.is_delete_group);
        dest.writeTypedList(this.members);
    }

    protected TeamResponse(Parcel in) {
        this.groupId = in.readLong();
        this.emGroupId = in.readString();
        this.groupName = in.readString();
        this.groupType = in.readInt();
        this.memberCount = in.readInt();
        this.groupLogo = in.readString();
        this.claimer = in.readParcelable(TeamMember.class.getClassLoader());
        this.teamLord = in.readParcelable(TeamMember.class.getClassLoader());
        // Read order must match writeToParcel exactly; one value out of place shifts every later
        // read, for example reading the typed list as an int.
        this.is_delete_group = in.readInt();
        this.members = in.createTypedArrayList(TeamMemberClass.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild TeamResponse objects, and
     * arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<TeamResponse> CREATOR = new Parcelable.Creator<TeamResponse>() {
        @Override
        public TeamResponse createFromParcel(Parcel source) {
            return new TeamResponse(source);
        }

        @Override
        public TeamResponse[] newArray(int size) {
            return new TeamResponse[size];
        }
    };
}
