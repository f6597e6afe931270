/*
 * Extends JsCallback with a selection mode, which Gson reads from selType, and a phone-selection
 * string. Parceling writes the JsCallback state first via super, then choiceMode, then
 * phoneSelected. The Parcel constructor reads them back in that same order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.crm.JsCallback;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 选择人员的回调
 */
public class JsChoiceContacts extends JsCallback {

    /**
     * Leaves choiceMode at 0 and phoneSelected empty, which are the values used when nothing else
     * sets them.
     */
    public JsChoiceContacts() {

    }
    /**
     * { selType: 0, （int）}
     * */
    @Expose
    @SerializedName("selType")
    private int choiceMode = 0;

    private String phoneSelected = "";

    protected JsChoiceContacts(Parcel in) {
        super(in);
        choiceMode = in.readInt();
        phoneSelected = in.readString();
    }

    public static final Parcelable.Creator<JsChoiceContacts> CREATOR = new Parcelable.Creator<JsChoiceContacts>() {
        @Override
        public JsChoiceContacts createFromParcel(Parcel in) {
            return new JsChoiceContacts(in);
        }

        @Override
        public JsChoiceContacts[] newArray(int size) {
            return new JsChoiceContacts[size];
        }
    };

    public int getChoiceMode() {
        return choiceMode;
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    public String getPhoneSelected() {
        return phoneSelected;
    }

    public void setPhoneSelected(String phoneSelected) {
        this.phoneSelected = phoneSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(choiceMode);
        dest.writeString(phoneSelected);
    }
}
