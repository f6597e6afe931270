/*
 * Maps Business objects to the BUSINESS table through greenDAO, keyed by the business id the
 * entity itself carries. Statements bind fields by position and cursors read them back at offset
 * plus ordinal, both in the order the Properties declare. clearAndCreate replaces the saved
 * businesses, the user's employee row in each and that row's departments inside a single
 * transaction. queryAll reads them back and attaches each business's employee row through
 * BusinessEmployeeDao. Both need the UserDaoSession constructor, since only it sets daoSession.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 当前用户所属的企业。每个企业里用户的员工信息存于 BUSINESS_EMPLOYEE 表，其部门存于 EMPLOYEE_DEPARTMENT 表。
 */
public class BusinessDao extends AbstractDao<Business, Long> {

    public static final String TABLENAME = "BUSINESS";

    /**
     * Properties of entity Business.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used as the cursor offset in
         * readEntity; the bind indexes are that ordinal plus one.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property ShortName = new Property(2, String.class, "shortName", false, "shortName");
        public final static Property Logo = new Property(3, String.class, "logo", false, "logo");
    }

    /**
     * Null when the single-argument constructor is used, in which case clearAndCreate and queryAll
     * throw NullPointerException.
     */
    private UserDaoSession daoSession;

    public BusinessDao(DaoConfig config) {
        super(config);
    }

    public BusinessDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "\"BUSINESS\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"shortName\" TEXT," + // 2: shortName
                "\"logo\" TEXT);"; // 3: logo
        // The cast to Object lets instanceof compile against the unrelated Database type; a plain
        // SQLiteDatabase sends the SQL through NBSSQLiteInstrumentation, and anything else runs it
        // directly.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Business entity) {
        // The statement is reused between entities, so clearing it first makes a null name,
        // shortName or logo store NULL instead of the previous entity's value.
        stmt.clearBindings();

        // id is a primitive long, so it is always bound, even when it is 0.
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(3, shortName);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Business entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(3, shortName);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Business readEntity(Cursor cursor, int offset) {
        Business entity = new Business( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shortName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // logo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Business entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShortName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Business entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the id itself, so the entity ends
        // up holding the id its row was stored under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Business entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Business entity) {
        // A primitive id can never be missing, so every Business counts as already keyed and is
        // written under its own id.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 用服务器返回的企业列表替换本地的企业、员工和员工部门；list 为 null 时只清空。
     */
    public void clearAndCreate(final List<Business> list) {
        final BusinessEmployeeDao employeeDao = daoSession.getBusinessEmployeeDao();
        final EmployeeDepartmentDao departmentDao = daoSession.getEmployeeDepartmentDao();
        // The deletes and inserts commit together; if anything inside throws, runInTx rolls back
        // and the old data stays.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                // All three tables are emptied, not just the rows of the businesses in list, so
                // businesses missing from list lose their employee and department rows too.
                deleteAll();
                employeeDao.deleteAll();
                departmentDao.deleteAll();
                if (list == null) {
                    return;
                }
                for (Business business : list) {
                    insertOrReplace(business);
                    Employee employee = business.getEmployee();
                    if (employee != null) {
                        // Clearing localId leaves _id unbound so SQLite assigns a new one, and
                        // insert writes it back into the employee.
                        employee.setLocalId(null);
                        employee.setBusinessId(business.getId());
                        employeeDao.insert(employee);
                        // Runs after insert because the departments are linked by the employee's
                        // newly assigned localId.
                        departmentDao.insert(employee.getEmployeeDepartments(), employee.getLocalId());
                    }
                }
            }
        });
    }

    /**
     * 本地保存的全部企业，各自带上用户在其中的员工信息。
     */
    public ArrayList<Business> queryAll() {
        ArrayList<Business> list = new ArrayList<>(loadAll());
        for (Business business : list) {
            // Runs one employee query per business; a business without an employee row gets null.
            business.setEmployee(daoSession.getBusinessEmployeeDao().queryByBusinessId(business.getId()));
        }
        return list;
    }
}
