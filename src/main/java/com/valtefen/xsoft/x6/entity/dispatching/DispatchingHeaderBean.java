/*
 * Carries a single worker count between Android components as a Parcelable, written to and read
 * from the Parcel as one int.
 */
package com.valtefen.xsoft.x6.entity.dispatching;

import android.os.Parcel;
import android.os.Parcelable;

public class DispatchingHeaderBean implements Parcelable {

    private int workersCount;

    public int getWorkersCount() {
        return workersCount;
    }

    public void setWorkersCount(int workersCount) {
        this.workersCount = workersCount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.workersCount);
    }

    /**
     * The no-arg constructor leaves workersCount at zero until setWorkersCount is called.
     */
    public DispatchingHeaderBean() {
    }

    protected DispatchingHeaderBean(Parcel in) {
        this.workersCount = in.readInt();
    }

    /**
     * Android finds this CREATOR by name when unparcelling, and newArray supplies arrays of the
     * bean.
     */
    public static final Parcelable.Creator<DispatchingHeaderBean> CREATOR = new Parcelable.Creator<DispatchingHeaderBean>() {
        @Override
        public DispatchingHeaderBean createFromParcel(Parcel source) {
            return new DispatchingHeaderBean(source);
        }

        @Override
        public DispatchingHeaderBean[] newArray(int size) {
            return new DispatchingHeaderBean[size];
        }
    };
}
