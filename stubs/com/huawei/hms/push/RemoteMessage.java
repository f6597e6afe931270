/*
 * Stand-in for Huawei HMS push, which no registry serves: a push service, so a plain stand-in.
 * This device's push token is made here; messages reach the app's HmsMessageService through the
 * intent the push service would start it with (see HmsMessageService).
 */
package com.huawei.hms.push;

import android.os.Bundle;

/**
 * A push message, read from the extras of the push service's intent: "data" (the payload, a
 * string), and for a notification "notifyTitle" and "notifyBody".
 */
public class RemoteMessage {
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final String data;
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String payload = extras.getString("data");
        data = payload == null ? "" : payload;
        String title = extras.getString("notifyTitle");
        String body = extras.getString("notifyBody");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public String getData() {
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }
}
