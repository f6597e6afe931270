/*
 * Maps Employee objects to the BUSINESS_EMPLOYEE table through greenDAO, keyed by an
 * autoincremented local _id rather than a server id, with uid and businessId as ordinary columns.
 * Columns are bound at ordinal plus one and read at offset plus ordinal, both following the
 * Properties order, so adding a column means changing createTable, both bindValues methods,
 * readEntity and Properties together. queryByBusinessId returns the first row stored for a
 * business and attaches its departments from EmployeeDepartmentDao using that row's _id, so it
 * needs the UserDaoSession constructor.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 当前用户在各个企业中的员工信息，一个企业一行；部门存于 EMPLOYEE_DEPARTMENT 表，以本表的 _id 关联。
 */
public class BusinessEmployeeDao extends AbstractDao<Employee, Long> {

    public static final String TABLENAME = "BUSINESS_EMPLOYEE";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Boxed Long so that null can mean not stored yet; hasKey and the binding of _id both
         * depend on that.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "uid");
        /**
         * Copied from the owning Business by clearAndCreate before insert, which is how
         * queryByBusinessId finds the row.
         */
        public final static Property BusinessId = new Property(2, long.class, "businessId", false, "businessId");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property EmUsername = new Property(4, String.class, "emUsername", false, "emUsername");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "nickname");
        public final static Property Phone = new Property(6, String.class, "phone", false, "phone");
        public final static Property Logo = new Property(7, String.class, "logo", false, "logo");
        public final static Property Gender = new Property(8, String.class, "gender", false, "gender");
        public final static Property Activated = new Property(9, short.class, "activated", false, "activated");
        public final static Property Email = new Property(10, String.class, "email", false, "email");
        public final static Property Pinyin = new Property(11, String.class, "pinyin", false, "pinyin");
        public final static Property Position = new Property(12, String.class, "position", false, "position");
        public final static Property DepartmentId = new Property(13, long.class, "departmentId", false, "departmentId");
        public final static Property Department = new Property(14, String.class, "department", false, "department");
    }

    /**
     * Set only by the two-argument constructor; queryByBusinessId dereferences it, so with the
     * single-argument constructor that method throws NullPointerException.
     */
    private UserDaoSession daoSession;

    public BusinessEmployeeDao(DaoConfig config) {
        super(config);
    }

    public BusinessEmployeeDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out increasing _id values that are not reused after
        // deletes, so a newly inserted employee never takes the _id of one removed earlier.
        String sql = "CREATE TABLE " + constraint + "\"BUSINESS_EMPLOYEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"uid\" INTEGER NOT NULL," + // 1: uid
                "\"businessId\" INTEGER NOT NULL," + // 2: businessId
                "\"name\" TEXT," + // 3: name
                "\"emUsername\" TEXT," + // 4: emUsername
                "\"nickname\" TEXT," + // 5: nickname
                "\"phone\" TEXT," + // 6: phone
                "\"logo\" TEXT," + // 7: logo
                "\"gender\" TEXT," + // 8: gender
                "\"activated\" INTEGER NOT NULL," + // 9: activated
                "\"email\" TEXT," + // 10: email
                "\"pinyin\" TEXT," + // 11: pinyin
                "\"position\" TEXT," + // 12: position
                "\"departmentId\" INTEGER NOT NULL," + // 13: departmentId
                "\"department\" TEXT);"; // 14: department
        // A plain SQLiteDatabase goes through NBSSQLiteInstrumentation and any other Database runs
        // the SQL itself; the Object cast only lets the instanceof compile.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_EMPLOYEE\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Clearing first matters because the statement is reused: every nullable field left
        // unbound below becomes NULL rather than keeping the last entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // With localId null, parameter 1 stays NULL and SQLite assigns the next _id, which
        // updateKeyAfterInsert then stores in the entity.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        // uid, businessId, activated and departmentId are primitives matching NOT NULL columns, so
        // they are always bound, 0 included.
        stmt.bindLong(2, entity.getUid());

        stmt.bindLong(3, entity.getBusinessId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(5, emUsername);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(9, gender);
        }

        // activated is a short widened to long for binding.
        stmt.bindLong(10, entity.getActivated());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(12, pinyin);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(13, position);
        }

        stmt.bindLong(14, entity.getDepartmentId());

        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(15, department);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        stmt.clearBindings();

        // Binds the same values for the platform SQLiteStatement; its parameter order must stay in
        // step with the DatabaseStatement version.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        stmt.bindLong(2, entity.getUid());

        stmt.bindLong(3, entity.getBusinessId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String emUsername = entity.getEmUsername();
        if (emUsername != null) {
            stmt.bindString(5, emUsername);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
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

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(12, pinyin);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(13, position);
        }

        stmt.bindLong(14, entity.getDepartmentId());

        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(15, department);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL maps to a null key, matching the boxed localId.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        Employee entity = new Employee();
        // Builds an empty Employee and fills it with the same reader used to refresh existing
        // entities, so both paths decode columns identically.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        // Only the nullable columns are checked with isNull; the NOT NULL ones are read directly
        // as numbers.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setBusinessId(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Column 9 is read with getShort to fit the short activated field.
        entity.setActivated(cursor.getShort(offset + 9));
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPinyin(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPosition(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDepartmentId(cursor.getLong(offset + 13));
        entity.setDepartment(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(Employee entity, long rowId) {
        // rowId is the new _id, written back so that callers such as clearAndCreate can use it
        // right after insert as the link for the employee's departments.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Employee entity) {
        // Null for an unsaved employee as well as for a null argument.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Employee entity) {
        // An employee counts as stored only once it has a localId, for example after insert or
        // when it is read from the table.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 用户在该企业中的员工信息（带部门），没有时为 null。
     */
    public Employee queryByBusinessId(long businessId) {
        // limit(1) keeps only the first matching row if a business has several; with no ordering
        // given, that is whichever row SQLite returns first.
        List<Employee> list = queryBuilder().where(Properties.BusinessId.eq(businessId)).limit(1).list();
        if (list.isEmpty()) {
            return null;
        }
        Employee employee = list.get(0);
        // Departments are matched by this row's local _id, not by uid, so they must have been
        // stored against the same localId.
        employee.setEmployeeDepartments(daoSession.getEmployeeDepartmentDao().queryByEmployeeId(employee.getLocalId()));
        return employee;
    }
}
