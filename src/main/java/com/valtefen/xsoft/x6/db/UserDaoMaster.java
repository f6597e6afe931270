/*
 * Defines schema version 7 of the per-user database, registers the ten DAO classes it holds and
 * creates or drops their tables. Sessions made by newSession share this master's database and
 * config map. Its open helpers create every table when the file is new; on upgrade DevOpenHelper
 * rebuilds only the tables whose layout changed, so rows in the other tables survive.
 */
package com.valtefen.xsoft.x6.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.dao.BusinessDao;
import com.valtefen.xsoft.x6.dao.BusinessEmployeeDao;
import com.valtefen.xsoft.x6.dao.ContactClassDao;
import com.valtefen.xsoft.x6.dao.CrmPermissionsDao;
import com.valtefen.xsoft.x6.dao.DepartmentDao;
import com.valtefen.xsoft.x6.dao.DraftDao;
import com.valtefen.xsoft.x6.dao.EmployeeDao;
import com.valtefen.xsoft.x6.dao.EmployeeDepartmentDao;
import com.valtefen.xsoft.x6.dao.FriendDao;
import com.valtefen.xsoft.x6.dao.UserGroupDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class UserDaoMaster extends AbstractDaoMaster {
    /**
     * Stored in the database file; opening a file with a lower stored version runs
     * DevOpenHelper.onUpgrade, so raising this number needs a matching step there.
     */
    public static final int SCHEMA_VERSION = 7;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists true an existing table is kept,
        // with false an existing table makes the statement fail.
        BusinessDao.createTable(db, ifNotExists);
        DepartmentDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        UserGroupDao.createTable(db, ifNotExists);
        ContactClassDao.createTable(db, ifNotExists);
        DraftDao.createTable(db, ifNotExists);
        CrmPermissionsDao.createTable(db, ifNotExists);
        BusinessEmployeeDao.createTable(db, ifNotExists);
        EmployeeDepartmentDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        BusinessDao.dropTable(db, ifExists);
        DepartmentDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        UserGroupDao.dropTable(db, ifExists);
        ContactClassDao.dropTable(db, ifExists);
        DraftDao.dropTable(db, ifExists);
        CrmPermissionsDao.dropTable(db, ifExists);
        BusinessEmployeeDao.dropTable(db, ifExists);
        EmployeeDepartmentDao.dropTable(db, ifExists);
    }

    /**
     * Creates a new database session
     */
    public static UserDaoSession newDevSession(Context context, String name) {
        // Goes through DevOpenHelper, so opening this name may run the upgrade steps, including
        // resetting the login state.
        Database db = new UserDaoMaster.DevOpenHelper(context, name).getWritableDb();
        UserDaoMaster daoMaster = new UserDaoMaster(db);
        return daoMaster.newSession();
    }

    public UserDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration fills daoConfigMap, which every session later clones; a DAO left out here has
     * no config and the session constructor fails on it.
     */
    public UserDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BusinessDao.class);
        registerDaoClass(DepartmentDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(UserGroupDao.class);
        registerDaoClass(ContactClassDao.class);
        registerDaoClass(DraftDao.class);
        registerDaoClass(CrmPermissionsDao.class);
        registerDaoClass(BusinessEmployeeDao.class);
        registerDaoClass(EmployeeDepartmentDao.class);
    }

    public UserDaoSession newSession() {
        // Session scope caches loaded entities by key for the life of the session.
        return new UserDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public UserDaoSession newSession(IdentityScopeType type) {
        return new UserDaoSession(db, type, daoConfigMap);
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
            // false because a newly created file has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * On upgrade recreates only the tables whose schema changed and resets the login state.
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

            // Files older than version 4 lose their drafts: the Draft table is dropped and created
            // again empty.
            if (oldVersion < 4) {
                DraftDao.dropTable(db, true);
                DraftDao.createTable(db, true);
            }

            // Files older than 7 also get an empty Business table and the login flag set to false.
            // Example: upgrading from 3 runs both blocks, from 5 only this one; any table not
            // named here keeps its rows.
            if (oldVersion < 7) {
                BusinessDao.dropTable(db, true);
                BusinessDao.createTable(db, true);

                // Set while the database is being opened, before the caller runs its first query
                // on the new schema.
                AppPreference.getInstance().setLoginState(false);
            }
        }
    }
}
