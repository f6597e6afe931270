package com.valtefen.xsoft.x6.service;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.hyphenate.chat.EMClient;

/**
 * HMS push service that forwards new tokens to the chat SDK.
 */
public class HuaWeiYzzService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        int len = message.getData().length();
        RemoteMessage.Notification notification = message.getNotification();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Empty tokens are skipped. A non-empty token is sent to the chat server for push
        // delivery.
        if (!TextUtils.isEmpty(token)) {
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        }
    }
}
