/*
 * Base of the picker's picture and video items: shared fields, Parcel writing and reading, and
 * identity by file path. Subclasses first call this class's Parcel constructor and writeToParcel
 * and then append their own fields, so the base fields always come first in a parcel. equals and
 * hashCode look only at originalPath, so sets and list lookups treat two items with the same path
 * as one item, whichever subclass they are.
 */
package com.valtefen.xsoft.x6.features.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册中的一项。type 为 0 时是一个文件（originalPath 为其路径）；1（录像）和 2（拍照）是列表头上
 * 打开相机的入口，只有名称。两项的 originalPath 相同即为同一项。
 */
public abstract class MediaItem implements Parcelable {
    private int id;
    private String originalPath;
    private long size;
    private int type;
    private String name;

    public MediaItem() {
    }

    public MediaItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, originalPath, size, type, name. A
     * subclass's extra fields follow.
     */
    protected MediaItem(Parcel in) {
        this.id = in.readInt();
        this.originalPath = in.readString();
        this.size = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An item with no path equals only itself, so camera entries made by the (type, name)
        // constructor never match each other.
        if (!(o instanceof MediaItem) || originalPath == null) return false;
        return originalPath.equals(((MediaItem) o).originalPath);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0. This is consistent with equals, because an item without a path
        // is equal only to itself.
        return originalPath != null ? originalPath.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.originalPath);
        dest.writeLong(this.size);
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }
}
