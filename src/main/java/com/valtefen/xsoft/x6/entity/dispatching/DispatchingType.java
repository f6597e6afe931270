/*
 * Groups a work type name with the list of Emp records under it. Gson fills both fields from the
 * JSON keys work_type and emp_list, and the Parcelable methods copy them as a string followed by a
 * typed list of Emp.
 */
package com.valtefen.xsoft.x6.entity.dispatching;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class DispatchingType implements Parcelable{
    public DispatchingType() {
    }

    @Expose
    private String work_type = "";//分类
    /**
     * Starts as an empty list, but setEmp_list or a JSON null can replace it with null;
     * writeTypedList and createTypedArrayList carry a null list through as null.
     */
    @Expose
    private List<Emp> emp_list = new ArrayList<>();

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setEmp_list(List<Emp> emp_list) {
        this.emp_list = emp_list;
    }

    public List<Emp> getEmp_list() {
        return emp_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.work_type);
        dest.writeTypedList(this.emp_list);
    }

    protected DispatchingType(Parcel in) {
        this.work_type = in.readString();
        // Emp.CREATOR rebuilds each element, so every list element must be an Emp written by
        // Emp.writeToParcel.
        this.emp_list = in.createTypedArrayList(Emp.CREATOR);
    }

    public static final Parcelable.Creator<DispatchingType> CREATOR = new Parcelable.Creator<DispatchingType>() {
        @Override
        public DispatchingType createFromParcel(Parcel source) {
            return new DispatchingType(source);
        }

        @Override
        public DispatchingType[] newArray(int size) {
            return new DispatchingType[size];
        }
    };
}
