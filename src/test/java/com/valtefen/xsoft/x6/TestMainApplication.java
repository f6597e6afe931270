package com.valtefen.xsoft.x6;

import android.provider.Settings;

import com.valtefen.xsoft.x6.db.AppDaoManager;
import com.valtefen.xsoft.x6.db.UserDaoManager;

/**
 * The application Robolectric starts in place of MainApplication (its "Test" name), with what a
 * device gives every app and Robolectric leaves unset: a native library folder, where Fresco's
 * library loader looks, and the device's ANDROID_ID. Each test starts the app as a new process
 * would: the singletons holding the last test's preference files and databases are dropped, and
 * the FileProvider's roots, which name the last test's folders.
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
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
