/*
 * Holds the parameters for a confirm dialog requested by a web page, adding title and content to
 * the callback name inherited from JsCallback. Parceling chains to the parent: the parent's
 * callback string is written first, then title and content, and reading follows the same order.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

/**
 * H5 页面弹出确认框的参数：标题和内容。
 */
public class ConfirmDialogBean extends JsCallback {
    @Expose
    private String title;
    @Expose
    private String content;

    public ConfirmDialogBean() {
    }

    /**
     * super(in) must run first because the parent wrote callback before this class's fields.
     * Reading title first would pick up the callback string instead.
     */
    protected ConfirmDialogBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * This CREATOR hides JsCallback's, so unparceling yields a ConfirmDialogBean rather than the
     * base type.
     */
    public static final Creator<ConfirmDialogBean> CREATOR = new Creator<ConfirmDialogBean>() {
        @Override
        public ConfirmDialogBean createFromParcel(Parcel source) {
            return new ConfirmDialogBean(source);
        }

        @Override
        public ConfirmDialogBean[] newArray(int size) {
            return new ConfirmDialogBean[size];
        }
    };
}
