/*
 * Gson-filled city with no setters; name or pinyin stays null when the JSON lacks it.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 城市，pinyin 用来分组和排序。
 */
public class City {
    @Expose
    private String name;
    @Expose
    private String pinyin;

    public City() {
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
