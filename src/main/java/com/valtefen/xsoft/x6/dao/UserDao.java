/*
 * Maps User objects to the USER table through the greenDAO AbstractDao base class, keyed by the
 * user's uid, and adds getLoginUser to fetch the user recorded as logged in. Writes go through the
 * two bindValues overloads, which fill parameters 1 to 15 in column order. Reads go through
 * readKey and the two readEntity overloads: one builds a User with its full constructor and the
 * other fills an existing User with setters. The Properties ordinals, the createTable columns, the
 * bind indexes, the cursor offsets and the constructor's argument order must all stay in one
 * order.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.AppDaoSession;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.AppPreference;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 登录过的用户，以 uid 为主键存于 "x6_database.db" 的 USER 表。
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Table name for this DAO; the SQL strings in createTable and dropTable repeat "USER", so all
     * three places must change together.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uid is the primary key and a primitive long, so a User always carries a key value, and
         * hasKey can return true unconditionally.
         */
        public final static Property Uid = new Property(0, long.class, "uid", true, "uid");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Phone = new Property(2, String.class, "phone", false, "phone");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "nickname");
        public final static Property Password = new Property(4, String.class, "password", false, "password");
        public final static Property EmUsername = new Property(5, String.class, "emUsername", false, "emUsername");
        public final static Property EmPassword = new Property(6, String.class, "emPassword", false, "emPassword");
        public final static Property Logo = new Property(7, String.class, "logo", false, "logo");
        public final static Property Gender = new Property(8, String.class, "gender", false, "gender");
        /**
         * activated is held as a short and deviceLockStatus as an int; both sit in INTEGER NOT
         * NULL columns and are always bound with bindLong.
         */
        public final static Property Activated = new Property(9, short.class, "activated", false, "activated");
        public final static Property URemark = new Property(10, String.class, "uRemark", false, "uRemark");
        public final static Property Birthday = new Property(11, String.class, "birthday", false, "birthday");
        public final static Property City = new Property(12, String.class, "city", false, "city");
        public final static Property DeviceLockStatus = new Property(13, int.class, "deviceLockStatus", false, "deviceLockStatus");
        public final static Property Email = new Property(14, String.class, "email", false, "email");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // uid is INTEGER PRIMARY KEY without AUTOINCREMENT, so the bound uid becomes the row id,
        // and a second row with the same uid conflicts with the first.
        String sql = "CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"uid\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"name\" TEXT," + // 1: name
                "\"phone\" TEXT," + // 2: phone
                "\"nickname\" TEXT," + // 3: nickname
                "\"password\" TEXT," + // 4: password
                "\"emUsername\" TEXT," + // 5: emUsername
                "\"emPassword\" TEXT," + // 6: emPassword
                "\"logo\" TEXT," + // 7: logo
                "\"gender\" TEXT," + // 8: gender
                "\"activated\" INTEGER NOT NULL," + // 9: activated
                "\"uRemark\" TEXT," + // 10: uRemark
                "\"birthday\" TEXT," + // 11: birthday
                "\"city\" TEXT," + // 12: city
                "\"deviceLockStatus\" INTEGER NOT NULL," + // 13: deviceLockStatus
                "\"email\" TEXT);"; // 14: email
        // An Android SQLiteDatabase runs the statement through NBSSQLiteInstrumentation.execSQL;
        // any other Database implementation runs it directly, with the same SQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when USER is absent; with true, the drop
        // becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused across rows and null String fields are skipped below, so
        // clearing first is what makes them NULL instead of the previous user's values.
        stmt.clearBindings();

        // Parameter n holds column n-1, so uid goes to parameter 1 and email (ordinal 14) to
        // parameter 15; uid, activated and deviceLockStatus are always bound.
        stmt.bindLong(1, entity.getUid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(6, emUsername);
        }

        String emPassword = entity.getEmPassword();
        if (emPassword != null) {
            stmt.bindString(7, emPassword);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(9, gender);
        }

        stmt.bindLong(10, entity.getActivated());

        String uRemark = entity.getURemark();
        if (uRemark != null) {
            stmt.bindString(11, uRemark);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(13, city);
        }

        stmt.bindLong(14, entity.getDeviceLockStatus());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; a column change has to be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(6, emUsername);
        }

        String emPassword = entity.getEmPassword();
        if (emPassword != null) {
            stmt.bindString(7, emPassword);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(9, gender);
        }

        stmt.bindLong(10, entity.getActivated());

        String uRemark = entity.getURemark();
        if (uRemark != null) {
            stmt.bindString(11, uRemark);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(13, city);
        }

        stmt.bindLong(14, entity.getDeviceLockStatus());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The uid column sits at offset + 0; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds the User in one constructor call whose arguments follow the column order, so a column
     * added to the table also needs a matching constructor parameter in the same position.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each text column maps NULL to null. With offset 2, deviceLockStatus is read from column
        // 15 with getInt and email from column 16.
        User entity = new User( //
            cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // emUsername
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // emPassword
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // logo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gender
            cursor.getShort(offset + 9), // activated
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uRemark
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // birthday
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // city
            cursor.getInt(offset + 13), // deviceLockStatus
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // email
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User through setters with the same column mapping as the constructor
        // form, so both readEntity overloads have to change together.
        entity.setUid(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmUsername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setActivated(cursor.getShort(offset + 9));
        entity.setURemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBirthday(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCity(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceLockStatus(cursor.getInt(offset + 13));
        entity.setEmail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * rowId equals the uid that was bound, since uid is the INTEGER PRIMARY KEY, so this write
     * leaves the key unchanged.
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * Always true because uid is a primitive long; a User whose uid was never set reports key 0.
     */
    @Override
    public boolean hasKey(User entity) {
        return true;
    }

    /**
     * Returning true lets the base class refill existing User objects in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 当前登录的用户：AppPreference 中记下的登录用户 id 对应的行，没有时为 null。
     */
    public User getLoginUser() {
        // Reads the login user id from the AppPreference singleton and passes it to load, which
        // looks the row up by its uid key through the base class.
        return load(AppPreference.getInstance().getLoginUserId());
    }
}
