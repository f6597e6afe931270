/*
 * Post snapshot carried inside a DynamicMessage, matching the base post except that img is a
 * DynamicImage object. Its Parcel form is the base block followed by img.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;

import com.valtefen.xsoft.x6.features.dynamic.DynamicTypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(DynamicTypeAdapter.class)
public class DynamicMessageContent extends BaseDynamic<DynamicMessageContent> {
    @Expose
    private DynamicImage img;

    public DynamicImage getImg() {
        return img;
    }

    public void setImg(DynamicImage img) {
        this.img = img;
    }

    public DynamicMessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // img is written after the base block, and the Parcel constructor reads it after super(in)
        // from the same position.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.img, flags);
    }

    protected DynamicMessageContent(Parcel in) {
        super(in);
        this.img = in.readParcelable(DynamicImage.class.getClassLoader());
    }

    public static final Creator<DynamicMessageContent> CREATOR = new Creator<DynamicMessageContent>() {
        @Override
        public DynamicMessageContent createFromParcel(Parcel source) {
            return new DynamicMessageContent(source);
        }

        @Override
        public DynamicMessageContent[] newArray(int size) {
            return new DynamicMessageContent[size];
        }
    };
}
