/*
 * Stand-in for Huawei HMS push, which no registry serves: a push service, so a plain stand-in.
 * This device's push token is made here; messages reach the app's HmsMessageService through the
 * intent the push service would start it with (see HmsMessageService).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences preferences;

    private HmsInstanceId(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** This app's token on this device for the given app id and scope: made once, then kept. */
    public synchronized String getToken(String appId, String scope) {
        String key = "token." + appId + "." + scope;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }
}
