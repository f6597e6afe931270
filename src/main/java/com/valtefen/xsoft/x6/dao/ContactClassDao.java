/*
 * Maps ContactsClass entities to the CONTACT_CLASS table through the greenDAO AbstractDao, using
 * columns id, name and childCount at positions 0 to 2. createTable and dropTable issue the DDL;
 * bindValues, readKey and readEntity translate between entity fields and those positions, so they
 * must stay in the same order as Properties. The extra helpers replace the whole table, fetch the
 * row with the lowest id, and lower one row's child count.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>className: ContactClassDao </p>
 * <p>Description: 联系人标签 </p>
 */
public class ContactClassDao extends AbstractDao<ContactsClass, Long>{

    public static final String TABLENAME = "CONTACT_CLASS";

    public ContactClassDao(DaoConfig config) {
        super(config);
    }

    public ContactClassDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "CONTACT_CLASS"
        // (...), so calling it again on an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CONTACT_CLASS\" (" +
                     "\"id\" INTEGER PRIMARY KEY ," + //0: id
                     "\"name\" TEXT," + //1: name
                     "\"childCount\" INTEGER);"; // 2: childCount
        // Database is a greenDAO interface, so the check casts through Object; a raw
        // SQLiteDatabase goes through the instrumentation helper, and any other Database runs
        // execSQL itself.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_CLASS\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsClass entity) {
        // Bindings are cleared first, so a null field leaves its parameter NULL instead of keeping
        // the value from the previous entity bound to the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1 while cursor offsets start at 0; a null id stays
            // unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer childCount = entity.getChildCount();
        if (childCount != null) {
            stmt.bindLong(3, childCount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsClass entity) {
        // Same binding as the DatabaseStatement variant above; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer childCount = entity.getChildCount();
        if (childCount != null) {
            stmt.bindLong(3, childCount);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same reader works
        // when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactsClass readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column positions 0, 1 and 2, and NULL columns become null
        // fields.
        ContactsClass entity = new ContactsClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // childCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactsClass entity, int offset) {
        // Refreshes an existing entity in place from the row rather than creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactsClass entity, long rowId) {
        // rowId is the key SQLite assigned on insert, written back so the entity matches its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactsClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContactsClass entity) {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The table is emptied first, so a null iterable leaves it empty, and entities with the same
     * id end with the last one inserted.
     */
    public void createOrUpdate(Iterable<ContactsClass> iterable){
        deleteAll();
        if(iterable != null){
            insertOrReplaceInTx(iterable);
        }
    }

    public ContactsClass queryFirst() {
        // The raw clause is appended to greenDAO's SELECT; an empty table gives null, and the
        // primary-key minimum matches at most one row.
        return queryRawCreate(" where id =( select min(id) from CONTACT_CLASS )").unique();
    }

    /**
     * Loads the row, lowers childCount by one, for example 5 to 4, and writes it back.
     */
    public void reduceChildCount(long id){
        ContactsClass contactsClass = load(id);
        contactsClass.setChildCount(contactsClass.getChildCount()-1);
        update(contactsClass);
    }

    /**
     * Properties of entity ContactsClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal equals its column position, and the last argument is the column
         * name used in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property ChildCount = new Property(2, Integer.class, "childCount", false, "childCount");
    }

}
