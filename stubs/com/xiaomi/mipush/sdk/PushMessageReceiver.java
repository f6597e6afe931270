/*
 * Stand-in for Xiaomi push, which no registry serves: a push service, so a plain stand-in. The
 * push service reaches the app's PushMessageReceiver with a broadcast (see PushMessageReceiver).
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the push service's broadcasts to the callbacks. Action com.xiaomi.mipush.RECEIVE_MESSAGE
 * with a MiPushMessage under "key_message": a pass-through message, or a clicked notification;
 * with a MiPushCommandMessage under "key_command": a command result (a "register" result goes to
 * onReceiveRegisterResult too). Action com.xiaomi.mipush.MESSAGE_ARRIVED: a notification shown.
 * Action com.xiaomi.mipush.ERROR: a failed command under "key_command".
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(KEY_MESSAGE);
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(KEY_COMMAND);
        if ("com.xiaomi.mipush.MESSAGE_ARRIVED".equals(action) && message != null) {
            onNotificationMessageArrived(context, message);
        } else if ("com.xiaomi.mipush.RECEIVE_MESSAGE".equals(action) && message != null) {
            if (message.getPassThrough() == 1) {
                onReceivePassThroughMessage(context, message);
            } else {
                onNotificationMessageClicked(context, message);
            }
        } else if (command != null) {
            if ("register".equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
