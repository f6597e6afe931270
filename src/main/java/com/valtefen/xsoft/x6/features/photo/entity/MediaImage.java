/*
 * A picture item of the photo picker: the MediaItem fields plus the name of the bucket that holds
 * it, written to and read from a Parcel.
 */
package com.valtefen.xsoft.x6.features.photo.entity;

import android.os.Parcel;

/**
 * 相册中的一张图片，bucketDisplayName 为所在相册名。
 */
public class MediaImage extends MediaItem {
    private String bucketDisplayName;

    public MediaImage() {
    }

    public MediaImage(int type, String name) {
        super(type, name);
    }

    protected MediaImage(Parcel in) {
        super(in);
        // Read after the base fields because writeToParcel writes it after them; the two orders
        // must stay in step.
        this.bucketDisplayName = in.readString();
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended last, matching the read in the Parcel constructor.
        dest.writeString(this.bucketDisplayName);
    }

    /**
     * Android looks up this field by name to rebuild the object, so an item sent in an Intent
     * comes back as a MediaImage.
     */
    public static final Creator<MediaImage> CREATOR = new Creator<MediaImage>() {
        @Override
        public MediaImage createFromParcel(Parcel source) {
            return new MediaImage(source);
        }

        @Override
        public MediaImage[] newArray(int size) {
            return new MediaImage[size];
        }
    };
}
