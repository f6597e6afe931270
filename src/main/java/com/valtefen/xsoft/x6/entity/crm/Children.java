/*
 * Models one node of a department tree: each node holds an id, a name and a list of child nodes of
 * the same type, so Gson builds the whole tree from nested JSON. Parceling is recursive:
 * writeTypedList calls writeToParcel on each child, and createTypedArrayList rebuilds each child
 * through CREATOR.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 企业组织架构中的一个部门及其下级部门。
 */
public class Children implements Parcelable {
    @Expose
    private long id;
    @Expose
    private String name;
    /**
     * Stays null when the JSON omits the key, so callers must check before iterating a leaf's
     * children.
     */
    @Expose
    private ArrayList<Children> children;

    public Children() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Children> getChildren() {
        return children;
    }

    protected Children(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // If writeTypedList was given a null list, createTypedArrayList returns null. A node
        // without children therefore stays null after a round trip instead of becoming an empty
        // list.
        this.children = in.createTypedArrayList(Children.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.children);
    }

    public static final Creator<Children> CREATOR = new Creator<Children>() {
        @Override
        public Children createFromParcel(Parcel source) {
            return new Children(source);
        }

        @Override
        public Children[] newArray(int size) {
            return new Children[size];
        }
    };
}
