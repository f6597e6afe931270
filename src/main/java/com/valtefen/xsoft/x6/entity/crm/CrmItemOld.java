/*
 * Describes one list entry: a display name, an int icon, an Intent or a class to open, a
 * permission string, a request code and a score. It is plain Java, neither parsed by Gson nor
 * parceled. Every constructor fills the first four values through the four-argument one. Two
 * variants also set either requestCode or score.
 */
package com.valtefen.xsoft.x6.entity.crm;

import android.content.Intent;

/**
 * 客户详情“相关”页中的一个入口：名称、图标、要打开的页面（clazz 或 intent）及所需权限；
 * requestCode 大于 0 时以 startActivityForResult 打开，score 为项目评价的分数。
 */
public class CrmItemOld {
    private String name;
    private int icon;
    private Intent intent;
    private String permission;
    private int requestCode;
    private String score;
    private Class<?> clazz;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getPermission() {
        return permission;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getScore() {
        return score;
    }

    /**
     * score is the only value that can change after construction.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public CrmItemOld(String name, int icon, Intent intent, String permission) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
        this.permission = permission;
    }

    /**
     * Leaves score null. Instances built by the other constructors keep requestCode at 0.
     */
    public CrmItemOld(String name, int icon, Intent intent, String permission, int requestCode) {
        this(name, icon, intent, permission);
        this.requestCode = requestCode;
    }

    /**
     * Leaves requestCode at 0. score is a string, so it is stored exactly as given.
     */
    public CrmItemOld(String name, int icon, Intent intent, String permission, String score) {
        this(name, icon, intent, permission);
        this.score = score;
    }
}
