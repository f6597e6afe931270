/*
 * Stores phone call records in the local PHONE_RECORDS table and reads matching calls from the
 * Android call log. Rows are written with every column except the autoincrement ID and selected by
 * either UPLOADED=0 or DATELONG=0. Updates match rows by DATELONG or CALL_TIME rather than by ID.
 * The two call-log lookups are chained: the exact-number search falls back to a scan of all calls
 * since a start time, which compares numbers with "/" removed. Each database call goes through the
 * instrumentation helper when db is a SQLiteDatabase.
 */
package com.valtefen.xsoft.x6.dao;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

import androidx.core.app.ActivityCompat;

import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneRecordsDao {

    /**
     * Opened once per instance in the constructor and never closed in this class; each new
     * PhoneRecordsDao asks the helper for its own writable handle.
     */
    private SQLiteDatabase db;
    /**
     * Needed later for the content resolver and the permission checks in the call-log lookups.
     */
    private Context context;

    public static final String TABLE_NAME = "PHONE_RECORDS";
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    public static final String NUMBER = "NUMBER";
    public static final String TYPE = "TYPE";
    public static final String CALL_TIME = "CALL_TIME";
    public static final String DATELONG = "DATELONG";
    public static final String DURATION = "DURATION";
    public static final String UPLOADED = "UPLOADED";

    public static final String IS_ORDER = "IS_ORDER";
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    public static final String USER_ID = "USER_ID";
    private static final String B_ID = "B_ID";


    public PhoneRecordsDao(Context context) {
        this.context = context;

        PhoneRecordsDBHelper helper = new PhoneRecordsDBHelper(context);
        // getWritableDatabase runs PhoneRecordsDBHelper's onCreate or onUpgrade when needed, so
        // constructing this DAO can create the table or wipe it on a version change.
        db = helper.getWritableDatabase();
    }

    //插入数据库
    public boolean insert(PhoneRecords phoneRecords) {
        // ID is left out so that SQLite's AUTOINCREMENT assigns it; every other field goes in
        // under its column name.
        ContentValues cv = new ContentValues();
        cv.put(NAME, phoneRecords.getName());
        cv.put(NUMBER, phoneRecords.getNumber());
        cv.put(TYPE, phoneRecords.getType());
        cv.put(CALL_TIME, phoneRecords.getCallTime());
        cv.put(DATELONG, phoneRecords.getDateLong());
        cv.put(DURATION, phoneRecords.getDuration());
        cv.put(UPLOADED, phoneRecords.getUploaded());

        cv.put(IS_ORDER, phoneRecords.getIsOrder());
        cv.put(CUSTOMER_ID, phoneRecords.getCustomerId());
        cv.put(USER_ID, phoneRecords.getUserId());
        cv.put(B_ID, phoneRecords.getbId());

        long row;

        if (!(db instanceof SQLiteDatabase)) {
            row = db.insert(TABLE_NAME, null, cv);
        } else {
            row = NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, TABLE_NAME, null, cv);
        }

        // SQLiteDatabase.insert reports a failure, such as a NOT NULL violation on NUMBER, as -1,
        // which becomes false here.
        return row != -1;
    }

    public List<PhoneRecords> queryNotUploadedData() {
        List<PhoneRecords> list = new ArrayList<>();

        Cursor cursor;

        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + UPLOADED + "=0 ", null);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, "select * from " + TABLE_NAME + " where " + UPLOADED + "=0 ", null);
        }
        // Columns are found by name, so the column order of select * does not matter. The ID
        // column is never read.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String number = cursor.getString(cursor.getColumnIndex(NUMBER));
            long callTime = cursor.getLong(cursor.getColumnIndex(CALL_TIME));
            long dateLong = cursor.getLong(cursor.getColumnIndex(DATELONG));

            int duration = cursor.getInt(cursor.getColumnIndex(DURATION));
            int type = cursor.getInt(cursor.getColumnIndex(TYPE));
            int uploaded = cursor.getInt(cursor.getColumnIndex(UPLOADED));

            int isOrder = cursor.getInt(cursor.getColumnIndex(IS_ORDER));
            long customerId = cursor.getLong(cursor.getColumnIndex(CUSTOMER_ID));
            long userId = cursor.getLong(cursor.getColumnIndex(USER_ID));
            long bid = cursor.getLong(cursor.getColumnIndex(B_ID));

            // This constructor takes name, number, dateLong, duration, type and callTime first,
            // which differs from the table's column order.
            PhoneRecords phoneRecords = new PhoneRecords(name, number, dateLong, duration, type, callTime, uploaded, isOrder, customerId, userId, bid);

            list.add(phoneRecords);
        }
        cursor.close();
        // An empty result gives an empty list, never null.
        return list;
    }

    public List<PhoneRecords> queryNotCompletedData() {
        List<PhoneRecords> list = new ArrayList<>();

        Cursor cursor;

        if (!(db instanceof SQLiteDatabase)) {
            // Rows with DATELONG=0 are the ones PhoneRecordsDBUtil backfills from the call log.
            cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + DATELONG + "=0 ", null);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, "select * from " + TABLE_NAME + " where " + DATELONG + "=0 ", null);
        }
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String number = cursor.getString(cursor.getColumnIndex(NUMBER));
            long callTime = cursor.getLong(cursor.getColumnIndex(CALL_TIME));
            long dateLong = cursor.getLong(cursor.getColumnIndex(DATELONG));

            int duration = cursor.getInt(cursor.getColumnIndex(DURATION));
            int type = cursor.getInt(cursor.getColumnIndex(TYPE));
            int uploaded = cursor.getInt(cursor.getColumnIndex(UPLOADED));

            int isOrder = cursor.getInt(cursor.getColumnIndex(IS_ORDER));
            long customerId = cursor.getLong(cursor.getColumnIndex(CUSTOMER_ID));
            long userId = cursor.getLong(cursor.getColumnIndex(USER_ID));
            long bid = cursor.getLong(cursor.getColumnIndex(B_ID));

            // Uses the same mapping as queryNotUploadedData; both loops need the same change if a
            // column is added.
            PhoneRecords phoneRecords = new PhoneRecords(name, number, dateLong, duration, type, callTime, uploaded, isOrder, customerId, userId, bid);

            list.add(phoneRecords);
        }
        cursor.close();
        return list;
    }

    public boolean updateNotUploadData(PhoneRecords phoneRecords) {
        // Every column except ID is rewritten from the record, so any field not set on the object
        // also overwrites the stored value.
        ContentValues cv = new ContentValues();
        cv.put(NAME, phoneRecords.getName());
        cv.put(NUMBER, phoneRecords.getNumber());
        cv.put(TYPE, phoneRecords.getType());
        cv.put(CALL_TIME, phoneRecords.getCallTime());
        cv.put(DATELONG, phoneRecords.getDateLong());
        cv.put(DURATION, phoneRecords.getDuration());
        cv.put(UPLOADED, phoneRecords.getUploaded());

        cv.put(IS_ORDER, phoneRecords.getIsOrder());
        cv.put(CUSTOMER_ID, phoneRecords.getCustomerId());
        cv.put(USER_ID, phoneRecords.getUserId());
        cv.put(B_ID, phoneRecords.getbId());

        int row;
        // 更新
        if (!(db instanceof SQLiteDatabase)) {
            // Rows are matched by DATELONG, not by ID. For example, a dateLong of 5000 binds
            // "5000" and updates every row holding 5000; the string compares as a number because
            // the column has INTEGER affinity.
            row = db.update(TABLE_NAME, cv, DATELONG + "=?", new String[]{phoneRecords.getDateLong() + ""});
        } else {
            row = NBSSQLiteInstrumentation.update((SQLiteDatabase) db, TABLE_NAME, cv, DATELONG + "=?", new String[]{phoneRecords.getDateLong() + ""});
        }

        // Returns true when at least one row changed; no match gives false and inserts nothing.
        return row > 0;
    }

    public boolean updateNotCompleteData(PhoneRecords phoneRecords) {
        ContentValues cv = new ContentValues();
        cv.put(NAME, phoneRecords.getName());
        cv.put(NUMBER, phoneRecords.getNumber());
        cv.put(TYPE, phoneRecords.getType());
        cv.put(CALL_TIME, phoneRecords.getCallTime());
        cv.put(DATELONG, phoneRecords.getDateLong());
        cv.put(DURATION, phoneRecords.getDuration());
        cv.put(UPLOADED, phoneRecords.getUploaded());

        cv.put(IS_ORDER, phoneRecords.getIsOrder());
        cv.put(CUSTOMER_ID, phoneRecords.getCustomerId());
        cv.put(USER_ID, phoneRecords.getUserId());
        cv.put(B_ID, phoneRecords.getbId());

        int row;
        // 更新
        if (!(db instanceof SQLiteDatabase)) {
            // Matches on CALL_TIME, which is set at insert and not changed by the backfill, so the
            // row can still be found while DATELONG is 0.
            row = db.update(TABLE_NAME, cv, CALL_TIME + "=?", new String[]{phoneRecords.getCallTime() + ""});
        } else {
            row = NBSSQLiteInstrumentation.update((SQLiteDatabase) db, TABLE_NAME, cv, CALL_TIME + "=?", new String[]{phoneRecords.getCallTime() + ""});
        }

        return row > 0;
    }

    public PhoneRecords getPhonRecordFromLocal(String phoneNum, long startTiime) {

        Uri CALLLOG_URI = CallLog.Calls.CONTENT_URI;
        String PROJECTION[] = new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
        ContentResolver cr = context.getContentResolver();
        // Without READ_CALL_LOG, the fallback is called; it checks the same permission and returns
        // null, so the overall result is null.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return getPhonRecordFromLocalForSpecialTime(phoneNum, startTiime);
        }

        // 读取通话记录
        Cursor cursor = cr.query(CALLLOG_URI, PROJECTION, "number=? and date>=?", new String[]{phoneNum, startTiime + ""}, android.provider.CallLog.Calls.DATE + " DESC");
        // The query keeps calls with exactly this number dated at or after startTiime, newest
        // first, so the first row is the latest such call. For example, a startTiime of 5000 keeps
        // calls dated 5000 or later.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long dateLong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));

                // Only name, number, date, duration and type are set; the other fields keep
                // whatever the no-argument constructor gives them.
                PhoneRecords phoneRecords = new PhoneRecords();
                phoneRecords.setName(name);
                phoneRecords.setNumber(number);
                phoneRecords.setDateLong(dateLong);
                phoneRecords.setDuration(duration);
                phoneRecords.setType(type);
                cursor.close();
                return phoneRecords;
            }
            cursor.close();
        }

        // When there is no exact match, including a null cursor, the method falls back to the scan
        // that normalizes numbers.
        return getPhonRecordFromLocalForSpecialTime(phoneNum, startTiime);
    }

    public PhoneRecords getPhonRecordFromLocalForSpecialTime(String phoneNum, long startTiime) {

        Uri CALLLOG_URI = CallLog.Calls.CONTENT_URI;
        String PROJECTION[] = new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
        ContentResolver cr = context.getContentResolver();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission this returns null rather than querying.
            return null;
        }

        // 读取通话记录
        Cursor cursor = cr.query(CALLLOG_URI, PROJECTION, "date>=?", new String[]{startTiime + ""}, android.provider.CallLog.Calls.DATE + " ASC");
        List<PhoneRecords> list = new ArrayList<>();
        if (cursor != null) {
            // Every call since startTiime is read regardless of number, and the number is compared
            // here instead of in the query. For example, a stored "12/34" becomes "1234" and
            // matches a phoneNum of "1234".
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long dateLong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));

                PhoneRecords phoneRecords = new PhoneRecords();
                phoneRecords.setName(name);
                phoneRecords.setNumber(number);
                phoneRecords.setDateLong(dateLong);
                phoneRecords.setDuration(duration);
                phoneRecords.setType(type);
                // Calls with a null number are skipped, and a match gets its normalized number
                // written back onto the record.
                if (number != null) {
                    if (number.contains("/")) {
                        number = number.replace("/", "");
                    }
                    if (number.equals(phoneNum)) {
                        phoneRecords.setNumber(number);
                        list.add(phoneRecords);
                    }
                }
            }
            cursor.close();
        }
        // The result is the first record under the PhoneRecords natural ordering. Collections.sort
        // is stable, so ties keep the ascending date order of the query, and no match returns
        // null.
        Collections.sort(list);
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
