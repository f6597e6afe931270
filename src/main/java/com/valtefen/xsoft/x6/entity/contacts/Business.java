/*
 * Represents a business as a Contacts entry, answering the abstract accessors with its own id,
 * name and logo while reporting no children and an icon of 0. Gson reads id from either "id" or
 * "businessid" and the banner list from "app_banners", and parses the nested employee object as an
 * Employee. writeToParcel and the Parcel constructor cover the same six fields in the same order,
 * with employee written as a nested Parcelable and the banners as a typed list.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 企业。当前用户所属的企业存于 BUSINESS 表，其在该企业中的员工信息（employee）存于 BUSINESS_EMPLOYEE 表。
 */
public class Business extends Contacts {
    @Expose
    @SerializedName(value = "id", alternate = "businessid")
    private long id;
    @Expose
    private String name;
    @Expose
    @SerializedName("short_name")
    private String shortName;
    @Expose
    private String logo;
    @Expose
    private Employee employee;
    @Expose
    @SerializedName("app_banners")
    private ArrayList<AppBanners> appBannerses = new ArrayList<>();

    public Business() {
    }

    public Business(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Business(long id, String name, String shortName, String logo) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.logo = logo;
    }

    protected Business(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.shortName = in.readString();
        this.logo = in.readString();
        // Passes Employee's class loader so the nested Parcelable's CREATOR can be found; a null
        // employee round-trips as null.
        this.employee = in.readParcelable(Employee.class.getClassLoader());
        this.appBannerses = in.createTypedArrayList(AppBanners.CREATOR);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public ArrayList<AppBanners> getAppBannerses() {
        return appBannerses;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public int getChildCount() {
        // Returns 0 unconditionally, so a business never reports any children.
        return 0;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.logo);
        dest.writeParcelable(this.employee, flags);
        dest.writeTypedList(this.appBannerses);
    }

    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel source) {
            return new Business(source);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
}
