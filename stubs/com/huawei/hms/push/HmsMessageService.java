/*
 * Stand-in for Huawei HMS push, which no registry serves: a push service, so a plain stand-in.
 * This device's push token is made here; messages reach the app's HmsMessageService through the
 * intent the push service would start it with (see HmsMessageService).
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The push service starts this service with action com.huawei.push.action.MESSAGING_EVENT: with
 * extra "message_type" "new_token" and the token under "device_token" it calls onNewToken; with
 * any other message it calls onMessageReceived with a RemoteMessage of the intent's extras.
 */
public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            if ("new_token".equals(extras.getString("message_type"))) {
                onNewToken(extras.getString("device_token"));
            } else {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
