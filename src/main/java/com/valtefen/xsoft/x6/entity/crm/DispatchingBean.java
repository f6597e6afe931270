/*
 * Holds one customer's logo, name, phone, address, stage text, id and two time strings, plus two
 * string lists kept apart as un_dispatching_list and dispatching_list. Gson fills each exposed
 * field from a key with its exact name. The lists are typed List<String> and travel through
 * writeStringList and createStringArrayList. After unparcelling they are ArrayList instances,
 * whatever list type was set before.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class DispatchingBean implements Parcelable{

    /**
     * customer_logo : 1
     * customer_name : 1
     * customer_phone : 1
     * un_dispatching_list : [1]
     * last_operate_time : 1
     * claim_time : 1
     * dispatching_list : [1]
     */
    @Expose
    private String customer_logo = "";
    @Expose
    private String customer_name = "";
    @Expose
    private String customer_phone = "";
    /**
     * Both list fields start as empty ArrayLists, so JSON without these keys still gives non-null
     * lists.
     */
    @Expose
    private List<String> un_dispatching_list = new ArrayList<>();
    @Expose
    private String last_operate_time = "";
    /**
     * claim_time and last_operate_time are kept as plain strings, with no parsing or format check
     * here.
     */
    @Expose
    private String claim_time = "";
    @Expose
    private List<String> dispatching_list = new ArrayList<>();
    @Expose
    private String address = "";
    /**
     * customer_id is the only numeric field; every other scalar is a string that defaults to
     * empty.
     */
    @Expose
    private int customer_id;
    @Expose
    private String stages = "";

    public DispatchingBean() {
    }

    public String getClaim_time() {
        return claim_time;
    }

    public void setClaim_time(String claim_time) {
        this.claim_time = claim_time;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getCustomer_logo() {
        return customer_logo;
    }

    public void setCustomer_logo(String customer_logo) {
        this.customer_logo = customer_logo;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    /**
     * Stores the given list as is. writeStringList writes a null list as a null marker, and it
     * reads back as null.
     */
    public void setUn_dispatching_list(List<String> un_dispatching_list) {
        this.un_dispatching_list = un_dispatching_list;
    }

    public List<String> getUn_dispatching_list() {
        return un_dispatching_list;
    }

    public void setLast_operate_time(String last_operate_time) {
        this.last_operate_time = last_operate_time;
    }

    public String getLast_operate_time() {
        return last_operate_time;
    }

    public void setDispatching_list(List<String> dispatching_list) {
        this.dispatching_list = dispatching_list;
    }

    public List<String> getDispatching_list() {
        return dispatching_list;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order differs from the declaration order: customer_id is written before address.
     * The Parcel constructor matches this order, so any change must be made on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customer_logo);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_phone);
        dest.writeStringList(this.un_dispatching_list);
        dest.writeString(this.last_operate_time);
        dest.writeString(this.claim_time);
        dest.writeStringList(this.dispatching_list);
        dest.writeInt(this.customer_id);
        dest.writeString(this.address);
        dest.writeString(this.stages);
    }

    /**
     * Reads back in writeToParcel's order, rebuilding each string list as a new ArrayList.
     */
    protected DispatchingBean(Parcel in) {
        this.customer_logo = in.readString();
        this.customer_name = in.readString();
        this.customer_phone = in.readString();
        this.un_dispatching_list = in.createStringArrayList();
        this.last_operate_time = in.readString();
        this.claim_time = in.readString();
        this.dispatching_list = in.createStringArrayList();
        this.customer_id = in.readInt();
        this.address = in.readString();
        this.stages = in.readString();
    }

    /**
     * Lets the framework create DispatchingBean objects and arrays from a parcel.
     */
    public static final Creator<DispatchingBean> CREATOR = new Creator<DispatchingBean>() {
        @Override
        public DispatchingBean createFromParcel(Parcel source) {
            return new DispatchingBean(source);
        }

        @Override
        public DispatchingBean[] newArray(int size) {
            return new DispatchingBean[size];
        }
    };
}
