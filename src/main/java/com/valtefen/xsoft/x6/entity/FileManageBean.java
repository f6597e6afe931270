/*
 * Adds an add-permission flag and two long ids to JsCallback and parcels them after the parent's
 * own data. writeToParcel calls super first and the Parcel constructor calls super(in) first. The
 * parent must therefore read exactly what it wrote for the three fields here to line up.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valtefen.xsoft.x6.entity.crm.JsCallback;

public class FileManageBean extends JsCallback {

    /**
     * hasAddPermission : false
     * order_id : 0
     * item_id : 0
     */

    private boolean hasAddPermission;
    private long order_id;
    private long item_id;

    public boolean isHasAddPermission() {
        return hasAddPermission;
    }

    public void setHasAddPermission(boolean hasAddPermission) {
        this.hasAddPermission = hasAddPermission;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.order_id);
        dest.writeLong(this.item_id);
        // The boolean goes last as a single byte, 1 for true. It is read back as true for any
        // non-zero byte.
        dest.writeByte(this.hasAddPermission ? (byte) 1 : (byte) 0);
    }

    public FileManageBean() {
    }

    protected FileManageBean(Parcel in) {
        super(in);
        this.order_id = in.readLong();
        this.item_id = in.readLong();
        this.hasAddPermission = in.readByte() != 0;
    }

    /**
     * Declaring CREATOR here makes Android rebuild a FileManageBean, not the parent type, when it
     * reads this class from a parcel.
     */
    public static final Parcelable.Creator<FileManageBean> CREATOR = new Parcelable.Creator<FileManageBean>() {
        @Override
        public FileManageBean createFromParcel(Parcel source) {
            return new FileManageBean(source);
        }

        @Override
        public FileManageBean[] newArray(int size) {
            return new FileManageBean[size];
        }
    };
}
