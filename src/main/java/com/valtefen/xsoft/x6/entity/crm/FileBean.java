/*
 * Describes one file or image attached to a customer visit, filled by Gson from JSON and carried
 * between Android components as a Parcelable. The protected Parcel constructor reads back the ten
 * values writeToParcel emits, in the same order, and CREATOR is the entry point Android calls to
 * run it. The creation time is the one field that needs special encoding, because the Date may be
 * null while the parcel stores it as a primitive long.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 见客户 文件基础类
 */

public class FileBean implements Parcelable {
    @Expose
    private int id;
    /**
     * Gson fills this field from either the imgs key or the url key; if both appear, the one read
     * last wins. Serialization writes the key as imgs.
     */
    @Expose
    @SerializedName(value = "imgs", alternate = "url")
    private String imgs = "";
    @Expose
    private String employee_name = "";
    @Expose
    private int business_id;
    @Expose
    private String item_name = "";
    @Expose
    private int creator_id;
    @Expose
    private int customer_id;
    /**
     * Has no default, so it stays null when the key is absent, and writeToParcel has to handle
     * that null.
     */
    @Expose
    private Date create_time ;
    @Expose
    private String file_size = "";
    @Expose
    private String file_name = "";

    public FileBean() {
    }

    protected FileBean(Parcel in) {
        id = in.readInt();
        imgs = in.readString();
        employee_name = in.readString();
        business_id = in.readInt();
        item_name = in.readString();
        creator_id = in.readInt();
        customer_id = in.readInt();
        // -1 stands for a null Date. For example, a stored 1500000000000 reads back as that
        // instant, while -1 gives null. A Date set exactly one millisecond before the epoch also
        // reads back as null, because its getTime is -1.
        long tmpCreate_time = in.readLong();
        create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        file_size = in.readString();
        file_name = in.readString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imgs);
        dest.writeString(this.employee_name);
        dest.writeInt(this.business_id);
        dest.writeString(this.item_name);
        dest.writeInt(this.creator_id);
        dest.writeInt(this.customer_id);
        // Mirrors the constructor: a null Date becomes -1, so a single long slot still follows
        // customer_id and the later string reads stay aligned.
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeString(this.file_size);
        dest.writeString(this.file_name);
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; it only delegates to the
     * protected constructor.
     */
    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel source) {
            return new FileBean(source);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };

    @Override
    public String toString() {
        return "FileBean{" +
                "id=" + id +
                ", imgs='" + imgs + '\'' +
                ", employee_name='" + employee_name + '\'' +
                ", business_id=" + business_id +
                ", item_name='" + item_name + '\'' +
                ", creator_id=" + creator_id +
                ", customer_id=" + customer_id +
                ", create_time=" + create_time +
                ", file_size='" + file_size + '\'' +
                ", file_name='" + file_name + '\'' +
                '}';
    }
}
