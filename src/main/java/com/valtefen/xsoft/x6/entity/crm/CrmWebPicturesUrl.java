/*
 * Parsed by Gson to show a list of image URLs starting at a given position. index is not checked
 * against the size of urlList here, so callers must check the range.
 */
package com.valtefen.xsoft.x6.entity.crm;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * H5 页面预览图片的参数：图片地址列表和当前位置。
 */
public class CrmWebPicturesUrl {
    @Expose
    private ArrayList<String> urlList;
    @Expose
    private int index;

    public CrmWebPicturesUrl() {
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public int getIndex() {
        return index;
    }
}
