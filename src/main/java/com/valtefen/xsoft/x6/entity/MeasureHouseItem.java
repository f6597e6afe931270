/*
 * Carries one item of a house measurement, namely its status, area text, suggestion, image string
 * and audit fields, and lets Android move it through a Parcel. Unlike MeasureHouseDetail, its
 * times are raw long timestamps, so they are written directly with writeLong and need no null
 * encoding. The writer and the Parcel constructor list the fields in the same declaration order
 * and must stay in step.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MeasureHouseItem implements Parcelable {
    @Expose
    private int id;
    /**
     * house_measurement_id ties the item to its parent measurement record through that record's
     * int id.
     */
    @Expose
    private int house_measurement_id;
    @Expose
    private int status;
    @Expose
    private String imgs;
    @Expose
    private String area;
    @Expose
    private String suggest;
    @Expose
    private int creator_id;
    /**
     * create_timestamp and edit_timestamp are primitive longs, so a value that was never set reads
     * as 0 rather than null.
     */
    @Expose
    private long create_timestamp;
    /**
     * editor_id is a String while creator_id is an int, so the two use different Parcel calls and
     * cannot trade places in the write order.
     */
    @Expose
    private String editor_id;
    @Expose
    private long edit_timestamp;
    @Expose
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setHouse_measurement_id(int house_measurement_id) {
        this.house_measurement_id = house_measurement_id;
    }

    public int getHouse_measurement_id() {
        return house_measurement_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreate_timestamp(long create_timestamp) {
        this.create_timestamp = create_timestamp;
    }

    public long getCreate_timestamp() {
        return create_timestamp;
    }

    public void setEditor_id(String editor_id) {
        this.editor_id = editor_id;
    }

    public String getEditor_id() {
        return editor_id;
    }

    public void setEdit_timestamp(long edit_timestamp) {
        this.edit_timestamp = edit_timestamp;
    }

    public long getEdit_timestamp() {
        return edit_timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MeasureHouseItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. The Parcel constructor reads them back in that same
     * order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.house_measurement_id);
        dest.writeInt(this.status);
        dest.writeString(this.imgs);
        dest.writeString(this.area);
        dest.writeString(this.suggest);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_timestamp);
        dest.writeString(this.editor_id);
        dest.writeLong(this.edit_timestamp);
        dest.writeString(this.name);
    }

    /**
     * Restores every field from the Parcel. A read of the wrong type at any position, such as
     * readInt where a long was written, misaligns all the fields after it.
     */
    protected MeasureHouseItem(Parcel in) {
        this.id = in.readInt();
        this.house_measurement_id = in.readInt();
        this.status = in.readInt();
        this.imgs = in.readString();
        this.area = in.readString();
        this.suggest = in.readString();
        this.creator_id = in.readInt();
        this.create_timestamp = in.readLong();
        this.editor_id = in.readString();
        this.edit_timestamp = in.readLong();
        this.name = in.readString();
    }

    /**
     * Framework hook for unparcelling: createFromParcel calls the Parcel constructor and newArray
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<MeasureHouseItem> CREATOR = new Parcelable.Creator<MeasureHouseItem>() {
        @Override
        public MeasureHouseItem createFromParcel(Parcel source) {
            return new MeasureHouseItem(source);
        }

        @Override
        public MeasureHouseItem[] newArray(int size) {
            return new MeasureHouseItem[size];
        }
    };
}
