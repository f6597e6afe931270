/*
 * Carries a feedback notice: the shared notice fields from the parent plus an address and an
 * action string. Gson reads both from JSON, and they are parcelled after the parent's data in the
 * same order the parcel constructor reads them back.
 */
package com.valtefen.xsoft.x6.entity.chat;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

public class FeedbackMessage extends NoticeMessage {
    @Expose
    private String address = "";
    @Expose
    private String action = "";
    public FeedbackMessage() {
    }
    protected FeedbackMessage(Parcel in) {
        super(in);
        address = in.readString();
        action = in.readString();
    }
    public String getAddress() {
        return address;
    }
    public String getAction() {
        return action;
    }
    public static final Creator<FeedbackMessage> CREATOR = new Creator<FeedbackMessage>() {
        @Override
        public FeedbackMessage createFromParcel(Parcel in) {
            return new FeedbackMessage(in);
        }
        @Override
        public FeedbackMessage[] newArray(int size) {
            return new FeedbackMessage[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so the parcel constructor's super(in) reads them before address
        // and action.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeString(action);
    }
}
