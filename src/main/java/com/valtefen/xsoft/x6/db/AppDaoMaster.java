/*
 * greenDAO master for a two-table schema at version 1, with one table for UserDao and one for
 * AppUpdateDao. The constructor registers both DAO classes and builds the per-DAO configs that
 * every session it opens shares. The static helpers create or drop both tables in one step.
 * OpenHelper builds the tables when the file is first created, and DevOpenHelper handles a version
 * increase by dropping and recreating them.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valtefen.xsoft.x6.dao.UserDao;
import com.valtefen.xsoft.x6.update.AppUpdateDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema of the app-wide database "x6_database.db": the User and AppUpdate tables.
 */
public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Both the master and the open helpers receive this value, and raising it sends an existing
     * database file through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        AppUpdateDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        AppUpdateDao.dropTable(db, ifExists);
    }

    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO that is not registered here gets no config in daoConfigMap, so sessions from
        // newSession cannot serve it.
        registerDaoClass(UserDao.class);
        registerDaoClass(AppUpdateDao.class);
    }

    public AppDaoSession newSession() {
        // Session scope makes a session return the same object for a row it has already loaded.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false works here because onCreate runs only on a fresh file, where neither
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, which creates with ifNotExists false and would
            // fail on tables that still exist.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
