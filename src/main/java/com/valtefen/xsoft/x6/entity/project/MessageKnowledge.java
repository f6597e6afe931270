/*
 * Knowledge base content shared into a chat: type, title, text, a cover image and a list of
 * images. The two static helpers convert between knowledge types and dynamic types by a fixed
 * offset of 1000, with no range check.
 */
package com.valtefen.xsoft.x6.entity.project;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 分享到聊天的知识库内容。知识库类型加 1000 即对应的动态类型（1001 为公司动态）。
 */
public class MessageKnowledge {
    @Expose
    private int type;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String img;
    /**
     * Elements are Object because Gson fills them from whatever the JSON array holds, strings or
     * objects.
     */
    @Expose
    private ArrayList<Object> imgs;

    public MessageKnowledge() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ArrayList<Object> getImgs() {
        return imgs;
    }

    public static int getKnowledgeType(int dynamicType) {
        // Inverse of getDynamicType: a dynamic type of 1001 gives 1, and 1 given to getDynamicType
        // gives 1001 again.
        return dynamicType - 1000;
    }

    public static int getDynamicType(int knowledgeType) {
        return knowledgeType + 1000;
    }
}
