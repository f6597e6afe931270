/*
 * Holds a list of clue-mark strings. Gson fills it through the @Expose field, and Android passes
 * it between components as a Parcel that is written and read back as one string list.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ClueMark implements Parcelable {

    /**
     * Starts empty with the no-arg constructor, but the setter or a Parcel holding a null list can
     * leave it null.
     */
    @Expose
    private List<String> clue_mark = new ArrayList<>();

    public void setClue_mark(List<String> clue_mark) {
        this.clue_mark = clue_mark;
    }

    public List<String> getClue_mark() {
        return clue_mark;
    }

    public ClueMark() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.clue_mark);
    }

    protected ClueMark(Parcel in) {
        this.clue_mark = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ClueMark> CREATOR = new Parcelable.Creator<ClueMark>() {
        @Override
        public ClueMark createFromParcel(Parcel source) {
            return new ClueMark(source);
        }

        @Override
        public ClueMark[] newArray(int size) {
            return new ClueMark[size];
        }
    };
}
