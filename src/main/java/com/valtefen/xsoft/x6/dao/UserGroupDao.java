/*
 * Stores UserGroup objects as rows of the USER_GROUP SQLite table through greenDAO. greenDAO calls
 * bindValues to write rows, readEntity to load them, and updateKeyAfterInsert to hand the new row
 * id back to the object. Four things must stay aligned: the Properties ordinals, the column order
 * in createTable, the bind indexes (ordinal plus one) and the cursor reads (offset plus ordinal).
 * The upsert helpers find an existing row by server id and reuse its local key, so saving one
 * group again rewrites its row instead of adding another.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 我的群。localId 为本地行号，id 为服务器的群 id。
 */
public class UserGroupDao extends AbstractDao<UserGroup, Long> {

    /**
     * The SQL strings in createTable and dropTable repeat this name literally, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "USER_GROUP";

    /**
     * Properties of entity UserGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. As a boxed Long it can be null, which lets SQLite assign
         * the row id on insert.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * The server id is a primitive, so it is always bound and its column is NOT NULL. It is
         * what insertOrUpdate searches by, though the column has no UNIQUE constraint.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "id");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Logo = new Property(3, String.class, "logo", false, "logo");
        /**
         * type and childCount are primitives too, so they are always bound into NOT NULL columns.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "type");
        public final static Property EmGroupId = new Property(5, String.class, "emGroupId", false, "emGroupId");
        public final static Property ChildCount = new Property(6, int.class, "childCount", false, "childCount");
    }

    public UserGroupDao(DaoConfig config) {
        super(config);
    }

    public UserGroupDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "\"USER_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"id\" INTEGER NOT NULL," + // 1: id
                "\"name\" TEXT," + // 2: name
                "\"logo\" TEXT," + // 3: logo
                "\"type\" INTEGER NOT NULL," + // 4: type
                "\"emGroupId\" TEXT," + // 5: emGroupId
                "\"childCount\" INTEGER NOT NULL);"; // 6: childCount
        // A raw SQLiteDatabase is routed through NBSSQLiteInstrumentation.execSQL; any other
        // Database runs the same SQL directly.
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
        // With ifExists true, dropping a missing table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GROUP\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserGroup entity) {
        // The statement is reused across entities. Clearing it first makes every slot this entity
        // leaves unbound (a null localId, name, logo or emGroupId) SQL NULL rather than the
        // previous entity's value.
        stmt.clearBindings();

        // A null localId leaves _id NULL, so on insert AUTOINCREMENT picks a value above the
        // largest id ever used, e.g. 8 after 7.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        stmt.bindLong(5, entity.getType());

        String emGroupId = entity.getEmGroupId();
        if (emGroupId != null) {
            stmt.bindString(6, emGroupId);
        }

        stmt.bindLong(7, entity.getChildCount());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; a column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserGroup entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        stmt.bindLong(5, entity.getType());

        String emGroupId = entity.getEmGroupId();
        if (emGroupId != null) {
            stmt.bindString(6, emGroupId);
        }

        stmt.bindLong(7, entity.getChildCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the given offset, so a query that selects other columns first can pass
        // a non-zero offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserGroup readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the column order. Nullable
        // columns are tested with isNull first so NULL becomes null, while NOT NULL columns are
        // read directly.
        UserGroup entity = new UserGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logo
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // emGroupId
            cursor.getInt(offset + 6) // childCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserGroup entity, int offset) {
        // Refreshes an existing object in place, using the same column-to-field mapping as the
        // constructor form.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setEmGroupId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChildCount(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserGroup entity, long rowId) {
        // Writes the row id SQLite assigned back to the object, so a later update or delete of the
        // same object targets the inserted row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserGroup entity) {
        // A null entity gives null rather than an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserGroup entity) {
        // True once the object has a local row id, whether it was read from the table or set by
        // updateKeyAfterInsert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 按群 id 存入或更新，并把本地行号写回对象。
     */
    private void insertOrUpdate(UserGroup group) {
        // Looks up by server id, not by local key. limit(1) keeps unique() to at most one result
        // even if duplicate ids exist.
        UserGroup stored = queryBuilder().where(Properties.Id.eq(group.getId())).limit(1).unique();
        if (stored == null) {
            // No stored row: the local id is cleared so insert gets a fresh autoincrement key
            // instead of any _id the object carried; updateKeyAfterInsert then fills it in.
            group.setLocalId(null);
            insert(group);
        } else {
            // A stored row exists: its local key is copied so update rewrites that row. Example:
            // stored _id 7 with id 1001; an incoming group 1001 with localId null gets localId 7,
            // and row 7 takes its new name, logo, type, emGroupId and childCount.
            group.setLocalId(stored.getLocalId());
            update(group);
        }
    }

    public void insertOrUpdate(List<UserGroup> groups) {
        // A null or empty list writes nothing. Each element goes through the single-group upsert,
        // which also writes its local id back into the passed object.
        if (groups == null) {
            return;
        }
        for (UserGroup group : groups) {
            insertOrUpdate(group);
        }
    }

    /**
     * 用群详情更新本地的群信息，成员数取成员列表的人数。
     */
    public void update(Group group) {
        UserGroup info = group.getGroupInfo();
        // Nothing is saved when the detail carries no group info.
        if (info == null) {
            return;
        }
        // Only a present member list replaces childCount; with null members, the count already in
        // info is kept. Example: 12 members saves childCount 12.
        if (group.getMembers() != null) {
            info.setChildCount(group.getMembers().size());
        }
        insertOrUpdate(info);
    }

    public void deleteByEmGroupId(String emGroupId) {
        // Loads every row whose emGroupId matches and deletes them in one transaction; if nothing
        // matches, nothing is deleted.
        deleteInTx(queryBuilder().where(Properties.EmGroupId.eq(emGroupId)).list());
    }
}
