/*
 * Wraps a set of approvals from the server: a count, plus a list of Approval items that Gson reads
 * from the customers key. As a Parcelable it writes the count and then the typed list. The Parcel
 * constructor reads them back in that order using Approval.CREATOR.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApprovalList implements Parcelable {

    public static final Parcelable.Creator<ApprovalList> CREATOR = new Parcelable.Creator<ApprovalList>() {
        @Override
        public ApprovalList createFromParcel(Parcel source) {
            return new ApprovalList(source);
        }

        @Override
        public ApprovalList[] newArray(int size) {
            return new ApprovalList[size];
        }
    };

    @Expose private int count;
    /**
     * The JSON key is customers, not approvals. If the key is missing, the list keeps its empty
     * default because the no-argument constructor runs.
     */
    @Expose @SerializedName("customers") private ArrayList<Approval> approvalList = new ArrayList<>();


    public ApprovalList(){

    }

    protected ApprovalList(Parcel in){
        count = in.readInt();
        approvalList = in.createTypedArrayList(Approval.CREATOR);
    }
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<Approval> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(ArrayList<Approval> approvalList) {
        this.approvalList = approvalList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeTypedList(this.approvalList);
    }
}
