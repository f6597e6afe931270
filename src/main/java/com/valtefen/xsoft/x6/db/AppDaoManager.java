/*
 * Keeps one lazily opened connection to the shared x6_database.db file and hands out a single
 * session over it. getInstance builds the instance on first use; close shuts the database and
 * drops the instance, so the next getInstance opens a fresh connection and session.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;

import com.valtefen.xsoft.x6.MainApplication;

public class AppDaoManager {

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private volatile static AppDaoManager mAppDaoManager = null;
    private AppDaoMaster.DevOpenHelper mDevOpenHelper;
    private AppDaoMaster mAppDaoMaster;
    private AppDaoSession mSession;

    public static AppDaoManager getInstance() {
        if (mAppDaoManager == null) {
            synchronized (AppDaoManager.class) {
                if (mAppDaoManager == null) {
                    mAppDaoManager = new AppDaoManager(MainApplication.getContext());
                }
            }
        }
        return mAppDaoManager;
    }

    private AppDaoManager(Context context) {
        mDevOpenHelper = new AppDaoMaster.DevOpenHelper(context, "x6_database.db", null);
        mAppDaoMaster = new AppDaoMaster(mDevOpenHelper.getWritableDb());
        mSession = mAppDaoMaster.newSession();
    }

    /**
     * session 获取时注意调用 close 释放数据库连接
     */
    public AppDaoSession getSession() {
        return mSession;
    }

    /**
     * 释放数据库连接
     */
    public static void close() {
        if (mAppDaoManager != null) {
            mAppDaoManager.mSession.getDatabase().close();
            mAppDaoManager = null;
        }
    }
}
