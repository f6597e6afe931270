/*
 * Opens the phone_records.db SQLite database at schema version 2 and creates the PHONE_RECORDS
 * table that PhoneRecordsDao reads and writes. Any upgrade drops that table and recreates it
 * empty, so stored records do not survive a version change.
 */
package com.valtefen.xsoft.x6.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class PhoneRecordsDBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "phone_records.db";
    private static final int DB_VERSION = 2;

    public PhoneRecordsDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        // NUMBER and CALL_TIME are NOT NULL, so an insert missing either one is rejected.
        // CALL_TIME and UPLOADED default to 0 when they are omitted.
        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS PHONE_RECORDS (" +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "NAME TEXT ," +
                "NUMBER TEXT NOT NULL," +
                "CALL_TIME INTEGER NOT NULL DEFAULT 0," +
                "DATELONG INTEGER," +
                "DURATION INTEGER," +
                "TYPE INTEGER," +
                "CUSTOMER_ID INTEGER," +
                "IS_ORDER INTEGER," +
                "USER_ID INTEGER," +
                "B_ID INTEGER," +
                "UPLOADED INTEGER NOT NULL DEFAULT 0 " +
                ");";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(SQL_CREATE_TABLE);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, SQL_CREATE_TABLE);
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            try {
                if (!(db instanceof SQLiteDatabase)) {
                    db.execSQL("drop table if exists " + PhoneRecordsDao.TABLE_NAME + ";");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, "drop table if exists " + PhoneRecordsDao.TABLE_NAME + ";");
                }
                // The table is recreated right after the drop to restore the schema. An exception
                // in either step is only printed and not rethrown, so the helper still treats the
                // upgrade as done.
                onCreate(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
