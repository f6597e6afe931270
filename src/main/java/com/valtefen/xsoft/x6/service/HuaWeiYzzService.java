package com.valtefen.xsoft.x6.service;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.push.MIPushReceiver;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * HMS push service that forwards new tokens to the chat SDK and raises the app's notification for
 * the chat message a data message names.
 */
public class HuaWeiYzzService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        int len = message.getData().length();
        // A data message names a chat message the way a Xiaomi pass-through does.
        EMMessage emMessage = MIPushReceiver.findMessage(message.getData());
        if (emMessage != null) {
            EMChatHelper.getInstance().notification(emMessage);
        }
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
