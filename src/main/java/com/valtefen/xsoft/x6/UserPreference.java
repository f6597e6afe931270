/*
 * Keeps per-user settings in a SharedPreferences file chosen by the login user id stored in
 * AppPreference. getInstance checks that id on every call and swaps in a fresh instance when it
 * changes, so callers should fetch the instance each time rather than keep one. Changing the
 * business id is the only write that notifies the registered listeners, and those listeners belong
 * to the instance they registered with.
 */
package com.valtefen.xsoft.x6;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.android.common.Preference.BasePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings of the logged-in user, one file per user id ("user_preferences_1024" for user 1024):
 * the business in use, the user's employee name in it and the new-message notification switches.
 * Listeners hear when the business changes.
 */
public class UserPreference extends BasePreferences {

    private static final String FORMAT_FILE_NAME = "user_preferences_%1$d";
    private static final String KEY_BUSINESS_ID = "business_id";
    private static final String KEY_BUSINESS_NAME = "business_name";
    private static final String KEY_EMPLOYEE_NAME = "employee_name";
    private static final String KEY_SHOW_NOTIFICATION = "show_notification";
    private static final String KEY_SHOW_NOTIFICATION_DETAIL = "show_notification_detail";
    private static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    private static final String KEY_NOTIFICATION_VIBRATE = "notification_vibrate";
    private static UserPreference mUserPreference;

    private final long mUserId;
    /**
     * Held per instance: after another user logs in, the new instance starts with no listeners and
     * earlier ones hear no more changes.
     */
    private final List<OnUserPreferenceChangeListener> mListeners = new ArrayList<>();

    /**
     * The file of whoever is logged in now; a new login gets a new instance.
     */
    public static synchronized UserPreference getInstance() {
        long userId = AppPreference.getInstance().getLoginUserId();
        // Rebuilt whenever the login user differs from the cached one; the old instance and its
        // listeners are dropped.
        if (mUserPreference == null || mUserPreference.mUserId != userId) {
            // Locale.ROOT keeps the digits ASCII whatever the device language, so user 1024 always
            // maps to the same file.
            String name = String.format(Locale.ROOT, FORMAT_FILE_NAME, userId);
            mUserPreference = new UserPreference(userId,
                    MainApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
        }
        return mUserPreference;
    }

    private UserPreference(long userId, SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        mUserId = userId;
    }

    public long getBusinessId() {
        // 0 when no business is stored.
        return getLong(KEY_BUSINESS_ID, 0L);
    }

    public String getBusinessName() {
        return getString(KEY_BUSINESS_NAME, "");
    }

    public String getEmployeeName() {
        return getString(KEY_EMPLOYEE_NAME, "");
    }

    /**
     * Stores the business, its name and the user's employee name there; null clears them.
     */
    public void setBusiness(Business business) {
        Employee employee = business == null ? null : business.getEmployee();
        // The business name and employee name are written before the id, so listeners told of the
        // change already read the new names.
        putString(KEY_BUSINESS_NAME, business == null ? "" : business.getName());
        putString(KEY_EMPLOYEE_NAME, employee == null ? "" : employee.getName());
        setBusinessId(business == null ? 0L : business.getId());
    }

    /**
     * Listeners are told only when the id differs from the stored one.
     */
    public void setBusinessId(long businessId) {
        // Storing the same id again notifies no one.
        if (businessId == getBusinessId()) {
            return;
        }
        putLong(KEY_BUSINESS_ID, businessId);
        // Iterates over a copy, so a listener may register or unregister during the callback
        // without breaking the loop.
        for (OnUserPreferenceChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onBusinessChange(businessId);
        }
    }

    /**
     * 新消息通知，默认开启
     */
    public boolean isShowNotification() {
        return getBoolean(KEY_SHOW_NOTIFICATION, true);
    }

    public void setIsShowNotification(boolean show) {
        putBoolean(KEY_SHOW_NOTIFICATION, show);
    }

    /**
     * 通知显示消息内容，默认开启
     */
    public boolean isShowNotificationDetail() {
        return getBoolean(KEY_SHOW_NOTIFICATION_DETAIL, true);
    }

    public void setIsShowNotificationDetail(boolean show) {
        putBoolean(KEY_SHOW_NOTIFICATION_DETAIL, show);
    }

    /**
     * 通知声音，默认开启
     */
    public boolean isNotificationSound() {
        return getBoolean(KEY_NOTIFICATION_SOUND, true);
    }

    public void setIsNotificationSound(boolean sound) {
        putBoolean(KEY_NOTIFICATION_SOUND, sound);
    }

    /**
     * 通知振动，默认开启
     */
    public boolean isNotificationVibrate() {
        return getBoolean(KEY_NOTIFICATION_VIBRATE, true);
    }

    public void setIsNotificationVibrate(boolean vibrate) {
        putBoolean(KEY_NOTIFICATION_VIBRATE, vibrate);
    }

    public void registerChangeListener(OnUserPreferenceChangeListener listener) {
        // A listener that is already present is not added twice, so it is told once per change.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterChangeListener(OnUserPreferenceChangeListener listener) {
        // Removing a listener that was never registered does nothing.
        mListeners.remove(listener);
    }

    /**
     * Called on the thread that calls setBusinessId, after the new id is stored.
     */
    public interface OnUserPreferenceChangeListener {
        void onBusinessChange(long businessId);
    }
}
