/*
 * Holds one image of a post: its URL plus width and height as ints. Gson parses it from the keys
 * img, w and h, and it passes between components as a Parcelable.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 动态中的一张图片：地址和宽高。
 */
public class DynamicImage implements Parcelable {
    @Expose
    private String img;
    /**
     * w and h are 0 when the JSON omits them, so any aspect ratio computed from them must guard
     * against division by zero.
     */
    @Expose
    private int w;
    @Expose
    private int h;

    public DynamicImage() {
    }

    /**
     * Reads a string and then two ints, the same order as writeToParcel. Swapping w and h would
     * swap the stored dimensions.
     */
    protected DynamicImage(Parcel in) {
        this.img = in.readString();
        this.w = in.readInt();
        this.h = in.readInt();
    }

    public String getImg() {
        return img;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.w);
        dest.writeInt(this.h);
    }

    public static final Creator<DynamicImage> CREATOR = new Creator<DynamicImage>() {
        @Override
        public DynamicImage createFromParcel(Parcel source) {
            return new DynamicImage(source);
        }

        @Override
        public DynamicImage[] newArray(int size) {
            return new DynamicImage[size];
        }
    };
}
