/*
 * A video item of the photo picker: the MediaItem fields plus a duration and a thumbnail path. In
 * a Parcel the base fields come first and these two follow.
 */
package com.valtefen.xsoft.x6.features.photo.entity;

import android.os.Parcel;

/**
 * 相册中的一段视频：时长（毫秒）和缩略图路径。
 */
public class MediaVideo extends MediaItem {
    /**
     * Milliseconds stored in an int, which holds up to about 24.8 days.
     */
    private int duration;
    private String thumbnails;

    public MediaVideo() {
    }

    public MediaVideo(int type, String name) {
        super(type, name);
    }

    protected MediaVideo(Parcel in) {
        super(in);
        // Reads duration and then thumbnails, matching writeToParcel; changing one order without
        // the other shifts every later value.
        this.duration = in.readInt();
        this.thumbnails = in.readString();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.duration);
        dest.writeString(this.thumbnails);
    }

    /**
     * Android looks up this field by name to rebuild the object, so an item sent in an Intent
     * comes back as a MediaVideo with its extra fields.
     */
    public static final Creator<MediaVideo> CREATOR = new Creator<MediaVideo>() {
        @Override
        public MediaVideo createFromParcel(Parcel source) {
            return new MediaVideo(source);
        }

        @Override
        public MediaVideo[] newArray(int size) {
            return new MediaVideo[size];
        }
    };
}
