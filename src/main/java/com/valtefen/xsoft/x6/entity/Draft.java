/*
 * Plain mutable holder of six strings, built either empty and filled by setters or all at once by
 * the six-argument constructor.
 */
package com.valtefen.xsoft.x6.entity;

/**
 * 会话草稿：未发送的输入内容，及其中 @ 的成员和引用的消息。以会话的环信 id 为主键保存在 DRAFT 表。
 */
public class Draft {
    private String emId;
    private String draft;
    /**
     * alertId and alertName are set independently, so nothing here keeps them in step, and the
     * same holds for msgId and msgStr.
     */
    private String alertId;
    private String alertName;
    private String msgId;
    private String msgStr;

    public Draft() {
    }

    /**
     * The arguments follow field order: emId, draft, alertId, alertName, msgId, msgStr. All six
     * are strings, so passing two in the wrong order compiles and silently mixes up the fields.
     */
    public Draft(String emId, String draft, String alertId, String alertName, String msgId, String msgStr) {
        this.emId = emId;
        this.draft = draft;
        this.alertId = alertId;
        this.alertName = alertName;
        this.msgId = msgId;
        this.msgStr = msgStr;
    }

    public String getEmId() {
        return emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgStr() {
        return msgStr;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }
}
