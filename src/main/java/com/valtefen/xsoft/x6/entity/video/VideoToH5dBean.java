/*
 * Describes an uploaded video by its video address, cover image address and pixel width and
 * height. It can be written to JSON through Gson, passed in Parcels and cloned. All fields are
 * primitives or immutable strings, so the shallow copy from Object.clone is an independent object.
 */
package com.valtefen.xsoft.x6.entity.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 上传后的视频：视频地址、封面地址和宽高，也以 JSON 交给 H5 页面和动态。
 */
public class VideoToH5dBean implements Cloneable, Parcelable {
    @Expose
    private String videoUrl;
    @Expose
    private String imgsUrl;
    /**
     * Width and height are 0 until set or read from JSON.
     */
    @Expose
    private int width;
    @Expose
    private int height;

    public VideoToH5dBean() {
    }

    protected VideoToH5dBean(Parcel in) {
        this.videoUrl = in.readString();
        this.imgsUrl = in.readString();
        this.width = in.readInt();
        // The read order must match writeToParcel: two strings, then width and height as ints.
        this.height = in.readInt();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field; it succeeds only because the class implements Cloneable,
        // and otherwise it would throw CloneNotSupportedException.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrl);
        dest.writeString(this.imgsUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public static final Creator<VideoToH5dBean> CREATOR = new Creator<VideoToH5dBean>() {
        @Override
        public VideoToH5dBean createFromParcel(Parcel source) {
            return new VideoToH5dBean(source);
        }

        @Override
        public VideoToH5dBean[] newArray(int size) {
            return new VideoToH5dBean[size];
        }
    };
}
