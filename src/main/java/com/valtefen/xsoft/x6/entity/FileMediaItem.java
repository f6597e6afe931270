/*
 * Marks a MediaItem that stands for a plain file. It adds no fields, so its Parcel constructor
 * defers entirely to MediaItem. CREATOR exists so that unparceling yields a FileMediaItem rather
 * than the base type.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;

import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;

/**
 * 要上传的一个普通文件（如录音），不是相册中的图片或视频。
 */
public class FileMediaItem extends MediaItem {

    public FileMediaItem() {
    }

    protected FileMediaItem(Parcel in) {
        super(in);
    }

    public static final Creator<FileMediaItem> CREATOR = new Creator<FileMediaItem>() {
        @Override
        public FileMediaItem createFromParcel(Parcel source) {
            return new FileMediaItem(source);
        }

        @Override
        public FileMediaItem[] newArray(int size) {
            return new FileMediaItem[size];
        }
    };
}
