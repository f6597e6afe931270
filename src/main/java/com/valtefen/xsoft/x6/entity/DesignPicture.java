/*
 * Describes one picture of a design, with its design id, item name, sort position, creator and
 * editor details, two Date fields and panorama_imgs, on top of id and imgs inherited from
 * BasePicture. Gson fills the @Expose fields, and the parcel writes and reads everything,
 * including the inherited pair, in one shared order. DesignDetail rebuilds lists of it through
 * CREATOR.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class DesignPicture extends BasePicture implements Parcelable {
    @Expose
    private int design_id;
    @Expose
    private String item_name;
    @Expose
    private int sort;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;
    /**
     * editor_id is a String here, unlike the int creator_id, and is parcelled with writeString.
     */
    @Expose
    private String editor_id;
    @Expose
    private Date edit_time;
    @Expose
    private String panorama_imgs;

    public void setDesign_id(int design_id) {
        this.design_id = design_id;
    }

    public int getDesign_id() {
        return design_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setEditor_id(String editor_id) {
        this.editor_id = editor_id;
    }

    public String getEditor_id() {
        return editor_id;
    }

    public void setEdit_time(Date edit_time) {
        this.edit_time = edit_time;
    }

    public Date getEdit_time() {
        return edit_time;
    }

    public void setPanorama_imgs(String panorama_imgs) {
        this.panorama_imgs = panorama_imgs;
    }

    public String getPanorama_imgs() {
        return panorama_imgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.design_id);
        dest.writeString(this.item_name);
        dest.writeInt(this.sort);
        dest.writeString(this.imgs);
        dest.writeInt(this.creator_id);
        // Dates travel as epoch milliseconds with -1 meaning null, so a Date whose getTime() is -1
        // also comes back null.
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeString(this.editor_id);
        dest.writeLong(this.edit_time != null ? this.edit_time.getTime() : -1);
        dest.writeString(this.panorama_imgs);
    }

    public DesignPicture() {
    }

    protected DesignPicture(Parcel in) {
        this.id = in.readInt();
        this.design_id = in.readInt();
        this.item_name = in.readString();
        this.sort = in.readInt();
        this.imgs = in.readString();
        this.creator_id = in.readInt();
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.editor_id = in.readString();
        long tmpEdit_time = in.readLong();
        this.edit_time = tmpEdit_time == -1 ? null : new Date(tmpEdit_time);
        this.panorama_imgs = in.readString();
    }

    /**
     * DesignDetail's createTypedArrayList uses this CREATOR for each element, and newArray serves
     * typed arrays.
     */
    public static final Creator<DesignPicture> CREATOR = new Creator<DesignPicture>() {
        @Override
        public DesignPicture createFromParcel(Parcel source) {
            return new DesignPicture(source);
        }

        @Override
        public DesignPicture[] newArray(int size) {
            return new DesignPicture[size];
        }
    };
}
