/*
 * Holds one approver step of an approval flow, mapped from JSON by Gson and moved between
 * components as a Parcelable. Several keys differ from the Java names: user_id fills establishId,
 * approval_comment fills aapprovalComment, and businessId, approvalId, approvalObjInfo and
 * approvalType are matched in camelCase. writeToParcel and the Parcel constructor share one fixed
 * order that starts with id although it is declared last, and CREATOR rebuilds instances for the
 * lists held by ApplyDetail and ApplyInfo.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 审批流数据接口
 */
public class ApplyPerson implements Parcelable {
    @Expose
    @SerializedName("approver_id")
    private long approverId;
    @Expose
    @SerializedName("applicant_id")
    private long applicantId;
    @Expose
    @SerializedName("user_id")
    private long establishId;
    /**
     * These keys must arrive in camelCase; a payload sending business_id instead would leave the
     * field at 0.
     */
    @Expose
    @SerializedName("businessId")
    private long businessId;
    @Expose
    @SerializedName("approvalId")
    private long approvalId;
    @Expose
    @SerializedName("creator_id")
    private long creatorId;
    /**
     * String fields default to "", so absent keys give empty text, while an explicit JSON null
     * replaces the default with null.
     */
    @Expose
    @SerializedName("approvalObjInfo")
    private String approvalObjInfo = "";
    @Expose
    @SerializedName("approvalType")
    private String approvalType = "";


    @Expose
    @SerializedName("comment")
    private String comment = "";
    @Expose
    @SerializedName("approver_name")
    private String approverName = "";
    @Expose
    @SerializedName("applicant_name")
    private String applicantName = "";
    @Expose
    @SerializedName("approval_time")
    private String approvalTime = "";

    /**
     * Kept as a String, so comparing it as text puts "10" before "2".
     */
    @Expose
    @SerializedName("approval_order")
    private String approvalOrder = "";

    @Expose
    @SerializedName("approval_status")
    private String approvalStatus = "";
    /**
     * The field, getter and setter all share this spelling, and the Parcel methods use it in the
     * same slot.
     */
    @Expose
    @SerializedName("approval_comment")
    private String aapprovalComment = "";
    @Expose
    @SerializedName("logo")
    private String logo = "";
    @Expose
    @SerializedName("gender")
    private String gender = "";
    /**
     * Position in the Parcel follows the read and write methods, not declaration order, so id is
     * the first long there.
     */
    @Expose
    @SerializedName("id")
    private long id;

    /**
     * Reads seven longs and then eleven strings, mirroring writeToParcel exactly; any change in
     * one method must be repeated in the other.
     */
    protected ApplyPerson(Parcel in) {
        id = in.readLong();
        approverId = in.readLong();
        applicantId = in.readLong();
        establishId = in.readLong();
        businessId = in.readLong();
        approvalId = in.readLong();
        creatorId = in.readLong();
        approvalObjInfo = in.readString();
        approvalType = in.readString();
        comment = in.readString();
        approverName = in.readString();
        applicantName = in.readString();
        approvalTime = in.readString();
        approvalOrder = in.readString();
        approvalStatus = in.readString();
        aapprovalComment = in.readString();
        logo = in.readString();
        gender = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(approverId);
        dest.writeLong(applicantId);
        dest.writeLong(establishId);
        dest.writeLong(businessId);
        dest.writeLong(approvalId);
        dest.writeLong(creatorId);
        dest.writeString(approvalObjInfo);
        dest.writeString(approvalType);
        dest.writeString(comment);
        dest.writeString(approverName);
        dest.writeString(applicantName);
        dest.writeString(approvalTime);
        dest.writeString(approvalOrder);
        dest.writeString(approvalStatus);
        dest.writeString(aapprovalComment);
        dest.writeString(logo);
        dest.writeString(gender);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * createTypedArrayList in ApplyDetail and ApplyInfo calls this to rebuild each entry.
     */
    public static final Creator<ApplyPerson> CREATOR = new Creator<ApplyPerson>() {
        @Override
        public ApplyPerson createFromParcel(Parcel in) {
            return new ApplyPerson(in);
        }

        @Override
        public ApplyPerson[] newArray(int size) {
            return new ApplyPerson[size];
        }
    };

    /**
     * Gson and callers use this to get an instance with the "" defaults.
     */
    public ApplyPerson() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getApproverId() {
        return approverId;
    }

    public void setApproverId(long approverId) {
        this.approverId = approverId;
    }

    public long getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(long applicantId) {
        this.applicantId = applicantId;
    }

    public long getEstablishId() {
        return establishId;
    }

    public void setEstablishId(long establishId) {
        this.establishId = establishId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getApprovalObjInfo() {
        return approvalObjInfo;
    }

    public void setApprovalObjInfo(String approvalObjInfo) {
        this.approvalObjInfo = approvalObjInfo;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalOrder() {
        return approvalOrder;
    }

    public void setApprovalOrder(String approvalOrder) {
        this.approvalOrder = approvalOrder;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getAapprovalComment() {
        return aapprovalComment;
    }

    public void setAapprovalComment(String aapprovalComment) {
        this.aapprovalComment = aapprovalComment;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Accepts null, which the Parcel methods then write and read back as null.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
}
