/*
 * Bundles the attendance points and the schedule into one Parcelable for passing between Android
 * components. Points travel as a typed list without per-item class names, and the schedule travels
 * as a nested parcelable with its class name. The protected constructor reads them back in the
 * order writeToParcel wrote them.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.crm.AttendancePoint;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CheckingInSource implements Parcelable {
    /**
     * Starts as an empty list until a setter, Gson or the parcel replaces it.
     */
    @Expose
    private ArrayList<AttendancePoint> points = new ArrayList<>();
    @Expose
    private CheckingInSchedule schedule;


    public void setPoints(ArrayList<AttendancePoint> points) {
        this.points = points;
    }

    public ArrayList<AttendancePoint> getPoints() {
        return points;
    }

    public void setSchedule(CheckingInSchedule schedule) {
        this.schedule = schedule;
    }

    public CheckingInSchedule getSchedule() {
        return schedule;
    }

    public CheckingInSource() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList leaves out each item's class name, so the reader must already know the
        // item type.
        dest.writeTypedList(this.points);
        dest.writeParcelable(this.schedule, flags);
    }

    protected CheckingInSource(Parcel in) {
        // createTypedArrayList rebuilds the points with AttendancePoint.CREATOR, which has to
        // match the typed write above.
        this.points = in.createTypedArrayList(AttendancePoint.CREATOR);
        // The schedule was written with its class name, so it is read back with that class's
        // loader.
        this.schedule = in.readParcelable(CheckingInSchedule.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckingInSource> CREATOR = new Parcelable.Creator<CheckingInSource>() {
        @Override
        public CheckingInSource createFromParcel(Parcel source) {
            return new CheckingInSource(source);
        }

        @Override
        public CheckingInSource[] newArray(int size) {
            return new CheckingInSource[size];
        }
    };
}
