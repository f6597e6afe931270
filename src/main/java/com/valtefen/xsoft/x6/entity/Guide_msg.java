/*
 * Holds a guide flag and a list of step strings, both exposed to Gson and parcelled as a byte
 * followed by a string list.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Guide_msg implements Parcelable {
    @Expose
    private boolean is_guide;
    @Expose
    private List<String> guide_step = new ArrayList<>();

    public void setIs_guide(boolean is_guide) {
        this.is_guide = is_guide;
    }

    public boolean getIs_guide() {
        return is_guide;
    }

    public void setGuide_step(List<String> guide_step) {
        this.guide_step = guide_step;
    }

    public List<String> getGuide_step() {
        return guide_step;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.is_guide ? (byte) 1 : (byte) 0);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // the empty-list default does not survive a null write.
        dest.writeStringList(this.guide_step);
    }

    public Guide_msg() {
    }

    protected Guide_msg(Parcel in) {
        this.is_guide = in.readByte() != 0;
        // createStringArrayList builds a new ArrayList, so the unparcelled instance does not share
        // its list with the one that was written.
        this.guide_step = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Guide_msg> CREATOR = new Parcelable.Creator<Guide_msg>() {
        @Override
        public Guide_msg createFromParcel(Parcel source) {
            return new Guide_msg(source);
        }

        @Override
        public Guide_msg[] newArray(int size) {
            return new Guide_msg[size];
        }
    };
}
