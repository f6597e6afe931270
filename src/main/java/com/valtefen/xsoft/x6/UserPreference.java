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
 * the business in use and the user's employee name in it. Listeners hear when the business changes.
 */
public class UserPreference extends BasePreferences {

    private static final String FORMAT_FILE_NAME = "user_preferences_%1$d";
    private static final String KEY_BUSINESS_ID = "business_id";
    private static final String KEY_BUSINESS_NAME = "business_name";
    private static final String KEY_EMPLOYEE_NAME = "employee_name";
    private static UserPreference mUserPreference;

    private final long mUserId;
    private final List<OnUserPreferenceChangeListener> mListeners = new ArrayList<>();

    /**
     * The file of whoever is logged in now; a new login gets a new instance.
     */
    public static synchronized UserPreference getInstance() {
        long userId = AppPreference.getInstance().getLoginUserId();
        if (mUserPreference == null || mUserPreference.mUserId != userId) {
            String name = String.format(Locale.getDefault(), FORMAT_FILE_NAME, userId);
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
        putString(KEY_BUSINESS_NAME, business == null ? "" : business.getName());
        putString(KEY_EMPLOYEE_NAME, employee == null ? "" : employee.getName());
        setBusinessId(business == null ? 0L : business.getId());
    }

    /**
     * Listeners are told only when the id differs from the stored one.
     */
    public void setBusinessId(long businessId) {
        if (businessId == getBusinessId()) {
            return;
        }
        putLong(KEY_BUSINESS_ID, businessId);
        for (OnUserPreferenceChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onBusinessChange(businessId);
        }
    }

    public void registerChangeListener(OnUserPreferenceChangeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterChangeListener(OnUserPreferenceChangeListener listener) {
        mListeners.remove(listener);
    }

    public interface OnUserPreferenceChangeListener {
        void onBusinessChange(long businessId);
    }
}
