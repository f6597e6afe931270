/*
 * Describes one image attached to a house measurement and makes it Parcelable. It combines four
 * fields of its own with the id, imgs, firstPicture and pictures fields it inherits from
 * BasePicture. writeToParcel and the Parcel constructor walk all of these in the same interleaved
 * order, and create_time is encoded as epoch milliseconds, or -1 for null.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class MeasureHouseImages extends BasePicture implements Parcelable {
    /**
     * house_measurement_id is an int that links the image to a measurement record by that record's
     * id.
     */
    @Expose
    private int house_measurement_id;
    @Expose
    private String image_type;
    @Expose
    private int creator_id;
    @Expose
    private Date create_time;

    public int getHouse_measurement_id() {
        return house_measurement_id;
    }

    public void setHouse_measurement_id(int house_measurement_id) {
        this.house_measurement_id = house_measurement_id;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Inherited and own fields are interleaved in a single sequence, so any field change in either
     * class needs matching edits here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.house_measurement_id);
        dest.writeString(this.image_type);
        dest.writeString(this.imgs);
        dest.writeInt(this.creator_id);
        dest.writeLong(this.create_time != null ? this.create_time.getTime() : -1);
        dest.writeString(this.firstPicture);
        // writeStringList stores the list length followed by each string, and the reader rebuilds
        // a new ArrayList from that with createStringArrayList.
        dest.writeStringList(this.pictures);
    }

    public MeasureHouseImages() {
    }

    protected MeasureHouseImages(Parcel in) {
        this.id = in.readInt();
        this.house_measurement_id = in.readInt();
        this.image_type = in.readString();
        this.imgs = in.readString();
        this.creator_id = in.readInt();
        // A stored -1 is turned back into a null create_time; any other value becomes a Date with
        // that many milliseconds.
        long tmpCreate_time = in.readLong();
        this.create_time = tmpCreate_time == -1 ? null : new Date(tmpCreate_time);
        this.firstPicture = in.readString();
        this.pictures = in.createStringArrayList();
    }

    public static final Parcelable.Creator<MeasureHouseImages> CREATOR = new Parcelable.Creator<MeasureHouseImages>() {
        @Override
        public MeasureHouseImages createFromParcel(Parcel source) {
            return new MeasureHouseImages(source);
        }

        @Override
        public MeasureHouseImages[] newArray(int size) {
            return new MeasureHouseImages[size];
        }
    };
}
