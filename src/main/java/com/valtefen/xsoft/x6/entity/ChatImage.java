/*
 * Plain holder for a picture path and the id of its message, set through setters after the
 * no-argument constructor; both values stay null until set.
 */
package com.valtefen.xsoft.x6.entity;

/**
 * 聊天图片预览中的一张图：图片地址和所在消息的 id。
 */
public class ChatImage {
    private String path;
    private String messageId;

    public ChatImage() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
