/*
 * Bundles one design's metadata with its list of pictures, both filled by Gson and parcelled
 * together so the pair can be passed between components as one object.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DesignDetail implements Parcelable {
    @Expose
    private DesignMessage message;
    @Expose
    private List<DesignPicture> picture;

    public DesignMessage getMessage() {
        return message;
    }

    public void setMessage(DesignMessage message) {
        this.message = message;
    }

    public List<DesignPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<DesignPicture> picture) {
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name, so the reader needs DesignMessage's class loader
        // to find it; a null message reads back as null.
        dest.writeParcelable(this.message, flags);
        // writeTypedList stores no class names, so reading depends on DesignPicture.CREATOR; a
        // null list reads back as null.
        dest.writeTypedList(this.picture);
    }

    public DesignDetail() {
    }

    protected DesignDetail(Parcel in) {
        this.message = in.readParcelable(DesignMessage.class.getClassLoader());
        this.picture = in.createTypedArrayList(DesignPicture.CREATOR);
    }

    public static final Creator<DesignDetail> CREATOR = new Creator<DesignDetail>() {
        @Override
        public DesignDetail createFromParcel(Parcel source) {
            return new DesignDetail(source);
        }

        @Override
        public DesignDetail[] newArray(int size) {
            return new DesignDetail[size];
        }
    };
}
