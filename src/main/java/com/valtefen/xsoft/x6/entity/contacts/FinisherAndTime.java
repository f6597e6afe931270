/*
 * Holds who finished something and when, filled by Gson through its @Expose fields and passed
 * between Android components as a Parcelable. The Parcel constructor must read the fields in the
 * same order that writeToParcel writes them: completion time first, then finisher.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class FinisherAndTime implements Parcelable{

    public static final Creator<FinisherAndTime> CREATOR = new Creator<FinisherAndTime>() {
        @Override
        public FinisherAndTime createFromParcel(Parcel in) {
            return new FinisherAndTime(in);
        }

        @Override
        public FinisherAndTime[] newArray(int size) {
            return new FinisherAndTime[size];
        }
    };

    @Expose private Date complete_time;
    @Expose private String finisher;

    public Date getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Date complete_time) {
        this.complete_time = complete_time;
    }

    public String getFinisher() {
        return finisher;
    }

    public void setFinisher(String finisher) {
        this.finisher = finisher;
    }

    protected FinisherAndTime(Parcel in){
        // The Date travels as a Serializable object, so a null time comes back as null. The cast
        // assumes this slot holds a Date.
        complete_time = (Date) in.readSerializable();
        finisher = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(complete_time);
        dest.writeString(finisher);
    }
}
