/*
 * Holds one company entry parsed by Gson and passes it between Android components as a Parcelable.
 * The JSON keys business_name, depname and employee_name map onto camel-case fields, and email is
 * matched by its own name. No setters exist, so the values come only from Gson or from the parcel
 * constructor. The parcel constructor and writeToParcel must list the four strings in the same
 * order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户详情中的一个所属企业：企业名、所在部门、员工名及企业邮箱。
 */
public class MyBusiness implements Parcelable {
    @Expose
    @SerializedName("business_name")
    private String businessName;
    @Expose
    @SerializedName("depname")
    private String depName;
    @Expose
    @SerializedName("employee_name")
    private String employeeName;
    @Expose
    private String email;

    /**
     * Gson uses a no-argument constructor when one exists, so this constructor leaves every field
     * null until parsing fills it.
     */
    public MyBusiness() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. A new field must go at the
     * same position in both methods, or values shift into the wrong fields.
     */
    protected MyBusiness(Parcel in) {
        this.businessName = in.readString();
        this.depName = in.readString();
        this.employeeName = in.readString();
        this.email = in.readString();
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDepName() {
        return depName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessName);
        dest.writeString(this.depName);
        dest.writeString(this.employeeName);
        dest.writeString(this.email);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object, and it hands the parcel to
     * the protected constructor.
     */
    public static final Creator<MyBusiness> CREATOR = new Creator<MyBusiness>() {
        @Override
        public MyBusiness createFromParcel(Parcel source) {
            return new MyBusiness(source);
        }

        @Override
        public MyBusiness[] newArray(int size) {
            return new MyBusiness[size];
        }
    };
}
