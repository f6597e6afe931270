/*
 * Read-only holder that Gson fills with a share request's url, title and content. The three JSON
 * keys match the field names, and there are no setters.
 */
package com.valtefen.xsoft.x6.entity;

import com.google.gson.annotations.Expose;

/**
 * H5 页面分享到微信的内容。
 */
public class ShareContentEntity {
    @Expose
    private String url;
    @Expose
    private String title;
    @Expose
    private String content;

    public ShareContentEntity() {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
