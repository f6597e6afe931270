/*
 * Describes one contract image by its file name and type name, extending BasePicture. It parcels
 * those two strings, file name first, and CREATOR rebuilds it by reading them back in the same
 * order.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractPicture extends BasePicture implements Parcelable{
    private String fileName;
    private String type_name;

    /**
     * Overrides the base accessor so that it reads and writes this class's own type_name field.
     */
    @Override
    public String getType_name() {
        return type_name;
    }

    @Override
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fileName, then type_name; the Parcel constructor reads the two in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.type_name);
    }

    public ContractPicture() {
    }

    protected ContractPicture(Parcel in) {
        this.fileName = in.readString();
        this.type_name = in.readString();
    }

    public static final Parcelable.Creator<ContractPicture> CREATOR = new Parcelable.Creator<ContractPicture>() {
        @Override
        public ContractPicture createFromParcel(Parcel source) {
            return new ContractPicture(source);
        }

        @Override
        public ContractPicture[] newArray(int size) {
            return new ContractPicture[size];
        }
    };
}
