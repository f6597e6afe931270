/*
 * Holds call scripts in three lists, personal, business and standard, which Gson fills through the
 * @Expose fields and which Android passes between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the lists in the same order, personal then business then
 * standard, or each list would be read back into the wrong field.
 */
package com.valtefen.xsoft.x6.entity.script;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CallScriptClassResponse implements Parcelable {
    @Expose
    private ArrayList<CallScriptClass> personal = new ArrayList<>();
    @Expose
    private ArrayList<CallScriptClass> business = new ArrayList<>();
    @Expose
    private ArrayList<CallScriptClass> standard = new ArrayList<>();

    /**
     * The field initializers give an instance built this way three empty lists rather than null.
     */
    public CallScriptClassResponse() {
    }

    /**
     * Reads the lists back in exactly the order writeToParcel wrote them.
     */
    protected CallScriptClassResponse(Parcel in) {
        this.personal = in.createTypedArrayList(CallScriptClass.CREATOR);
        this.business = in.createTypedArrayList(CallScriptClass.CREATOR);
        this.standard = in.createTypedArrayList(CallScriptClass.CREATOR);
    }

    public ArrayList<CallScriptClass> getPersonal() {
        return personal;
    }

    public ArrayList<CallScriptClass> getBusiness() {
        return business;
    }

    public ArrayList<CallScriptClass> getStandard() {
        return standard;
    }

    public static final Creator<CallScriptClassResponse> CREATOR = new Creator<CallScriptClassResponse>() {
        @Override
        public CallScriptClassResponse createFromParcel(Parcel source) {
            return new CallScriptClassResponse(source);
        }

        @Override
        public CallScriptClassResponse[] newArray(int size) {
            return new CallScriptClassResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(personal);
        dest.writeTypedList(business);
        dest.writeTypedList(standard);
    }
}
