/*
 * Maps EmployeeDepartment entities to the EMPLOYEE_DEPARTMENT table through greenDAO, where each
 * row holds a department name tied to an employee by employeeId. The static createTable and
 * dropTable manage the schema. The Properties ordinals, the 1-based bind indexes in bindValues and
 * the cursor offsets in readEntity all follow one column order (id, name, employeeId), so they
 * must change together. insert stamps a whole list with one employee id and writes it row by row,
 * and queryByEmployeeId reads those rows back for that employee.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.EmployeeDepartment;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 员工部门信息持久化类
 */
public class EmployeeDepartmentDao extends AbstractDao<EmployeeDepartment, Long> {

    /**
     * 定义表名
     */
    public static final String TABLENAME = "EMPLOYEE_DEPARTMENT";

    public EmployeeDepartmentDao(DaoConfig config) {
        super(config);
    }

    public EmployeeDepartmentDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     *
     * @param db              SQLiteDatabase实例对象至Database
     * @param ifNotExists     判断是否含有存在该表 true包含，false不包含
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted
        // with id left unbound gets a generated id, which updateKeyAfterInsert then copies back
        // onto the entity.
        String sql = "CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"id\" INTEGER PRIMARY KEY ," +
                "\"name\" TEXT," +
                "\"employeeId\" INTEGER);";
        // A SQLiteDatabase runs the statement through the instrumentation helper, and any other
        // Database implementation runs it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * @param db       SQLiteDatabase实例对象至Database
     * @param ifExists 判断是否含有该表 true包含，false不包含
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }


    //表字段定义
    public static class Properties {
        /**
         * Each Property's ordinal is its column position and matches the cursor offset used in
         * readEntity; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property EmployeeId = new Property(2, Long.class, "employeeId", false, "employeeId");
    }

    protected final void bindValues(DatabaseStatement stmt, EmployeeDepartment entity) {
        // The insert statement is cached and reused, so clearing it first makes a null field bind
        // as NULL. For example, an entity with a null name inserted after one named "Sales" stores
        // NULL, not "Sales".
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(3, employeeId);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, EmployeeDepartment entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(3, employeeId);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * A NULL column yields a null field rather than 0, because each getter call is guarded by
     * isNull at the same offset.
     */
    public EmployeeDepartment readEntity(Cursor cursor, int offset) {
        EmployeeDepartment entity = new EmployeeDepartment(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // employeeId
        );
        return entity;
    }

    public void readEntity(Cursor cursor, EmployeeDepartment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployeeId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    protected final Long updateKeyAfterInsert(EmployeeDepartment entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(EmployeeDepartment entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method does not accept a null entity.
     */
    public boolean hasKey(EmployeeDepartment entity) {
        return entity.getId() != null;
    }

    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 插入记录
     *
     * @param list
     * @param employeeId
     */
    public void insert(List<EmployeeDepartment> list, long employeeId) {
        // A null list is ignored, and an empty list runs no statement.
        if (list == null) {
            return;
        }
        for (EmployeeDepartment department : list) {
            // Each entity in the caller's list is changed in place: its employeeId is overwritten
            // before binding.
            department.setEmployeeId(employeeId);

            DatabaseStatement stmt = statements.getInsertStatement();
            bindValues(stmt, department);
            // Each row executes on its own, with no enclosing transaction here, so if a later
            // insert fails the earlier rows stay written.
            long rowId = stmt.executeInsert();
            // Stores the new row id on the entity and attaches the entity to the DAO's identity
            // scope, if one is configured.
            updateKeyAfterInsertAndAttach(department, rowId, true);
        }
    }

    /**
     * 根据员工id查询记录
     *
     * @param employeeId
     * @return
     */
    public ArrayList<EmployeeDepartment> queryByEmployeeId(long employeeId) {
        // Filters on the employeeId column by equality; when nothing matches, the result is an
        // empty list, not null.
        List<EmployeeDepartment> list = queryBuilder()
                .where(Properties.EmployeeId.eq(employeeId)).list();
        return new ArrayList<>(list);
    }
}
