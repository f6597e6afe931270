/*
 * Maps CrmPermissions entities to the CRM_PERMISSIONS table through greenDAO, binding and reading
 * the seven columns by the positions listed in Properties. Permissions form a tree stored flat:
 * parent_id holds the id of the parent row, and 0 marks a root. createOrUpdateInTx writes a whole
 * tree depth-first in one transaction and hands each inserted row id to that row's children as
 * their parent_id. queryAll rebuilds the tree by querying each level by parent id, and
 * isPermissions checks whether any stored row has a given func_path.
 */
package com.valtefen.xsoft.x6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.UserDaoSession;
import com.valtefen.xsoft.x6.entity.crm.CrmPermissions;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CRM_PERMISSIONS".
*/
public class CrmPermissionsDao extends AbstractDao<CrmPermissions, Long> {

    public static final String TABLENAME = "CRM_PERMISSIONS";

    /**
     * Properties of entity CrmPermissions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable, its bind index minus one and
         * its cursor offset in readEntity, so adding a column means updating all of these places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property FuncPath = new Property(1, String.class, "funcPath", false, "func_path");
        public final static Property FuncName = new Property(2, String.class, "funcName", false, "func_name");
        public final static Property FuncType = new Property(3, Integer.class, "funcType", false, "func_type");
        public final static Property AuthType = new Property(4, Integer.class, "authType", false, "auth_type");
        public final static Property IconType = new Property(5, Integer.class, "iconType", false, "icon_type");
        /**
         * Holds 0 for root rows and the parent row's id for children, as set by
         * executeCreateOrUpdate.
         */
        public final static Property ParentId = new Property(6, Integer.class, "parentId", false, "parent_id");
    }

    public CrmPermissionsDao(DaoConfig config) {
        super(config);
    }
    
    public CrmPermissionsDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建数据库表. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";

        // Because id is INTEGER PRIMARY KEY, it aliases the SQLite rowid, so a row inserted with
        // an unbound id receives the next rowid, which then becomes the entity id.
        String sql = "CREATE TABLE " + constraint +
                "\"CRM_PERMISSIONS\" (" +
                "\"id\" INTEGER PRIMARY KEY ," +
                "\"func_path\" TEXT," +
                "\"func_name\" TEXT," +
                "\"func_type\" INTEGER," +
                "\"auth_type\" INTEGER," +
                "\"icon_type\" INTEGER," +
                "\"parent_id\" INTEGER);"; // 自关联的id;
        if(!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRM_PERMISSIONS\"";
        if(!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CrmPermissions entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind and
        // would otherwise keep the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String funcPath = entity.getFuncPath();
        if (funcPath != null) {
            stmt.bindString(2, funcPath);
        }

        String funcName = entity.getFuncName();
        if (funcName != null) {
            stmt.bindString(3, funcName);
        }
 
        Integer funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(4, funcType);
        }

        Integer authType = entity.getAuthType();
        if (authType != null) {
            stmt.bindLong(5, authType);
        }
 
        Integer iconType = entity.getIconType();
        if (iconType != null) {
            stmt.bindLong(6, iconType);
        }

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(7, parentId);
        }
    }
 
    @Override
    protected final void bindValues(SQLiteStatement stmt, CrmPermissions entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; both
        // must stay in step with the column order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String funcPath = entity.getFuncPath();
        if (funcPath != null) {
            stmt.bindString(2, funcPath);
        }

        String funcName = entity.getFuncName();
        if (funcName != null) {
            stmt.bindString(3, funcName);
        }

        Integer funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(4, funcType);
        }

        Integer authType = entity.getAuthType();
        if (authType != null) {
            stmt.bindLong(5, authType);
        }

        Integer iconType = entity.getIconType();
        if (iconType != null) {
            stmt.bindLong(6, iconType);
        }

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(7, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public CrmPermissions readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset, and any NULL column becomes a null field
        // rather than 0.
        CrmPermissions entity = new CrmPermissions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // funcPath
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // funcName
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // funcType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // authType
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // iconType
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // parentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CrmPermissions entity, int offset) {
        // Fills an existing instance in place, using the same offsets and null handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFuncPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFuncName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFuncType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAuthType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIconType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParentId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(CrmPermissions entity, long rowId) {
        // Writing the rowid back lets executeCreateOrUpdate read entity.getId() right after the
        // insert and pass it to the children.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CrmPermissions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CrmPermissions entity) {
        // Returns true without looking at the id.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Because this is true, createOrUpdateInTx runs executeInsert and stores each returned
        // rowid in its entity.
        return true;
    }

    public boolean isPermissions(String permissionName){
        if(permissionName == null){
            return false;
        }
        // Null yields false. Otherwise a COUNT query on func_path makes any matching row, even a
        // duplicate, give true.
        long count = queryBuilder().where(Properties.FuncPath.eq(permissionName)).count();
        return count >= 1;
    }

    /**
     * 在一个事务中批量插入或替换Permission，包括其各层子节点
     */
    public void createOrUpdateInTx(List<CrmPermissions> entities){
        final boolean setPrimaryKey = isEntityUpdateable();
        // One insert-or-replace statement serves every node of the tree: a row whose id already
        // exists is replaced, and one without an id is appended. The synchronized block keeps
        // other threads from rebinding it in the meantime.
        DatabaseStatement stmt = statements.getInsertOrReplaceStatement();
        // Every level commits together, and an exception before setTransactionSuccessful makes
        // endTransaction roll back the whole tree.
        db.beginTransaction();
        try {
            synchronized (stmt) {
                if(identityScope != null) {
                    identityScope.lock();
                }
                try {
                    // Starting with parent id 0 makes the top-level entities roots, which matches
                    // what queryAll looks up.
                    executeCreateOrUpdate(entities, 0l,stmt, setPrimaryKey);
                } finally {
                    if(identityScope != null) {
                        identityScope.unlock();
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each entity is bound and executed before recursing, so reusing the shared statement for its
     * children cannot overwrite its values. For example, a root inserted as row 5 has its children
     * written with parent_id 5, and if one child becomes row 6, its own children get parent_id 6.
     */
    private void executeCreateOrUpdate(List<CrmPermissions> entities, long parentId,DatabaseStatement stmt, boolean setPrimaryKey) {
        if(entities == null || entities.isEmpty()){
            return;
        }
        for(CrmPermissions entity:entities) {
            entity.setParentId(parentId);//子元素们的parentid只能在其父层次的迭代中获取到
            bindValues(stmt, entity);
            if (setPrimaryKey) {
                long rowId = stmt.executeInsert();
                // createOrUpdateInTx already holds the identity scope lock when a scope exists,
                // hence false for the lock argument.
                updateKeyAfterInsertAndAttach(entity, rowId, false);
            } else {
                stmt.execute();
            }
            executeCreateOrUpdate(entity.getFuncChildes(),entity.getId(), stmt, setPrimaryKey);
        }
    }

    public List<CrmPermissions> queryAll(){
        // Costs one query for the roots plus one per node to find its children.
        List<CrmPermissions> data = queryByParentId(0);
        queryChild(data);
        return data;
    }

    private void queryChild(List<CrmPermissions> data) {
        for(CrmPermissions permissions : data){
            List<CrmPermissions> childes =  queryByParentId(permissions.getId());
            // The children are attached as a new ArrayList, and the recursion walks that same
            // list, so grandchildren end up on the attached objects.
            ArrayList<CrmPermissions> clone = new ArrayList<CrmPermissions>(childes);
            permissions.setFuncChildes(clone);
            queryChild(clone);
        }
    }

    private List<CrmPermissions> queryByParentId(long parentId) {
        // No ordering is applied, so siblings come back in database order.
        return queryBuilder().where(Properties.ParentId.eq(parentId)).list();
    }
}
