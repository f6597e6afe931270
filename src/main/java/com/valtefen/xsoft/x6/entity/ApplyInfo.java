/*
 * Groups an approval's data as Gson maps it from JSON: the "details" array into ApplyPerson
 * entries, the "flow" array into ApplyDetail entries, and the applicant logo string. As a
 * Parcelable it writes both lists and then the logo, and the Parcel constructor reads them back in
 * that order through each element type's CREATOR.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 审批信息
 */
public class ApplyInfo implements Parcelable {
    @Expose
    @SerializedName("details")
    private ArrayList<ApplyPerson> applyPersons = new ArrayList<>();
    @Expose
    @SerializedName("flow")
    private ArrayList<ApplyDetail> applyDetail = new ArrayList<>();
    @Expose
    @SerializedName("applicant_logo")
    private String applicantLogo;

    /**
     * If a null list was written, the matching field comes back null, not empty.
     */
    protected ApplyInfo(Parcel in) {
        applyPersons = in.createTypedArrayList(ApplyPerson.CREATOR);
        applyDetail = in.createTypedArrayList(ApplyDetail.CREATOR);
        applicantLogo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: persons, flow records, then logo.
        dest.writeTypedList(applyPersons);
        dest.writeTypedList(applyDetail);
        dest.writeString(applicantLogo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApplyInfo> CREATOR = new Creator<ApplyInfo>() {
        @Override
        public ApplyInfo createFromParcel(Parcel in) {
            return new ApplyInfo(in);
        }

        @Override
        public ApplyInfo[] newArray(int size) {
            return new ApplyInfo[size];
        }
    };

    public ArrayList<ApplyPerson> getApplyPersons() {
        return applyPersons;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setApplyPersons(ArrayList<ApplyPerson> applyPersons) {
        this.applyPersons = applyPersons;
    }

    public ArrayList<ApplyDetail> getApplyDetail() {
        return applyDetail;
    }

    public void setApplyDetail(ArrayList<ApplyDetail> applyDetail) {
        this.applyDetail = applyDetail;
    }

    public String getApplicantLogo() {
        return applicantLogo;
    }

    public void setApplicantLogo(String applicantLogo) {
        this.applicantLogo = applicantLogo;
    }
}
