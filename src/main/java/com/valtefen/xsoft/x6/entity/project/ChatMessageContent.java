/*
 * Generic envelope for project or knowledge content sent in a chat message: id, stage, customer id
 * and a payload of type T. Gson can fill data as T only when the concrete type is given through a
 * type token; otherwise data is read as a generic map.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 聊天里分享的项目阶段或知识库的消息内容：id、阶段、客户 id 和该阶段的数据。
 */
public class ChatMessageContent<T> {
    @Expose
    private long id;
    @Expose
    private int stage;
    @Expose
    @SerializedName("customer_id")
    private String customerId;
    @Expose
    private T data;

    public ChatMessageContent() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getCustomerId() {
        return customerId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
