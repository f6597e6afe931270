/*
 * Bundles the attendance response: the check-in points from points_list and the employee's
 * attendance record from emp_attendances. It is parceled as the typed point list followed by the
 * nested Attendance parcelable. The Parcel constructor reads them back in that order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * {
 "points_list": [ 签到点 ],
 "emp_attendances": { 员工考勤 }
 }
 */
public class AttendanceResult implements Parcelable{

    public static final Parcelable.Creator<AttendanceResult> CREATOR = new Parcelable.Creator<AttendanceResult>() {
        @Override
        public AttendanceResult createFromParcel(Parcel source) {
            return new AttendanceResult(source);
        }

        @Override
        public AttendanceResult[] newArray(int size) {
            return new AttendanceResult[size];
        }
    };

    @Expose
    @SerializedName("points_list") private ArrayList<AttendancePoint> attendancePoints = new ArrayList<>();
    /**
     * Has no default value, so it stays null when emp_attendances is absent; writeParcelable and
     * readParcelable carry that null through.
     */
    @Expose @SerializedName("emp_attendances") private Attendance attendance;

    public AttendanceResult() {
    }

    protected AttendanceResult(Parcel in) {
        attendancePoints = in.createTypedArrayList(AttendancePoint.CREATOR);
        // Passes Attendance's class loader so the nested object can be recreated when the parcel
        // is read.
        attendance = in.readParcelable(Attendance.class.getClassLoader());
    }

    public ArrayList<AttendancePoint> getAttendancePoints() {
        return attendancePoints;
    }

    public Attendance getAttendance() {
        return attendance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(attendancePoints);
        dest.writeParcelable(attendance, flags);
    }

}
