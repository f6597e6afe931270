/*
 * A single lazily built instance wraps one private SharedPreferences file; reads and writes go
 * through the BasePreferences helpers using the keys below.
 */
package com.valtefen.xsoft.x6;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.common.Preference.BasePreferences;

/**
 * Settings of the device rather than of a user, kept in "common_preferences"; logging out leaves
 * them as they are.
 */
public class CommonPreference extends BasePreferences {

    private static final String FILE_COMMON_PREFERENCES = "common_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";
    private static CommonPreference mCommonPreference;

    /**
     * Synchronized so that concurrent first calls build only one instance; the application context
     * must already be available.
     */
    public static synchronized CommonPreference getInstance() {
        if (mCommonPreference == null) {
            mCommonPreference = new CommonPreference(MainApplication.getContext()
                    .getSharedPreferences(FILE_COMMON_PREFERENCES, Context.MODE_PRIVATE));
        }
        return mCommonPreference;
    }

    private CommonPreference(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * 是否同意隐私政策，默认不同意
     */
    public boolean getAgreePrivacy() {
        return getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setKeyAgreePrivacy(boolean agree) {
        putBoolean(KEY_AGREE_PRIVACY, agree);
    }
}
