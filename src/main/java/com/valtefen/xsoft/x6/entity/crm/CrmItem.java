/*
 * One menu entry: title, icon address, class string, an Intent to launch, permission, path,
 * summary, request code, layout, score, and order, parent, pos and business id for placement. The
 * constructors fill different subsets of these. Fields a constructor skips keep "" for strings, 0
 * for ints and null for intent. Parceling carries the Intent as a nested Parcelable alongside
 * twelve other fields.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class CrmItem implements Parcelable {
    public static final int TYPE_DEFAULT = 0; //默认布局页面
    public static final int TYPE_CUSTOMER_RELATED = 1; //客户关联功能页面

    private String name = ""; //入口标题
    private String icon = ""; //图标地址
    private String clazz = "";
    /**
     * May be null, for example after the no-argument constructor. writeParcelable and
     * readParcelable carry null through as null.
     */
    private Intent intent; //跳转相关页面
    private String permission = "";
    private String path = "";
    private String summary = "";
    /**
     * Stays 0 in any constructor that takes no requestCode.
     */
    private int requestCode; //onActivityResult跳转使用的请求码
    private String layout = "";
    private String score = "";
    private int order;
    private int parent;
    private int pos;
    private int businessId;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Sets name, icon, intent, permission and score. requestCode stays 0.
     */
    public CrmItem(String name, String icon, Intent intent, String permission, String score) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
        this.permission = permission;
        this.score = score;
    }

    /**
     * Like the five-argument form, but score keeps its "" default.
     */
    public CrmItem(String name, String icon, Intent intent, String permission) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
        this.permission = permission;
    }

    /**
     * Takes a request code instead of a permission, so permission stays "".
     */
    public CrmItem(String name, String icon, Intent intent, int requestCode) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    /**
     * The request-code form plus a score; permission still stays "".
     */
    public CrmItem(String name, String icon, Intent intent, int requestCode, String score) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
        this.requestCode = requestCode;
        this.score = score;
    }

    /**
     * All strings stay "", intent stays null and every int stays 0.
     */
    public CrmItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets twelve fields. layout and score are not parameters, so they keep "" until their setters
     * are called.
     */
    public CrmItem(String name, String icon, String clazz, Intent intent, String permission, String path, String summary, int requestCode, int order, int parent, int pos, int businessId) {
        this.name = name;
        this.icon = icon;
        this.clazz = clazz;
        this.intent = intent;
        this.permission = permission;
        this.path = path;
        this.summary = summary;
        this.requestCode = requestCode;
        this.order = order;
        this.parent = parent;
        this.pos = pos;
        this.businessId = businessId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.clazz);
        // writeParcelable records the Intent's class name before its data and passes flags through
        // to it.
        dest.writeParcelable(this.intent, flags);
        dest.writeString(this.permission);
        dest.writeString(this.path);
        dest.writeString(this.summary);
        dest.writeInt(this.requestCode);
        dest.writeString(this.layout);
        dest.writeString(this.score);
        dest.writeInt(this.order);
        dest.writeInt(this.parent);
        dest.writeInt(this.pos);
        dest.writeInt(this.businessId);
    }

    /**
     * Mirrors the write order field by field. The Intent's position between clazz and permission
     * must match writeToParcel.
     */
    protected CrmItem(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.clazz = in.readString();
        // Intent is a framework class, so its own class loader can resolve the class name written
        // by writeParcelable.
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.permission = in.readString();
        this.path = in.readString();
        this.summary = in.readString();
        this.requestCode = in.readInt();
        this.layout = in.readString();
        this.score = in.readString();
        this.order = in.readInt();
        this.parent = in.readInt();
        this.pos = in.readInt();
        this.businessId = in.readInt();
    }

    /**
     * CrmGroup's createTypedArrayList calls this for each nested item.
     */
    public static final Creator<CrmItem> CREATOR = new Creator<CrmItem>() {
        @Override
        public CrmItem createFromParcel(Parcel source) {
            return new CrmItem(source);
        }

        @Override
        public CrmItem[] newArray(int size) {
            return new CrmItem[size];
        }
    };
}
