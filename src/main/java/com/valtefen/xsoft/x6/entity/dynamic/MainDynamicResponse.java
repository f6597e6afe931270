/*
 * Gson target for the dynamic home page: the list of dynamics plus one pinned topic; either field
 * stays null when the JSON lacks it.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 动态首页：动态列表和置顶的话题。
 */
public class MainDynamicResponse {
    @Expose
    private ArrayList<Dynamic> dynamic;
    @Expose
    private Topic topic;

    public MainDynamicResponse() {
    }

    public ArrayList<Dynamic> getDynamic() {
        return dynamic;
    }

    public Topic getTopic() {
        return topic;
    }
}
