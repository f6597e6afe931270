/*
 * Plain holder for one share target, built in code rather than from JSON. It pairs a type code
 * with a title and a drawable resource id, all set through the setters; an unset drawableId stays
 * 0.
 */
package com.valtefen.xsoft.x6.entity;

/**
 * 分享面板中的一个分享目标。
 */
public class ShareDailogBean {
    private int type;
    private String title;
    private int drawableId;

    public ShareDailogBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
