/*
 * One service script entry as Gson reads it, passed between screens as a Parcelable. Title,
 * content and sort can be changed in place; id has no setter and keeps the value read from JSON or
 * a Parcel.
 */
package com.valtefen.xsoft.x6.entity.script;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 一条服务话术：标题、内容和在分类中的排序。
 */
public class CallScript implements Parcelable {
    /**
     * Read from the JSON key id; a missing key leaves it 0.
     */
    @Expose
    private long id;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private int sort;

    public CallScript() {
    }

    protected CallScript(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        // The read order mirrors writeToParcel: long id, two strings, then the int sort. Any new
        // field must be added at the same position in both places.
        this.sort = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the exact order the Parcel constructor reads them back.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.sort);
    }

    /**
     * Android finds this public static field by name to rebuild CallScript objects and arrays from
     * a Parcel.
     */
    public static final Creator<CallScript> CREATOR = new Creator<CallScript>() {
        @Override
        public CallScript createFromParcel(Parcel source) {
            return new CallScript(source);
        }

        @Override
        public CallScript[] newArray(int size) {
            return new CallScript[size];
        }
    };
}
