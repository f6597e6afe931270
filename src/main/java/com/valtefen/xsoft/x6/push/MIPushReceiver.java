package com.valtefen.xsoft.x6.push;

import android.content.Context;

import com.android.common.util.ToastUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Xiaomi push receiver. Every callback calls super first, then shows a long toast naming the
 * event.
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
}
