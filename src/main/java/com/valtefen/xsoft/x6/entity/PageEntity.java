/*
 * Generic page wrapper that Gson fills with a total count and the current page's items; only data
 * is read back through a getter.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 分页返回的一页数据：data 为本页的条目，count 为总条数。
 */
public class PageEntity<T> {
    @Expose
    private int count;
    @Expose
    private ArrayList<T> data;

    public PageEntity() {
    }

    public ArrayList<T> getData() {
        return data;
    }
}
