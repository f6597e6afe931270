/*
 * Gson-filled attachment record with only getters. getUrl returns the parsed list as it is, which
 * is null when the JSON has no url.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 合同附件：文件名和文件地址（url 只用第一个）。
 */
public class ConstractFileBean {
    @Expose
    private String name;
    @Expose
    private List<String> url;

    public ConstractFileBean() {
    }

    public String getName() {
        return name;
    }

    public List<String> getUrl() {
        return url;
    }
}
