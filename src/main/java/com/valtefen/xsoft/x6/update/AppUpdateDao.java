/*
 * Maps AppUpdate entities to the APP_UPDATE SQLite table for greenDAO. It creates and drops the
 * table, binds entity fields to statement parameters for inserts, and rebuilds entities from
 * cursor rows. verCode is the primary key, so each version has at most one row. The presenter and
 * service use these rows to remember downloads and ignored versions, looking them up by version
 * code or by download id. Column order is shared by createTable, Properties, the bind methods
 * (1-based) and the read methods (0-based from offset), so changing one means changing all of
 * them.
 */
package com.valtefen.xsoft.x6.update;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valtefen.xsoft.x6.db.AppDaoSession;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppUpdateDao extends AbstractDao<AppUpdate, Long> {

    public static final String TABLENAME = "APP_UPDATE";

    /**
     * Properties of entity AppUpdate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable and the cursor offsets read
         * in readEntity; verCode is the only primary-key property.
         */
        public final static Property VerCode = new Property(0, Long.class, "verCode", true, "verCode");
        public final static Property DownloadID = new Property(1, Long.class, "downloadID", false, "downloadID");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "fileName");
        public final static Property VerName = new Property(3, String.class, "verName", false, "verName");
        public final static Property Status = new Property(4, Integer.class, "status", false, "status");
        public final static Property UpdateTime = new Property(5, Long.class, "updateTime", false, "updateTime");
    }


    public AppUpdateDao(DaoConfig config) {
        super(config);
    }

    public AppUpdateDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "\"APP_UPDATE\" (" + //
                "\"verCode\" INTEGER PRIMARY KEY ," + // 0: verCode
                "\"downloadID\" INTEGER," + // 1: downloadID
                "\"fileName\" TEXT," + // 2: fileName
                "\"verName\" TEXT," + // 3: verName
                "\"status\" INTEGER," + // 4: status
                "\"updateTime\" INTEGER);"; // 5: updateTime
        // SQLiteDatabase is a final class that does not implement Database, so the Object casts
        // are what let this instanceof check compile; a matching instance goes through the
        // instrumentation wrapper, and any other Database executes directly.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_UPDATE\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppUpdate entity) {
        // The statement is reused and null fields are skipped rather than bound, so without
        // clearing a column would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long verCode = entity.getVerCode();
        if (verCode != null) {
            // Parameter indices are 1-based and follow the column order, verCode at 1 through
            // updateTime at 6.
            stmt.bindLong(1, verCode);
        }

        Long downloadID = entity.getDownloadID();
        if (downloadID != null) {
            stmt.bindLong(2, downloadID);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String verName = entity.getVerName();
        if (verName != null) {
            stmt.bindString(4, verName);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is widened to long; SQLite stores it as INTEGER either way.
            stmt.bindLong(5, status);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppUpdate entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement path;
        // the two overloads must stay in step.
        stmt.clearBindings();

        Long verCode = entity.getVerCode();
        if (verCode != null) {
            stmt.bindLong(1, verCode);
        }

        Long downloadID = entity.getDownloadID();
        if (downloadID != null) {
            stmt.bindLong(2, downloadID);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String verName = entity.getVerName();
        if (verName != null) {
            stmt.bindString(4, verName);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; the offset lets the row be read from a cursor where this
        // entity's columns start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppUpdate readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, because getLong and getInt return 0 for NULL
        // and the field would otherwise hold 0 instead of null.
        AppUpdate entity = new AppUpdate( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // verCode
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // downloadID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // verName
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppUpdate entity, int offset) {
        // Refreshes an existing entity in place, using the same column mapping as the constructor
        // form above.
        entity.setVerCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownloadID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppUpdate entity, long rowId) {
        // verCode is declared INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the returned
        // row id equals the inserted verCode, or a generated id if verCode was null.
        entity.setVerCode(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppUpdate entity) {
        if (entity != null) {
            return entity.getVerCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppUpdate entity) {
        // Reports every entity as keyed, whatever its verCode holds.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public AppUpdate findByDownloadId(long downloadID){
        // unique() returns null when no row has this downloadID and throws if more than one does,
        // since downloadID is not a unique column.
        return queryBuilder().where(Properties.DownloadID.eq(downloadID)).unique();
    }
}
