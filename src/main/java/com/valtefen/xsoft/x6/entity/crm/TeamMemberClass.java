/*
 * Describes one layer of a customer team: a department name and id, a team-class label, a numeric
 * specific-department value and the members in that layer. Gson fills the annotated fields from
 * JSON. The object is parceled with its members written as a typed list and rebuilt through
 * TeamMember.CREATOR. A selection flag is kept in memory only.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 团队分层
 */

public class TeamMemberClass implements Parcelable {
    @Expose
    @SerializedName("department_name")
    private String departmentName = "";
    @Expose
    @SerializedName("class")
    private String teamClass = "";
    @Expose
    @SerializedName("specific_dept")
    private int isModify;
    @Expose
    @SerializedName("department_id")
    private long departmentId;
    @Expose
    private ArrayList<TeamMember> members = new ArrayList<>();
    private boolean isSeleacted;

    public boolean isSeleacted() {
        return isSeleacted;
    }

    public void setSeleacted(boolean seleacted) {
        isSeleacted = seleacted;
    }

    public TeamMemberClass() {
    }

    /**
     * Reads the department name, the team class, the int, the typed member list and then the
     * department id, the same order writeToParcel uses. The id comes after the list, so reading it
     * earlier would consume bytes from the member data.
     */
    protected TeamMemberClass(Parcel in) {
        departmentName = in.readString();
        teamClass = in.readString();
        isModify = in.readInt();
        // Returns null if a null member list was written, which replaces the empty default.
        members = in.createTypedArrayList(TeamMember.CREATOR);
        departmentId = in.readLong();
    }


    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getTeamClass() {
        return teamClass;
    }

    public void setTeamClass(String teamClass) {
        this.teamClass = teamClass;
    }

    public ArrayList<TeamMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<TeamMember> members) {
        this.members = members;
    }

    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departmentName);
        dest.writeString(this.teamClass);
        dest.writeInt(this.isModify);
        dest.writeTypedList(this.members);
        dest.writeLong(this.departmentId);
    }

    public static final Creator<TeamMemberClass> CREATOR = new Creator<TeamMemberClass>() {
        @Override
        public TeamMemberClass createFromParcel(Parcel source) {
            return new TeamMemberClass(source);
        }

        @Override
        public TeamMemberClass[] newArray(int size) {
            return new TeamMemberClass[size];
        }
    };
}
