package com.valtefen.xsoft.x6;

import android.provider.Settings;

import com.valtefen.xsoft.x6.db.AppDaoManager;
import com.valtefen.xsoft.x6.db.UserDaoManager;

/**
 * The application Robolectric starts in place of MainApplication (its "Test" name), with what a
 * device gives every app and Robolectric leaves unset: a native library folder, where Fresco's
 * library loader looks, and the device's ANDROID_ID. Each test starts the app as a new process
 * would: the singletons holding the last test's preference files and databases are dropped.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        AppDaoManager.close();
        UserDaoManager.close();
        try {
            for (Class<?> type : new Class<?>[]{AppPreference.class, CommonPreference.class, UserPreference.class}) {
                java.lang.reflect.Field instance = type.getDeclaredField("m" + type.getSimpleName());
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
