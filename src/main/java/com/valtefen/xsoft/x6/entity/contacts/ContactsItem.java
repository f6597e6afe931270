/*
 * Supplies a fixed Contacts entry that carries only a display name and an icon resource id. getId
 * and getChildCount return 0 and getLogo returns null, whatever was passed in. Only name and icon
 * are parceled, name first, and the Parcel constructor reads them back in that order.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcel;

/**
 * 通讯录首页的固定入口（我的群、手机通讯录等）：只有名称和图标，id 为 0，没有头像。
 */
public class ContactsItem extends Contacts {
    /**
     * The constructor replaces this empty-string default with its argument, so passing null still
     * yields a null name.
     */
    private String name = "";
    private int icon;

    public ContactsItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    protected ContactsItem(Parcel in) {
        name = in.readString();
        icon = in.readInt();
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getLogo() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(icon);
    }

    public static final Creator<ContactsItem> CREATOR = new Creator<ContactsItem>() {
        @Override
        public ContactsItem createFromParcel(Parcel in) {
            return new ContactsItem(in);
        }

        @Override
        public ContactsItem[] newArray(int size) {
            return new ContactsItem[size];
        }
    };
}
