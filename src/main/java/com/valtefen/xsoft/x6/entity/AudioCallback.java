/*
 * Parcelable subclass of JsCallback that adds no fields. Writing and reading both defer to the
 * parent, so the parcel layout is exactly the same as JsCallback's.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.crm.JsCallback;

/**
 * H5 页面录音的参数。
 */
public class AudioCallback extends JsCallback {

    public AudioCallback() {
    }

    protected AudioCallback(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * This creator is needed so that unparcelling yields an AudioCallback rather than a plain
     * JsCallback.
     */
    public static final Creator<AudioCallback> CREATOR = new Creator<AudioCallback>() {
        @Override
        public AudioCallback createFromParcel(Parcel source) {
            return new AudioCallback(source);
        }

        @Override
        public AudioCallback[] newArray(int size) {
            return new AudioCallback[size];
        }
    };
}
