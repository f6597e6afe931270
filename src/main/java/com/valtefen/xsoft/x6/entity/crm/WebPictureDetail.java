/*
 * Holds where one picture is served (host, id, secret and an rf value) and turns this into a Uri
 * through the static getUri. Gson fills the fields via @Expose, and the Parcel copies them in the
 * order host, id, rf, secret.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.MainApplication;
import com.google.gson.annotations.Expose;

public class WebPictureDetail implements Parcelable{
    /**
     * Takes three positional arguments, id, secret and then the requested type, joined by commas
     * after file/read.
     */
    private static final String FORMAT_PATH = "file/read/%1$s,%2$s,%3$s";

    @Expose
    private String host = "";
    @Expose
    private String rf = "";
    @Expose
    private String secret = "";
    @Expose
    private int id;

    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public String getRf() {
        return rf;
    }

    public String getSecret() {
        return secret;
    }

    public WebPictureDetail() {
    }

    /**
     * Keeps the scheme and path of the base URL, swaps in the picture's host and the port from
     * MainApplication, then appends the formatted path. For example, id 12, secret abc and type s
     * give file/read/12,abc,s, which addPathSegments splits on slashes into the segments file,
     * read and 12,abc,s.
     */
    public static Uri getUri(WebPictureDetail data,String type){
        String url = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .host(data.getHost())
                .port(MainApplication.getPictureServerPort())
                .addPathSegments(String.format(FORMAT_PATH,data.getId(),data.getSecret(),type))
                .build().toString();
        // String.replace changes every occurrence of https in the whole string, so the parsed Uri
        // uses the http scheme.
        if (url.contains("https")){
            url = url.replace("https","http");
        }
        return Uri.parse(url);
    }

    @Override
    public String toString() {
        return "WebPictureDetail{" +
                "host='" + host + '\'' +
                ", id='" + id + '\'' +
                ", rf='" + rf + '\'' +
                ", secret='" + secret + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.host);
        dest.writeInt(this.id);
        dest.writeString(this.rf);
        dest.writeString(this.secret);
    }

    /**
     * Reads in the same order writeToParcel writes; the int id sits between host and rf, so moving
     * either call breaks every later read.
     */
    protected WebPictureDetail(Parcel in) {
        this.host = in.readString();
        this.id = in.readInt();
        this.rf = in.readString();
        this.secret = in.readString();
    }

    public static final Parcelable.Creator<WebPictureDetail> CREATOR = new Parcelable.Creator<WebPictureDetail>() {
        @Override
        public WebPictureDetail createFromParcel(Parcel source) {
            return new WebPictureDetail(source);
        }

        @Override
        public WebPictureDetail[] newArray(int size) {
            return new WebPictureDetail[size];
        }
    };
}
