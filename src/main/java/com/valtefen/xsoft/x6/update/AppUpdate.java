/*
 * Holds one available app update: Gson fills the annotated fields from JSON, and the object is
 * passed between components as a Parcelable, which the update activity reads from its intent extra
 * "data". The unannotated fields are filled through setters or the second constructor, and
 * toString lists every field.
 */
package com.valtefen.xsoft.x6.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppUpdate implements Parcelable {

    public static final int STATUS_IGNORE = 0x1001;
    /**
     * 是否强制更新
     */
    @SerializedName("AndroidUpdateMust")
    private boolean isMustUpdate;

    /**
     * 强制更新的解释
     */
    @SerializedName("AndroidUpdateMustDescript")
    private String mustUpdateDesc;

    /**
     * Fields without SerializedName, like this one and status, updateTime and filePath, are
     * matched by Gson under their own field names when present in the JSON.
     */
    private long downloadID;

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("VersionName")
    private String verName;

    /**
     * An absent VersionCode key leaves 0.
     */
    @SerializedName("VersionCode")
    private long verCode;

    private int status;
    private long updateTime;
    private String filePath;

    public AppUpdate() {
    }

    /**
     * Leaves filePath, the forced-update flag and its text at their defaults: null, false and
     * null.
     */
    public AppUpdate(long verCode, long downloadID, String fileName, String verName, int status, long updateTime) {
        this.verCode = verCode;
        this.downloadID = downloadID;
        this.fileName = fileName;
        this.verName = verName;
        this.status = status;
        this.updateTime = updateTime;
    }

    public boolean isMustUpdate() {
        return isMustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        isMustUpdate = mustUpdate;
    }

    public String getMustUpdateDesc() {
        return mustUpdateDesc;
    }

    public void setMustUpdateDesc(String mustUpdateDesc) {
        this.mustUpdateDesc = mustUpdateDesc;
    }

    public long getVerCode() {
        return verCode;
    }

    public void setVerCode(long verCode) {
        this.verCode = verCode;
    }

    public long getDownloadID() {
        return downloadID;
    }

    public void setDownloadID(long downloadID) {
        this.downloadID = downloadID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "AppUpdate{" +
                "verCode=" + verCode +
                ", downloadID=" + downloadID +
                ", fileName='" + fileName + '\'' +
                ", verName='" + verName + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                ", filePath='" + filePath + '\'' +
                ", isMustUpdate=" + isMustUpdate +
                ", mustUpdateDesc='" + mustUpdateDesc + '\'' +
                '}';
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor read for read; the boolean goes as one byte, 1
     * or 0. A new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.downloadID);
        dest.writeString(this.fileName);
        dest.writeString(this.verName);
        dest.writeLong(this.verCode);
        dest.writeInt(this.status);
        dest.writeLong(this.updateTime);
        dest.writeString(this.filePath);
        dest.writeByte(isMustUpdate?(byte)1:(byte)0);
        dest.writeString(this.mustUpdateDesc);
    }

    /**
     * Reads in exactly the order writeToParcel writes; any byte other than 0 is read back as true.
     */
    protected AppUpdate(Parcel in) {
        this.downloadID = in.readLong();
        this.fileName = in.readString();
        this.verName = in.readString();
        this.verCode = in.readLong();
        this.status = in.readInt();
        this.updateTime = in.readLong();
        this.filePath = in.readString();
        isMustUpdate = in.readByte()!=0;
        mustUpdateDesc = in.readString();
    }

    /**
     * Lets Android rebuild the object from a Parcel, as getParcelableExtra does in the update
     * activity.
     */
    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel source) {
            return new AppUpdate(source);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };
}
