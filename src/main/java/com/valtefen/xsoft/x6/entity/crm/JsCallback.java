/*
 * Base class for parameters sent by a web page: it holds the callback name and defines the parcel
 * format that subclasses extend. A subclass that calls super(in) and super.writeToParcel before
 * its own fields keeps the callback string at the front of its parcel.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * H5 页面调用原生功能时带来的参数的基类，callback 为完成后回调的 JS 函数名。
 */
public class JsCallback implements Parcelable {
    @Expose
    private String callback;

    public JsCallback() {
    }

    /**
     * Protected so that subclass parcel constructors can chain to it.
     */
    protected JsCallback(Parcel in) {
        this.callback = in.readString();
    }

    public String getCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.callback);
    }

    /**
     * Rebuilds only a plain JsCallback. A subclass declares its own CREATOR to get its own type
     * back.
     */
    public static final Creator<JsCallback> CREATOR = new Creator<JsCallback>() {
        @Override
        public JsCallback createFromParcel(Parcel source) {
            return new JsCallback(source);
        }

        @Override
        public JsCallback[] newArray(int size) {
            return new JsCallback[size];
        }
    };
}
