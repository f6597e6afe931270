/*
 * Holds one applicant and approval record, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Each field's @SerializedName ties it to the JSON key named there,
 * and the nested details array becomes a list of ApplyPerson. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must change together. CREATOR
 * rebuilds instances through that constructor, and the public no-argument constructor gives Gson
 * and callers an object with the field defaults.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 申请人信息
 */
public class ApplyDetail implements Parcelable {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("approval_obj_id")
    private long approvalObjId;
    @Expose
    @SerializedName("applicant_id")
    private long applicantId;
    @Expose
    @SerializedName("business_id")
    private long businessId;
    /**
     * String fields start as "", so a fresh object, or JSON without the key, gives an empty string
     * rather than null; an explicit JSON null still overwrites the default.
     */
    @Expose
    @SerializedName("applicant_name")
    private String applicantName = "";
    @Expose
    @SerializedName("apply_time")
    private String applyTime = "";
    @Expose
    @SerializedName("comment_class")
    private String commentClass = "";
    @Expose
    @SerializedName("approval_status")
    private String approvalStatus = "";
    @Expose
    @SerializedName("approval_type")
    private String approvalType = "";
    @Expose
    @SerializedName("finish_time")
    private String finishTime = "";
    @Expose
    @SerializedName("approval_comment")
    private String approvalComment = "";
    @Expose
    @SerializedName("logo")
    private String logo = "";


    /**
     * Unlike the other strings, customerName has no default, so it is null unless the JSON or a
     * setter supplies it.
     */
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("customer_phone")
    private String customerPhone = "";
    @Expose
    @SerializedName("stages")
    private String stages = "";
    /**
     * createTimestamp and createTime are separate fields filled from different keys; neither is
     * derived from the other.
     */
    @Expose
    @SerializedName("create_timestamp")
    private String createTimestamp = "";
    @Expose
    @SerializedName("mobile")
    private String mobile = "";
    /**
     * These four status codes are plain ints and stay 0 when the key is absent; this class gives
     * no meaning to their values.
     */
    @Expose
    @SerializedName("measure_status")
    private int measureStatus;
    @Expose
    @SerializedName("contract_status")
    private int contractStatus;
    @Expose
    @SerializedName("design_status")
    private int designStatus;
    @Expose
    @SerializedName("construct_status")
    private int constructStatus;
    @Expose
    @SerializedName("address")
    private String address = "";
    /**
     * The JSON key is spelled "creat_time"; a payload using "create_time" would leave this field
     * as "".
     */
    @Expose
    @SerializedName("creat_time")
    private String createTime = "";
    /**
     * Starts empty so a fresh object can be iterated without a null check.
     */
    @Expose
    @SerializedName("details")
    private ArrayList<ApplyPerson> details = new ArrayList<>();



   /**
    * Reads in the same sequence writeToParcel writes: four longs, thirteen strings, four ints, two
    * strings, then the typed list. Swapping two reads of the same type silently mixes values, and
    * a mismatch in types corrupts every later field.
    */
   protected ApplyDetail(Parcel in) {
       id = in.readLong();
       approvalObjId = in.readLong();
       applicantId = in.readLong();
       businessId = in.readLong();
       applicantName = in.readString();
       applyTime = in.readString();
       commentClass = in.readString();
       approvalStatus = in.readString();
       approvalType = in.readString();
       finishTime = in.readString();
       approvalComment = in.readString();
       logo = in.readString();
       customerName = in.readString();
       customerPhone = in.readString();
       stages = in.readString();
       createTimestamp = in.readString();
       mobile = in.readString();
       measureStatus = in.readInt();
       contractStatus = in.readInt();
       designStatus = in.readInt();
       constructStatus = in.readInt();
       address = in.readString();
       createTime = in.readString();
       // createTypedArrayList returns null when a null list was written, so details can be null
       // after unparcelling even though it starts empty.
       details = in.createTypedArrayList(ApplyPerson.CREATOR);
   }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(approvalObjId);
        dest.writeLong(applicantId);
        dest.writeLong(businessId);
        dest.writeString(applicantName);
        dest.writeString(applyTime);
        dest.writeString(commentClass);
        dest.writeString(approvalStatus);
        dest.writeString(approvalType);
        dest.writeString(finishTime);
        dest.writeString(approvalComment);
        dest.writeString(logo);
        dest.writeString(customerName);
        dest.writeString(customerPhone);
        dest.writeString(stages);
        dest.writeString(createTimestamp);
        dest.writeString(mobile);
        dest.writeInt(measureStatus);
        dest.writeInt(contractStatus);
        dest.writeInt(designStatus);
        dest.writeInt(constructStatus);
        dest.writeString(address);
        dest.writeString(createTime);
        // Each nested ApplyPerson is written by its own writeToParcel, and the constructor reads
        // them back through ApplyPerson.CREATOR.
        dest.writeTypedList(details);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild ApplyDetail objects and arrays;
     * ApplyInfo also uses it for its flow list.
     */
    public static final Creator<ApplyDetail> CREATOR = new Creator<ApplyDetail>() {
        @Override
        public ApplyDetail createFromParcel(Parcel in) {
            return new ApplyDetail(in);
        }

        @Override
        public ApplyDetail[] newArray(int size) {
            return new ApplyDetail[size];
        }
    };

    /**
     * Lets Gson and callers create an instance whose field initialisers supply the "" and
     * empty-list defaults.
     */
    public ApplyDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getApprovalObjId() {
        return approvalObjId;
    }

    public void setApprovalObjId(long approvalObjId) {
        this.approvalObjId = approvalObjId;
    }

    public long getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(long applicantId) {
        this.applicantId = applicantId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCommentClass() {
        return commentClass;
    }

    public void setCommentClass(String commentClass) {
        this.commentClass = commentClass;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(int measureStatus) {
        this.measureStatus = measureStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getDesignStatus() {
        return designStatus;
    }

    public void setDesignStatus(int designStatus) {
        this.designStatus = designStatus;
    }

    public int getConstructStatus() {
        return constructStatus;
    }

    public void setConstructStatus(int constructStatus) {
        this.constructStatus = constructStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public ArrayList<ApplyPerson> getDetails() {
        return details;
    }

    /**
     * Stores the given list itself, not a copy; null is accepted and then parcelled as a null
     * list.
     */
    public void setDetails(ArrayList<ApplyPerson> details) {
        this.details = details;
    }
}
