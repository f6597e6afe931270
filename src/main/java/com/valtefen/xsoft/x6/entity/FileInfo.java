/*
 * Describes one file or folder on local storage and gives files an order in which folders come
 * before files. Builder turns a path into a populated instance: it reads the File, formats size
 * and date through FileUtil and DateUtil, and maps the result of FileUtil.getFileFormat on the
 * name to a MimeType through FileManager. Parcelable and Serializable let the result move between
 * components. Identity is by path, while sorting is by folder flag and then name.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.features.file.utils.FileManager;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.valtefen.xsoft.x6.utils.DateUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * Description:  文件信息
 */
public class FileInfo implements Comparable<FileInfo>, Serializable, Parcelable {
    /**
     * 文件名称
     */
    private String fileName = "";

    /**
     * 文件路径
     */
    private String filePath = "";

    /**
     * 文件大小
     */
    private long fileSize;

    /**
     * 文件大小格式化
     */
    private String fileSizeStr = "";

    /**
     * 最后修改时间
     */
    private long lastModifyTime;

    /**
     * 添加时间
     */
    private long addTime;

    /**
     * 最后修改时间格式化
     */
    private String lastModifyTimeStr = "";

    /**
     * 添加时间格式化
     */
    private String addTimeStr = "";

    /**
     * 是否为文件夹
     */
    private boolean isDir;

    /**
     * 文件MimeType类型
     */
    private MimeType mimeType;

    /**
     * Set only through setLogo. Builder leaves it at 0, and it is parcelled with the other fields.
     */
    private int logo;

    public FileInfo() {
    }

    /**
     * Reads fields in exactly writeToParcel's order. mimeType is never written, so an unparcelled
     * instance has a null mimeType until setMimeType is called.
     */
    protected FileInfo(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileSizeStr = in.readString();
        lastModifyTimeStr = in.readString();
        addTimeStr = in.readString();
        isDir = in.readByte() != 0;
        fileSize = in.readLong();
        lastModifyTime = in.readLong();
        addTime = in.readLong();
        logo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(fileSizeStr);
        dest.writeString(lastModifyTimeStr);
        dest.writeString(addTimeStr);
        dest.writeByte((byte) (isDir ? 1 : 0));
        dest.writeLong(fileSize);
        dest.writeLong(lastModifyTime);
        dest.writeLong(addTime);
        dest.writeInt(logo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    @Override
    public int compareTo(FileInfo another) {
        if (this.isDir()) {
            if (another.isDir()) {
                // 两者都是文件夹时英文名小的在前
                return fileName.compareToIgnoreCase(another.getFileName());
            }

            return -1;
        }

        if (another.isDir()) {
            return 1;
        }

        return fileName.compareToIgnoreCase(another.getFileName());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof FileInfo) {
            FileInfo f = (FileInfo) o;
            return (f.filePath).equals(this.filePath);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return filePath.hashCode();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public void setFileSizeStr(String fileSizeStr) {
        this.fileSizeStr = fileSizeStr;
    }

    public String getLastModifyTimeStr() {
        return lastModifyTimeStr;
    }

    public void setLastModifyTimeStr(String lastModifyTimeStr) {
        this.lastModifyTimeStr = lastModifyTimeStr;
    }

    public MimeType getMimeType() {
        return mimeType;
    }

    public void setMimeType(MimeType mimeType) {
        this.mimeType = mimeType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    /**
     * 文件MimeType类型
     */
    public enum MimeType {
        APK,
        TXT,
        IMAGE,
        RAR,
        DOC,
        PPT,
        XLS,
        HTML,
        MUSIC,
        VIDEO,
        PDF,
        UNKNOWN;
    }

    /**
     * FileInfo构造器
     */
    public static class Builder {
        /**
         * Stays null when the path does not exist, in which case build() returns null and callers
         * must check the result.
         */
        FileInfo fileInfo;

        public Builder(String filePath) {
            // All population happens only when FileUtil reports that the path exists; otherwise no
            // FileInfo is created at all.
            if (FileUtil.isFileExist(filePath)) {
                final File file = new File(filePath);
                fileInfo = new FileInfo();
                fileInfo.fileName = file.getName();
                fileInfo.filePath = file.getAbsolutePath();
                fileInfo.isDir = file.isDirectory();
                // Folders keep only name, path and the flag. Size, modify time, size text and
                // mimeType keep their defaults (0, empty string, null).
                if (!fileInfo.isDir) {
                    fileInfo.fileSize = file.length();
                    fileInfo.fileSizeStr = FileUtil.getFileSizeStr(fileInfo.fileSize);
                    fileInfo.lastModifyTime = file.lastModified();
                    // Converts the millisecond timestamp to a Date so DateUtil can format it with
                    // the yyyy-MM-dd pattern.
                    Date dt = new java.util.Date(fileInfo.lastModifyTime);
                    fileInfo.lastModifyTimeStr = DateUtil.getDateString("yyyy-MM-dd", dt);

                    // 初始化mineType字段
                    String format = FileUtil.getFileFormat(fileInfo.fileName);
                    // An empty or null format gives UNKNOWN, and so does a format FileManager
                    // cannot map, so every non-folder built here ends with a non-null mimeType.
                    if (TextUtils.isEmpty(format)) {
                        fileInfo.mimeType = MimeType.UNKNOWN;
                    } else {
                        MimeType mimeType = FileManager.getInstance().getMimeType(format);
                        if (mimeType == null) mimeType = MimeType.UNKNOWN;
                        fileInfo.mimeType = mimeType;
                    }
                }
            }
        }

        /**
         * Returns the instance created in the constructor, or null if the path did not exist.
         * Repeated calls return the same object.
         */
        public FileInfo build() {
            return fileInfo;
        }
    }
}
