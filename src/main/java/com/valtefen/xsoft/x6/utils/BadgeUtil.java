/*
 * Sends the unread message count to the home-screen launcher as a badge broadcast that names the
 * app's launcher activity.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.valtefen.xsoft.x6.features.main.MainActivity;

/**
 * 桌面图标角标：未读消息数，经启动器的角标广播
 */
public class BadgeUtil {

    public static void updateAppBadge(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher activity has no icon to badge, so nothing is sent.
        if (launch == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // A negative count is sent as 0.
        intent.putExtra("badge_count", Math.max(MainActivity.getUnreadMsgCount(), 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
