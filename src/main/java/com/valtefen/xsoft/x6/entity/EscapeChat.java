/*
 * Carries an approval record that Gson parses from JSON and that moves between components as a
 * Parcelable. The JSON keys approval_id, businessid and approval_obj_info map onto camel-case
 * fields through @SerializedName, while comment keeps its own name. writeToParcel emits the two
 * longs and then the two strings, and the Parcel constructor reads them back in exactly that
 * order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 逃单审批：审批 id、企业 id，及消息里显示的项目信息和申请说明。
 */
public class EscapeChat implements Parcelable {
    /**
     * This is a primitive long, so a JSON object without this key leaves it at 0 rather than null;
     * businessId behaves the same way.
     */
    @Expose
    @SerializedName("approval_id")
    private long approvalId;
    @Expose
    @SerializedName("businessid")
    private long businessId;
    @Expose
    @SerializedName("approval_obj_info")
    private String approvalObjInfo;
    @Expose
    private String comment;

    public EscapeChat() {
    }

    protected EscapeChat(Parcel in) {
        this.approvalId = in.readLong();
        this.businessId = in.readLong();
        this.approvalObjInfo = in.readString();
        this.comment = in.readString();
    }

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    /**
     * approvalObjInfo and comment have no setters, so only Gson or the Parcel constructor fills
     * them.
     */
    public String getApprovalObjInfo() {
        return approvalObjInfo;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.approvalId);
        dest.writeLong(this.businessId);
        dest.writeString(this.approvalObjInfo);
        dest.writeString(this.comment);
    }

    public static final Creator<EscapeChat> CREATOR = new Creator<EscapeChat>() {
        @Override
        public EscapeChat createFromParcel(Parcel source) {
            return new EscapeChat(source);
        }

        @Override
        public EscapeChat[] newArray(int size) {
            return new EscapeChat[size];
        }
    };
}
