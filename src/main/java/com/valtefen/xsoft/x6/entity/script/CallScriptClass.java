/*
 * A category of service scripts, just an id and a name, read by Gson and made Parcelable so it can
 * be passed in Intents. It has no setters, so its values come only from JSON or a Parcel.
 */
package com.valtefen.xsoft.x6.entity.script;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 服务话术的分类。
 */
public class CallScriptClass implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String name;

    public CallScriptClass() {
    }

    protected CallScriptClass(Parcel in) {
        this.id = in.readLong();
        // Must read id and then name, the order writeToParcel writes them.
        this.name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<CallScriptClass> CREATOR = new Creator<CallScriptClass>() {
        @Override
        public CallScriptClass createFromParcel(Parcel source) {
            return new CallScriptClass(source);
        }

        @Override
        public CallScriptClass[] newArray(int size) {
            return new CallScriptClass[size];
        }
    };
}
