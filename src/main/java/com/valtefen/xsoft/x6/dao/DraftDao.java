/*
 * greenDAO data access for drafts in the DRAFT table, keyed by the String emId that is stored in
 * column id. Properties fixes each field's ordinal, and the same ordinal is used throughout: bind
 * index ordinal+1 in bindValues and cursor column offset+ordinal in readKey and readEntity. Adding
 * or reordering a column therefore means changing createTable, Properties, both bindValues
 * overloads and both readEntity methods together. The AbstractDao base class calls these hooks
 * when it inserts, updates, loads and resolves keys.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.Draft;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFT".
 */
public class DraftDao extends AbstractDao<Draft, String> {

    public static final String TABLENAME = "DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property with the primary-key flag set; the Java field emId maps to column id.
         */
        public final static Property EmId = new Property(0, String.class, "emId", true, "id");
        public final static Property Draft = new Property(1, String.class, "draft", false, "draft");
        public final static Property AlertId = new Property(2, String.class, "alertId", false, "alertId");
        public final static Property AlertName = new Property(3, String.class, "alertName", false, "alertName");
        public final static Property MsgId = new Property(4, String.class, "msgId", false, "msgId");
        public final static Property MsgStr = new Property(5, String.class, "msgStr", false, "msgStr");
    }


    public DraftDao(DaoConfig config) {
        super(config);
    }

    public DraftDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement gets IF NOT EXISTS, so calling it on an existing table
        // does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql ="CREATE TABLE " + constraint + "\"DRAFT\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: emId
                "\"draft\" TEXT," + // 1: draft
                "\"alertId\" TEXT," + // 2: alertId
                "\"alertName\" TEXT," + // 3: alertName
                "\"msgId\" TEXT," + // 4: msgId
                "\"msgStr\" TEXT);";
        // Database and SQLiteDatabase are unrelated types, so db is cast to Object first for the
        // instanceof test to compile.
        if(!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement gets IF EXISTS, so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT\"";
        if(!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Draft entity) {
        // Clearing first means a field left null stays unbound, which SQLite stores as NULL,
        // instead of keeping the value bound for the previous entity on the reused statement.
        stmt.clearBindings();

        String emId = entity.getEmId();
        if (emId != null) {
            // Index 1 is the id column; each bind index is the property ordinal plus one, up to 6
            // for msgStr.
            stmt.bindString(1, emId);
        }

        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(2, draft);
        }

        String alertId = entity.getAlertId();
        if (alertId != null) {
            stmt.bindString(3, alertId);
        }

        String alertName = entity.getAlertName();
        if (alertName != null) {
            stmt.bindString(4, alertName);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }

        String msgStr = entity.getMsgStr();
        if (msgStr != null) {
            stmt.bindString(6, msgStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Draft entity) {
        stmt.clearBindings();

        String emId = entity.getEmId();
        if (emId != null) {
            stmt.bindString(1, emId);
        }

        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(2, draft);
        }

        String alertId = entity.getAlertId();
        if (alertId != null) {
            stmt.bindString(3, alertId);
        }

        String alertName = entity.getAlertName();
        if (alertName != null) {
            stmt.bindString(4, alertName);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }

        String msgStr = entity.getMsgStr();
        if (msgStr != null) {
            stmt.bindString(6, msgStr);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset; a NULL id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties order, columns offset+0 to offset+5, and SQL NULL
        // becomes Java null.
        Draft entity = new Draft( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // emId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // draft
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alertId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alertName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // msgStr
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        entity.setEmId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDraft(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlertId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlertName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final String updateKeyAfterInsert(Draft entity, long rowId) {
        // The key is the text emId, not SQLite's row id, so rowId is ignored and the entity's own
        // key is returned.
        return entity.getEmId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Draft entity) {
        if(entity != null) {
            return entity.getEmId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        // An entity whose emId is null counts as having no key.
        return entity.getEmId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing DRAFT rows.
        return true;
    }

}
