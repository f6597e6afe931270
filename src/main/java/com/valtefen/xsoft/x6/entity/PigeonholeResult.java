/*
 * Holds the outcome of an archive operation as five string lists: un_accounted_payment_order,
 * un_accounted_order, success_customers, un_accounted_proceed_order and wf_exists_customer. Each
 * list starts empty and is filled by Gson through its @Expose field. Each is parceled with
 * writeStringList and read back with createStringArrayList, in the same fixed order on both sides.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 归档结果。
 */

public class PigeonholeResult implements Parcelable {
    @Expose
    private List<String> un_accounted_payment_order = new ArrayList<>();

    @Expose
    private List<String> un_accounted_order = new ArrayList<>();

    @Expose
    private List<String> success_customers = new ArrayList<>();

    @Expose
    private List<String> un_accounted_proceed_order = new ArrayList<>();

    @Expose
    private List<String> wf_exists_customer = new ArrayList<>();

    /**
     * Leaves all five lists empty and non-null.
     */
    public PigeonholeResult() {
    }

    /**
     * Reads the lists in write order. A list written as null comes back null, so the empty
     * defaults hold only for instances built with the no-arg constructor.
     */
    protected PigeonholeResult(Parcel in) {
        un_accounted_payment_order = in.createStringArrayList();
        un_accounted_order = in.createStringArrayList();
        success_customers = in.createStringArrayList();
        un_accounted_proceed_order = in.createStringArrayList();
        wf_exists_customer = in.createStringArrayList();
    }

    /**
     * Setters store the given reference, so later changes to the caller's list show through the
     * getter, and null replaces the empty default.
     */
    public void setUn_accounted_payment_order(List<String> un_accounted_payment_order) {
        this.un_accounted_payment_order = un_accounted_payment_order;
    }

    public List<String> getUn_accounted_payment_order() {
        return un_accounted_payment_order;
    }

    public void setUn_accounted_order(List<String> un_accounted_order) {
        this.un_accounted_order = un_accounted_order;
    }

    public List<String> getUn_accounted_order() {
        return un_accounted_order;
    }

    public void setSuccess_customers(List<String> success_customers) {
        this.success_customers = success_customers;
    }

    public List<String> getSuccess_customers() {
        return success_customers;
    }

    public void setUn_accounted_proceed_order(List<String> un_accounted_proceed_order) {
        this.un_accounted_proceed_order = un_accounted_proceed_order;
    }

    public List<String> getUn_accounted_proceed_order() {
        return un_accounted_proceed_order;
    }

    public void setWf_exists_customer(List<String> wf_exists_customer) {
        this.wf_exists_customer = wf_exists_customer;
    }

    public List<String> getWf_exists_customer() {
        return wf_exists_customer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is written with its length first, and the reader consumes all five in this order,
     * so a new list must go at the same position in both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.un_accounted_payment_order);
        dest.writeStringList(this.un_accounted_order);
        dest.writeStringList(this.success_customers);
        dest.writeStringList(this.un_accounted_proceed_order);
        dest.writeStringList(this.wf_exists_customer);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray for arrays; newArray
     * returns an array of nulls only.
     */
    public static final Parcelable.Creator<PigeonholeResult> CREATOR = new Parcelable.Creator<PigeonholeResult>() {
        @Override
        public PigeonholeResult createFromParcel(Parcel source) {
            return new PigeonholeResult(source);
        }

        @Override
        public PigeonholeResult[] newArray(int size) {
            return new PigeonholeResult[size];
        }
    };
}
