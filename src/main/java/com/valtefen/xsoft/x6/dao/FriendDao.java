/*
 * Maps Friend objects to the FRIEND table through the greenDAO AbstractDao base class, keyed by
 * the friend's own uid rather than a local id. Writes go through the two bindValues overloads,
 * which fill parameters 1 to 13 in column order, and reads go through readKey and readEntity,
 * which use the same order from a cursor offset. createOrUpdate flattens a list of contact classes
 * into friends tagged with their class id and rewrites the whole table with them; queryByClassId
 * reads one class back. The Properties ordinals, createTable columns, bind indexes and cursor
 * offsets must stay aligned, with each bind index one above its ordinal.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 好友，以 uid 为主键，classId 为所属的联系人分类。
 */
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * Table name for this DAO; the SQL in createTable and dropTable repeats the literal "FRIEND",
     * so a rename has to touch all three places.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uid is the primary key and a primitive long, so every Friend has a key value even before
         * it is stored. ClassId records the contact class the friend was filed under.
         */
        public final static Property Uid = new Property(0, long.class, "uid", true, "uid");
        public final static Property ClassId = new Property(1, long.class, "classId", false, "classId");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property EmUsername = new Property(3, String.class, "emUsername", false, "emUsername");
        public final static Property Nickname = new Property(4, String.class, "nickname", false, "nickname");
        public final static Property Phone = new Property(5, String.class, "phone", false, "phone");
        public final static Property Logo = new Property(6, String.class, "logo", false, "logo");
        public final static Property Gender = new Property(7, String.class, "gender", false, "gender");
        public final static Property Activated = new Property(8, short.class, "activated", false, "activated");
        public final static Property URemark = new Property(9, String.class, "uRemark", false, "uRemark");
        /**
         * isContact and activated are shorts stored in INTEGER NOT NULL columns; they are widened
         * by bindLong when written and read back with getShort.
         */
        public final static Property IsContact = new Property(10, short.class, "isContact", false, "isContact");
        public final static Property Email = new Property(11, String.class, "email", false, "email");
        public final static Property Pinyin = new Property(12, String.class, "pinyin", false, "pinyin");
    }

    public FriendDao(DaoConfig config) {
        super(config);
    }

    public FriendDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // uid is declared INTEGER PRIMARY KEY without AUTOINCREMENT, so the uid bound by
        // bindValues becomes the row id, and a second row with the same uid conflicts with the
        // first.
        String sql = "CREATE TABLE " + constraint + "\"FRIEND\" (" + //
                "\"uid\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"classId\" INTEGER NOT NULL," + // 1: classId
                "\"name\" TEXT," + // 2: name
                "\"emUsername\" TEXT," + // 3: emUsername
                "\"nickname\" TEXT," + // 4: nickname
                "\"phone\" TEXT," + // 5: phone
                "\"logo\" TEXT," + // 6: logo
                "\"gender\" TEXT," + // 7: gender
                "\"activated\" INTEGER NOT NULL," + // 8: activated
                "\"uRemark\" TEXT," + // 9: uRemark
                "\"isContact\" INTEGER NOT NULL," + // 10: isContact
                "\"email\" TEXT," + // 11: email
                "\"pinyin\" TEXT);"; // 12: pinyin
        // An Android SQLiteDatabase runs the statement through NBSSQLiteInstrumentation.execSQL;
        // any other Database implementation runs it directly, with the same SQL either way.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // Clearing first keeps a previous row's values out of this one, because null String fields
        // below are skipped and must end up NULL.
        stmt.clearBindings();

        // uid is always bound, so the database never chooses it. Parameter n holds column n-1, so
        // uRemark (ordinal 9) goes to parameter 10.
        stmt.bindLong(1, entity.getUid());

        stmt.bindLong(2, entity.getClassId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(4, emUsername);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(7, logo);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(8, gender);
        }

        stmt.bindLong(9, entity.getActivated());

        String uRemark = entity.getURemark();
        if (uRemark != null) {
            stmt.bindString(10, uRemark);
        }

        stmt.bindLong(11, entity.getIsContact());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(13, pinyin);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; both overloads have to change together when
     * a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());

        stmt.bindLong(2, entity.getClassId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(4, emUsername);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(7, logo);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(8, gender);
        }

        stmt.bindLong(9, entity.getActivated());

        String uRemark = entity.getURemark();
        if (uRemark != null) {
            stmt.bindString(10, uRemark);
        }

        stmt.bindLong(11, entity.getIsContact());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(13, pinyin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the uid column at the given offset; a NULL maps to null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an empty Friend and fills it through the three-argument overload, so the column
     * mapping is written once.
     */
    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        Friend entity = new Friend();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // With offset 3, uid comes from column 3, classId from column 4 and pinyin from column 15;
        // text columns map NULL to null.
        entity.setUid(cursor.getLong(offset + 0));
        entity.setClassId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setActivated(cursor.getShort(offset + 8));
        entity.setURemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsContact(cursor.getShort(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPinyin(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * rowId equals the uid that was bound, since uid is the INTEGER PRIMARY KEY, so this write
     * leaves the entity's key unchanged.
     */
    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Friend entity) {
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * Always true because uid is a primitive long; a Friend whose uid was never set still reports
     * key 0.
     */
    @Override
    public boolean hasKey(Friend entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 用各分类下的联系人替换本地全部好友。
     */
    public void createOrUpdate(List<ContactsClass> classes) {
        // Collects every friend from every class, in class order. classes must not be null, and an
        // empty list yields no friends, which leaves the table empty.
        List<Friend> friends = new ArrayList<>();
        for (ContactsClass contactsClass : classes) {
            // A class with no contact list is skipped rather than treated as an error.
            if (contactsClass.getContacts() == null) {
                continue;
            }
            for (Friend friend : contactsClass.getContacts()) {
                // Sets classId on the caller's own Friend objects, so the lists that were passed
                // in see the new value too.
                friend.setClassId(contactsClass.getId());
                friends.add(friend);
            }
        }
        // Deleting first removes friends that are missing from the new lists; insert-or-replace
        // alone would leave those rows in place.
        deleteAll();
        // Runs all inserts in one transaction. If one uid appears in two classes, the later row
        // replaces the earlier one, so the friend keeps the classId of the last class listed; for
        // example, uid 7 in classes 1 then 2 ends with classId 2.
        insertOrReplaceInTx(friends);
    }

    public List<Friend> queryByClassId(long classId) {
        // Returns the friends stored under this classId, in no set order, or an empty list when
        // none match.
        return queryBuilder().where(Properties.ClassId.eq(classId)).list();
    }
}
