/*
 * Gson target describing a title bar from a web page. right is a nested WebMenuItem object parsed
 * in the same pass, and any key missing from the JSON leaves its field null.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

/**
 * H5 页面设置标题栏的参数：标题、副标题、左侧按钮文字和右侧菜单。
 */
public class WebActionbar {
    @Expose
    private String title;
    @Expose
    private String subTitle;
    @Expose
    private String left;
    @Expose
    private WebMenuItem right;

    public WebActionbar() {
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLeft() {
        return left;
    }

    public WebMenuItem getRight() {
        return right;
    }
}
