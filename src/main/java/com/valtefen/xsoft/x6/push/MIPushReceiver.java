package com.valtefen.xsoft.x6.push;

import android.content.Context;
import android.content.Intent;

import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.broadcast.NotificationClickReceiver;
import com.android.common.util.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Xiaomi push receiver. Every callback calls super first, then shows a long toast naming the
 * event. A pass-through message raises the app's notification for the chat message it names; a
 * clicked notification opens that chat.
 */
public class MIPushReceiver extends PushMessageReceiver {
    /**
     * 透传消息
     *
     * @param context
     * @param message
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Calling super before the toast keeps the base receiver's handling in place.
        super.onReceivePassThroughMessage(context, message);
        ToastUtil.showLongToast(context,"onReceivePassThroughMessage");
        EMMessage emMessage = findMessage(message.getContent());
        if (emMessage != null) {
            EMChatHelper.getInstance().notification(emMessage);
        }
    }

    /**
     * 通知栏消息点击
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        ToastUtil.showLongToast(context,"onNotificationMessageClicked");
        // Opens the chat as a tap on the app's own notification does.
        EMMessage emMessage = findMessage(message.getContent());
        if (emMessage != null) {
            context.sendBroadcast(new Intent(context, NotificationClickReceiver.class).putExtra("message", emMessage));
        }
    }
    /**
     * 通知栏消息到达
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        ToastUtil.showLongToast(context,"onNotificationMessageArrived");
    }
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        ToastUtil.showLongToast(context,"onCommandResult");
    }

    /**
     * The registration result also comes here, separately from onCommandResult.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        ToastUtil.showLongToast(context,"onReceiveRegisterResult");
    }

    /**
     * 推送内容（JSON）所指的聊天消息：f 发送人，g 群（群聊时），m 消息 id；本机会话里没有时为 null
     */
    public static EMMessage findMessage(String content) {
        JSONObject json;
        try {
            json = new JSONObject(content == null ? "" : content);
        } catch (JSONException e) {
            return null;
        }
        String conversationId = json.has("g") ? json.optString("g") : json.optString("f");
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation == null) {
            return null;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.getMsgId().equals(json.optString("m"))) {
                return message;
            }
        }
        return null;
    }
}
