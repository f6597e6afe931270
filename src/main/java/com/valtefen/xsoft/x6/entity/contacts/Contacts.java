/*
 * Abstract base for entries in a contact list, each giving an id, a name, a child count, an
 * integer icon and a logo.
 */
package com.valtefen.xsoft.x6.entity.contacts;

import android.os.Parcelable;

/**
 * 联系人类的抽象父类
 */
public abstract class Contacts implements Parcelable {
    public abstract long getId(); 
    public abstract String getName();
    public abstract int getChildCount();
    public abstract int getIcon(); 
    public abstract String getLogo();
}
