package com.valtefen.xsoft.x6;

import android.provider.Settings;

/**
 * The application Robolectric starts in place of MainApplication (its "Test" name), with what a
 * device gives every app and Robolectric leaves unset: a native library folder, where Fresco's
 * library loader looks, and the device's ANDROID_ID.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
