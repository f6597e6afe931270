/*
 * Holds the DAOs for the user and app update tables of the shared database, plus one process-wide
 * session built over it. init opens the database once and caches the session; getSession returns
 * it and throws until init has run. The constructor gives each DAO its own copy of the master's
 * config, so its identity cache belongs to this session only, and registers each DAO for its
 * entity class.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;

import com.valtefen.xsoft.x6.dao.UserDao;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.update.AppUpdate;
import com.valtefen.xsoft.x6.update.AppUpdateDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppDaoSession extends AbstractDaoSession {

    private static AppDaoSession session;

    private final DaoConfig userDaoConfig;

    private final DaoConfig appUpdateDaoConfig;

    private final UserDao userDao;

    private final AppUpdateDao appUpdateDao;

    /**
     * 初始化 SQL 会话对象
     */
    public static synchronized AppDaoSession init(Context context) {
        // Later calls keep the first session and ignore the context they pass; synchronized stops
        // two threads from each opening the file.
        if (session == null) {
            AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "x6_database.db", null);
            AppDaoMaster daoMaster = new AppDaoMaster(helper.getWritableDatabase());
            session = daoMaster.newSession();
        }
        return session;
    }

    /**
     * 获取 SQL 会话对象
     */
    public static AppDaoSession getSession() {
        if (session == null) {
            throw new IllegalStateException("AppDaoSession 未初始化");
        }
        return session;
    }

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched; a DAO missing from the map gives
        // null here and the clone throws.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        appUpdateDaoConfig = daoConfigMap.get(AppUpdateDao.class).clone();
        appUpdateDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        appUpdateDao = new AppUpdateDao(appUpdateDaoConfig, this);

        registerDao(User.class, userDao);
        registerDao(AppUpdate.class, appUpdateDao);
    }

    /**
     * Empties both entity caches, so later loads read rows from the database instead of returning
     * objects already held.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        appUpdateDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public AppUpdateDao getAppUpdateDao() {
        return appUpdateDao;
    }
}
