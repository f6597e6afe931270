/*
 * Holds photo request parameters from a web page, extending JsCallback with a watermark flag, the
 * list of photos already chosen and a maximum count. PhotoItem describes each photo and is itself
 * Parcelable, so the whole request, list included, can pass between components. writeToParcel
 * emits the callback, a flag byte, the typed list and the max count, and the parcel constructor
 * reads them back in that order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * H5 页面拍照、上传图片的参数：是否加水印、已有的图片和最多可选的张数。
 */
public class WebPhoto extends JsCallback {
    @Expose
    private boolean waterMarker;
    @Expose
    private ArrayList<PhotoItem> photos;
    /**
     * Stays 0 when the JSON omits it. Nothing here compares it with the size of photos.
     */
    @Expose
    private int maxCount;

    public WebPhoto() {
    }

    protected WebPhoto(Parcel in) {
        super(in);
        // The flag travels as a byte, 1 for true and 0 for false. On reading, any nonzero byte
        // counts as true.
        this.waterMarker = in.readByte() != 0;
        // Rebuilds each item through PhotoItem.CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        this.photos = in.createTypedArrayList(PhotoItem.CREATOR);
        this.maxCount = in.readInt();
    }

    public boolean isWaterMarker() {
        return waterMarker;
    }

    public ArrayList<PhotoItem> getPhotos() {
        return photos;
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.waterMarker ? (byte) 1 : (byte) 0);
        // Calls writeToParcel on each PhotoItem, so the layout of PhotoItem's parcel is nested
        // inside this one.
        dest.writeTypedList(this.photos);
        dest.writeInt(this.maxCount);
    }

    public static final Creator<WebPhoto> CREATOR = new Creator<WebPhoto>() {
        @Override
        public WebPhoto createFromParcel(Parcel source) {
            return new WebPhoto(source);
        }

        @Override
        public WebPhoto[] newArray(int size) {
            return new WebPhoto[size];
        }
    };

    /**
     * 一张图片（或文件）：service 为上传后服务器上的路径，local 为本地文件路径，
     * url 为显示用的地址（如 "file://" 加本地路径），size 为文件大小。
     */
    public static class PhotoItem implements Parcelable {
        @Expose
        private String service;
        @Expose
        private String local;
        @Expose
        private String url;
        @Expose
        private long size;

        public PhotoItem() {
        }

        /**
         * Reads the three strings and then the size long, mirroring writeToParcel.
         */
        protected PhotoItem(Parcel in) {
            this.service = in.readString();
            this.local = in.readString();
            this.url = in.readString();
            this.size = in.readLong();
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        /**
         * Returns the url field even though the getter name differs from the field and from
         * setUrl.
         */
        public String getImgUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * size is a long written to the parcel after the three strings.
         */
        public void setSize(long size) {
            this.size = size;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.service);
            dest.writeString(this.local);
            dest.writeString(this.url);
            dest.writeLong(this.size);
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each item of the list.
         */
        public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
            @Override
            public PhotoItem createFromParcel(Parcel source) {
                return new PhotoItem(source);
            }

            @Override
            public PhotoItem[] newArray(int size) {
                return new PhotoItem[size];
            }
        };
    }
}
