/*
 * Represents one menu entry parsed by Gson, which may be nested: sub holds further WebMenuItem
 * objects of the same shape, so a JSON menu tree becomes a tree of these objects. It is not
 * Parcelable and has no setters.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * H5 页面标题栏菜单项。type 为 "menu" 时 sub 为下拉的子菜单；点击后调用 callback，
 * 或打开 url。
 */
public class WebMenuItem {
    @Expose
    private String type;
    @Expose
    private String title;
    @Expose
    private String textContent;
    @Expose
    private String icon;
    @Expose
    private String url;
    @Expose
    private String callback;
    /**
     * Null for items whose JSON has no sub key. The depth of nesting follows the JSON with no
     * limit here.
     */
    @Expose
    private List<WebMenuItem> sub;

    public WebMenuItem() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getCallback() {
        return callback;
    }

    public List<WebMenuItem> getSub() {
        return sub;
    }
}
