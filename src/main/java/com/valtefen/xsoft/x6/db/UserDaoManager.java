/*
 * Keeps one connection to a database file named after the logged-in user's id, with a single
 * session over it. getInstance reads the id only when it builds the instance, so after the login
 * user changes close must run first, or later calls keep the previous user's file.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.MainApplication;

import java.util.Locale;

public class UserDaoManager {

    /**
     * Positional integer format: user id 42 gives "42.db"; Locale.ROOT keeps the digits ASCII
     * whatever the device locale.
     */
    private static final String FORMAT_DB_NAME = "%1$d.db";

    private volatile static UserDaoManager mUserDaoManager = null;
    private UserDaoMaster.DevOpenHelper mHelper;
    private UserDaoMaster mUserDaoMaster;
    private UserDaoSession mSession;

    public static UserDaoManager getInstance() {
        if (mUserDaoManager == null) {
            synchronized (UserDaoManager.class) {
                if (mUserDaoManager == null) {
                    long userId = AppPreference.getInstance().getLoginUserId();
                    mUserDaoManager = new UserDaoManager(MainApplication.getContext(),
                            String.format(Locale.ROOT, FORMAT_DB_NAME, userId));
                }
            }
        }
        return mUserDaoManager;
    }

    private UserDaoManager(Context context, String dbName) {
        mHelper = new UserDaoMaster.DevOpenHelper(context, dbName, null);
        mUserDaoMaster = new UserDaoMaster(mHelper.getWritableDb());
        mSession = mUserDaoMaster.newSession();
    }

    public UserDaoSession getSession() {
        return mSession;
    }

    /**
     * 释放数据库连接
     */
    public static void close() {
        if (mUserDaoManager != null) {
            mUserDaoManager.mSession.getDatabase().close();
            mUserDaoManager = null;
        }
    }
}
