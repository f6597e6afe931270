/*
 * Holds a company post as a BaseDynamic typed on Dynamic, adding a title, a link and an image URL.
 * Parceling chains to BaseDynamic: its fields come first, then the three strings, and the parcel
 * constructor reads them back in that order.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

/**
 * 公司动态（type 为 1001）：标题、链接和封面图，转发时原文放在 original。
 */
public class DynamicCompany extends BaseDynamic<Dynamic> {
    @Expose
    private String title;
    @Expose
    private String url;
    /**
     * Keeps the JSON key as the field name, since there is no SerializedName.
     */
    @Expose
    private String img_url;

    public DynamicCompany() {
    }

    /**
     * super(in) must come first because BaseDynamic wrote its own fields before these.
     */
    protected DynamicCompany(Parcel in) {
        super(in);
        this.title = in.readString();
        this.url = in.readString();
        this.img_url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg_url() {
        return img_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.img_url);
    }

    /**
     * This CREATOR hides the inherited one, so unparceling yields a DynamicCompany.
     */
    public static final Creator<DynamicCompany> CREATOR = new Creator<DynamicCompany>() {
        @Override
        public DynamicCompany createFromParcel(Parcel source) {
            return new DynamicCompany(source);
        }

        @Override
        public DynamicCompany[] newArray(int size) {
            return new DynamicCompany[size];
        }
    };
}
