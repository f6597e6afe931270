/*
 * Stand-in for Xiaomi push, which no registry serves: a push service, so a plain stand-in. The
 * push service reaches the app's PushMessageReceiver with a broadcast (see PushMessageReceiver).
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A push message: pass-through (payload for the app) or a notification shown to the user. */
public class MiPushMessage implements Serializable {
    private String title;
    private String description;
    private String content;
    private int passThrough;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 1 for a pass-through message, 0 for a notification. */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }
}
