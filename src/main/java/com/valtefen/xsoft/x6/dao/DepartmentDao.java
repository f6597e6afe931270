/*
 * Maps Department objects to the DEPARTMENT table through greenDAO, keyed by the department id the
 * entity carries, with businessId grouping rows per business and parentId forming the tree.
 * createOrUpdate swaps one business's departments for a new list. queryRoot and queryChild walk
 * the tree one level at a time, with each level sorted by orderid ascending. It keeps no session,
 * so every method works on this table alone.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 企业通讯录的部门树。一级部门的 parentId 为 0，orderid 为服务器返回时的顺序。
 */
public class DepartmentDao extends AbstractDao<Department, Long> {

    public static final String TABLENAME = "DEPARTMENT";

    /**
     * Properties of entity Department.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the cursor offsets in readEntity and, plus one, the bind indexes in
         * bindValues.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "id");
        public final static Property BusinessId = new Property(1, long.class, "businessId", false, "businessId");
        public final static Property ParentId = new Property(2, long.class, "parentId", false, "parentId");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property ChildCount = new Property(4, int.class, "childCount", false, "childCount");
        /**
         * Declared as the last column, after childCount, and filled separately in readEntity
         * because the constructor does not take it.
         */
        public final static Property Orderid = new Property(5, long.class, "orderid", false, "orderid");
    }

    public DepartmentDao(DaoConfig config) {
        super(config);
    }

    public DepartmentDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "\"DEPARTMENT\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"businessId\" INTEGER NOT NULL," + // 1: businessId
                "\"parentId\" INTEGER NOT NULL," + // 2: parentId
                "\"name\" TEXT," + // 3: name
                "\"childCount\" INTEGER NOT NULL," + // 4: childCount
                "\"orderid\" INTEGER NOT NULL);"; // 5: orderid
        // A plain SQLiteDatabase runs the SQL through NBSSQLiteInstrumentation; other Database
        // implementations execute it themselves.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Department entity) {
        // Only name can be null; clearing the reused statement makes a null name store NULL
        // instead of the previous row's name.
        stmt.clearBindings();

        // The other fields are primitives matching NOT NULL columns and are bound unconditionally.
        stmt.bindLong(1, entity.getId());

        stmt.bindLong(2, entity.getBusinessId());

        stmt.bindLong(3, entity.getParentId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        stmt.bindLong(5, entity.getChildCount());

        stmt.bindLong(6, entity.getOrderid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Department entity) {
        // Must bind in the same order as the DatabaseStatement version above.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        stmt.bindLong(2, entity.getBusinessId());

        stmt.bindLong(3, entity.getParentId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        stmt.bindLong(5, entity.getChildCount());

        stmt.bindLong(6, entity.getOrderid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Department readEntity(Cursor cursor, int offset) {
        // Reads columns at offset plus ordinal; with offset 0, id is column 0 and childCount is
        // column 4.
        Department entity = new Department( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // businessId
            cursor.getLong(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4) // childCount
        );
        entity.setOrderid(cursor.getLong(offset + 5));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Department entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setBusinessId(cursor.getLong(offset + 1));
        entity.setParentId(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChildCount(cursor.getInt(offset + 4));
        entity.setOrderid(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Department entity, long rowId) {
        // id is an INTEGER PRIMARY KEY, so rowId equals the id the row was stored under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Department entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Department entity) {
        // A primitive id always counts as set, so every Department is written under its own id.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 清掉该企业的部门，再存入 departments（为 null 时只清空）。
     */
    public void createOrUpdate(long businessId, List<Department> departments) {
        // Deletes this business's rows directly in SQL; cached entities are not touched here,
        // which is why detachAll follows.
        queryBuilder().where(Properties.BusinessId.eq(businessId)).buildDelete().executeDeleteWithoutDetachingEntities();
        // Empties the identity scope so later loads do not hand back cached Department objects for
        // rows that were just deleted or are about to be replaced.
        detachAll();
        if (departments == null) {
            return;
        }
        for (Department department : departments) {
            // Overwrites any incoming businessId so every row lands under this business, and the
            // next createOrUpdate call for it deletes them again.
            department.setBusinessId(businessId);
        }
        // Replaces by primary key, so a department whose id already exists, even under another
        // business, is overwritten in place; all inserts run in one transaction.
        insertOrReplaceInTx(departments);
    }

    /**
     * 企业的一级部门。
     */
    public List<Department> queryRoot(long businessId) {
        // parentId 0 marks a top-level department; roots with orderid 2, 0 and 1 come back in the
        // order 0, 1, 2.
        return queryBuilder().where(Properties.BusinessId.eq(businessId), Properties.ParentId.eq(0)).orderAsc(Properties.Orderid).list();
    }

    /**
     * 部门的下级部门。
     */
    public List<Department> queryChild(long parentId) {
        // Filters on parentId only, relying on department ids being unique across the table, since
        // id is the primary key.
        return queryBuilder().where(Properties.ParentId.eq(parentId)).orderAsc(Properties.Orderid).list();
    }
}
