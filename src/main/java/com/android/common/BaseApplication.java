package com.android.common;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /**
     * The application itself; null before onCreate.
     */
    public static Context getContext() {
        return sContext;
    }
}
