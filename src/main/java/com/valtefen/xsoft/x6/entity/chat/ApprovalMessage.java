/*
 * Holds one approval notice, filled by Gson from JSON and passed between Android components as a
 * Parcelable. The parent's constructor and writeToParcel handle the shared notice fields first,
 * then this class reads and writes its own twelve values in a fixed order. The no-argument
 * constructor lets Gson apply the field initializers, so string keys missing from the JSON stay
 * empty rather than null. Customer details come from two sources, the nested Customer object and
 * the flat customer_address and customer_name fields, and separate getters expose each one.
 */
package com.valtefen.xsoft.x6.entity.chat;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalMessage extends NoticeMessage {
    /**
     * Read from the JSON key approvalObjInfo rather than info.
     */
    @Expose
    @SerializedName("approvalObjInfo")
    private String info = "";
    @Expose
    private String comment = "";
    @Expose
    private Customer customer;
    @Expose
    private int status;
    @Expose
    private String applicant = "";
    @Expose
    @SerializedName("apply_time")
    private String applyTime = "";
    @Expose
    private int isNew;
    /**
     * Shadows the parent's private businessId. Gson fills this one from the key businessId, while
     * the parent's comes from businessid, and getBusinessId below returns this one.
     */
    @Expose
    private long businessId;
    private String form_name = "";
    @Expose
    private int originalType;
    @Expose
    private String customer_address;
    @Expose
    private String customer_name; 
    /**
     * Must read exactly the sequence writeToParcel writes: the parent's fields via super, then
     * info, form_name, businessId and so on, which differs from declaration order. Any mismatch
     * shifts every later read.
     */
    protected ApprovalMessage(Parcel in) {
        super(in);
        info = in.readString();
        form_name = in.readString();
        businessId = in.readLong();
        comment = in.readString();
        // The class loader of Customer lets the parcel find Customer's CREATOR. A customer written
        // as null reads back as null.
        customer = in.readParcelable(Customer.class.getClassLoader());
        status = in.readInt();
        isNew = in.readInt();
        originalType = in.readInt();
        applicant = in.readString();
        applyTime = in.readString();
        customer_address = in.readString();
        customer_name = in.readString();
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
    public ApprovalMessage() {
    }
    public String getCustomer_address() {
        return customer_address;
    }
    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }
    public String getCustomer_name() {
        return customer_name;
    }
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
    public String getForm_name() {
        return form_name;
    }
    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }
    public int getIsNew() {
        return isNew;
    }
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
    public int getOriginalType() {
        return originalType;
    }
    public void setOriginalType(int originalType) {
        this.originalType = originalType;
    }
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<ApprovalMessage> CREATOR = new Creator<ApprovalMessage>() {
        @Override
        public ApprovalMessage createFromParcel(Parcel in) {
            return new ApprovalMessage(in);
        }
        @Override
        public ApprovalMessage[] newArray(int size) {
            return new ApprovalMessage[size];
        }
    };
    public String getInfo() {
        return info;
    }
    /**
     * Overrides the parent getter so callers see this class's businessId instead of the parent's
     * field.
     */
    @Override
    public long getBusinessId() {
        return businessId;
    }
    public String getComment() {
        return comment;
    }
    public int getStatus() {
        return status;
    }
    public Customer getCustomer() {
        return customer;
    }
    /**
     * Derived from the nested customer object, unlike getCustomer_address, which returns the flat
     * field. Returns null when no customer is set.
     */
    public String getCustomerAddress(){
        if(customer==null)return null;
        return customer.getAddress();
    }
    public String getCustomerName(){
        if(customer==null)return null;
        return customer.getName();
    }
    public String getApplicant() {
        // A null applicant, whether from a setter, Gson or the parcel, is returned as an empty
        // string.
        if(applicant==null)return "";
        return applicant;
    }
    public String getApplyTime() {
        return applyTime;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data must be written first because the parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(info);
        dest.writeString(form_name);
        dest.writeLong(businessId);
        dest.writeString(comment);
        dest.writeParcelable(customer, flags);
        dest.writeInt(status);
        dest.writeInt(isNew);
        dest.writeInt(originalType);
        dest.writeString(applicant);
        dest.writeString(applyTime);
        dest.writeString(customer_address);
        dest.writeString(customer_name);
    }
}
