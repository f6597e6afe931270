/*
 * Holds one banner's JSON data and moves it between components as a Parcelable. writeToParcel
 * writes id, name, url, secret, host and rf in that order, and the Parcel constructor reads them
 * back in the same order. name, secret, host and rf have setters, so other code can rewrite them
 * after parsing, while id and url stay as Gson or the parcel set them. host and rf have no
 * getters, so their values leave this class only through parceling or Gson serialization.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 企业的广告横幅。name 为图片地址，为空时由 id 和 secret 拼出文件地址；url 为点击后打开的链接。
 */
public class AppBanners implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private String url;
    @Expose
    private String secret;
    @Expose
    private String host;
    @Expose
    private String rf;

    public AppBanners() {
    }

    protected AppBanners(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.secret = in.readString();
        this.host = in.readString();
        this.rf = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.secret);
        dest.writeString(this.host);
        dest.writeString(this.rf);
    }

    public static final Creator<AppBanners> CREATOR = new Creator<AppBanners>() {
        @Override
        public AppBanners createFromParcel(Parcel source) {
            return new AppBanners(source);
        }

        @Override
        public AppBanners[] newArray(int size) {
            return new AppBanners[size];
        }
    };
}
