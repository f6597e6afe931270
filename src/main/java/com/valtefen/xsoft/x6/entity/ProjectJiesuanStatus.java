/*
 * Holds two integer acceptance flags and carries them through Parcelable, written and read in the
 * order crm_is_accept then settle_is_accept. Both fields are marked @Expose for Gson. No public
 * constructor is declared, so code outside the class and its package gets instances from CREATOR
 * or from a library such as Gson that can create objects without one.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ProjectJiesuanStatus implements Parcelable {

    @Expose
    private int crm_is_accept; //客服提交
    @Expose
    private int settle_is_accept; //资料员提交

    /**
     * Protected. CREATOR and subclasses use it, and it must read the two ints in the same order
     * writeToParcel writes them.
     */
    protected ProjectJiesuanStatus(Parcel in) {
        crm_is_accept = in.readInt();
        settle_is_accept = in.readInt();
    }

    public static final Creator<ProjectJiesuanStatus> CREATOR = new Creator<ProjectJiesuanStatus>() {
        @Override
        public ProjectJiesuanStatus createFromParcel(Parcel in) {
            return new ProjectJiesuanStatus(in);
        }

        @Override
        public ProjectJiesuanStatus[] newArray(int size) {
            return new ProjectJiesuanStatus[size];
        }
    };

    public int getCrm_is_accept() {
        return crm_is_accept;
    }

    public void setCrm_is_accept(int crm_is_accept) {
        this.crm_is_accept = crm_is_accept;
    }

    public int getSettle_is_accept() {
        return settle_is_accept;
    }

    public void setSettle_is_accept(int settle_is_accept) {
        this.settle_is_accept = settle_is_accept;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Swapping these lines would swap the two flags
        // after a round trip.
        dest.writeInt(crm_is_accept);
        dest.writeInt(settle_is_accept);
    }
}
