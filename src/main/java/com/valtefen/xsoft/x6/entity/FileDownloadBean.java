/*
 * Pairs a file URL with a file name and passes the pair between components as a Parcelable,
 * writing and reading the two strings in the same order: URL first, then name.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDownloadBean implements Parcelable {
    /**
     * Both fields default to empty strings. They become null only through a setter given null or a
     * null read back from a parcel.
     */
    private String FileUrl = "";
    private String FileName = "";

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileName() {
        return FileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileUrl);
        dest.writeString(this.FileName);
    }

    public FileDownloadBean() {
    }

    /**
     * Must read the URL before the name to match writeToParcel.
     */
    protected FileDownloadBean(Parcel in) {
        this.FileUrl = in.readString();
        this.FileName = in.readString();
    }

    public static final Parcelable.Creator<FileDownloadBean> CREATOR = new Parcelable.Creator<FileDownloadBean>() {
        @Override
        public FileDownloadBean createFromParcel(Parcel source) {
            return new FileDownloadBean(source);
        }

        @Override
        public FileDownloadBean[] newArray(int size) {
            return new FileDownloadBean[size];
        }
    };
}
