/*
 * Holds one owner log entry for a customer (text, image references, an optional video, a creation
 * time and the customer name) and moves it between Android components as a Parcel. Fields marked
 * @Expose are filled by Gson. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and Android rebuilds instances through CREATOR.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

/**
 * 拥有者日志 实体类。
 *
 */
public class OwnerLogEntity implements Parcelable {
    /**
     * id。
     */
    @Expose
    private int id;

    /**
     * 客户拥有者。
     */
    @Expose
    private int owner_user_id;

    /**
     * 客户id。
     */
    @Expose
    private int customer_id;

    /**
     * 文字内容。
     */
    @Expose
    private String content;

    /**
     * 图片列表。
     */
    @Expose
    private List<String> imgs;

    /**
     * 创建时间。
     */
    @Expose
    private Date create_time;

    /**
     * 视频。
     */
    @Expose
    private String video;

    /**
     * 客户名称。
     */
    @Expose
    private String customer_name;

    /**
     * Reads must follow the write order in writeToParcel exactly, because a Parcel carries no
     * field names; moving one read would place every later value in the wrong field.
     */
    protected OwnerLogEntity(Parcel in) {
        id = in.readInt();
        owner_user_id = in.readInt();
        customer_id = in.readInt();
        content = in.readString();
        imgs = in.createStringArrayList();
        // create_time travels as a Java-serialized Date, so this cast matches what writeToParcel
        // stored, and a null Date comes back as null.
        create_time = (Date) in.readSerializable();
        video = in.readString();
        customer_name = in.readString();
    }

    /**
     * Returns the first entry of imgs, or null when imgs is null or empty, so callers must handle
     * a missing picture; with imgs = [a, b] it returns a.
     */
    public String getFirstPicture() {
        if (imgs != null && imgs.size() > 0) {
            return imgs.get(0);
        }
        return null;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOwner_user_id(int owner_user_id) {
        this.owner_user_id = owner_user_id;
    }

    public int getOwner_user_id() {
        return owner_user_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.owner_user_id);
        dest.writeInt(this.customer_id);
        dest.writeString(this.content);
        dest.writeStringList(this.imgs);
        // Date has no dedicated Parcel method, so it goes through writeSerializable, which also
        // accepts null.
        dest.writeSerializable(this.create_time);
        dest.writeString(this.video);
        dest.writeString(this.customer_name);
    }

    /**
     * Used by Parcel and by OwnerLogWrapper's createTypedArrayList to rebuild each entry; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<OwnerLogEntity> CREATOR = new Parcelable.Creator<OwnerLogEntity>() {
        @Override
        public OwnerLogEntity createFromParcel(Parcel source) {
            return new OwnerLogEntity(source);
        }

        @Override
        public OwnerLogEntity[] newArray(int size) {
            return new OwnerLogEntity[size];
        }
    };
}
