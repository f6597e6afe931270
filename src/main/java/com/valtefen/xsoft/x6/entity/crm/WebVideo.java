/*
 * Holds video request parameters from a web page and adds no fields to JsCallback. Its own CREATOR
 * rebuilds a WebVideo rather than a plain JsCallback, and its parcel holds only the inherited
 * callback string.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;

/**
 * H5 页面拍摄、上传视频的参数。
 */
public class WebVideo extends JsCallback {

    public WebVideo() {
    }

    protected WebVideo(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the parent's data is written. A field added here must be written after the super call
     * and read after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<WebVideo> CREATOR = new Creator<WebVideo>() {
        @Override
        public WebVideo createFromParcel(Parcel source) {
            return new WebVideo(source);
        }

        @Override
        public WebVideo[] newArray(int size) {
            return new WebVideo[size];
        }
    };
}
