/*
 * Gson-filled pair of a stage's text and an integer status code; neither has a setter, so both
 * stay as parsed.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * 施工日志中的施工阶段：阶段说明和状态。
 */
public class StageComments {
    @Expose
    private String text;
    @Expose
    private int status;

    public StageComments() {
    }

    public String getText() {
        return text;
    }

    public int getStatus() {
        return status;
    }
}
