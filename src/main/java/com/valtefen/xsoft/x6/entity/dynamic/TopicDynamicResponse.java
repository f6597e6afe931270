/*
 * Gson target for the dynamics listed under one topic; dynamic is null when the response omits it.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 话题下的动态。
 */
public class TopicDynamicResponse {
    @Expose
    private ArrayList<Dynamic> dynamic;

    public TopicDynamicResponse() {
    }

    public ArrayList<Dynamic> getDynamic() {
        return dynamic;
    }
}
