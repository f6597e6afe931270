/*
 * Reads and writes CRM menu items and their groups in crm.db through one writable handle, opened
 * in the constructor and kept until close. An item belongs to the top list when POS is above -1,
 * ordered by POS. It belongs to a group when POS is -1 and PARENT holds that group's _ORDER value.
 * queryAllGroups returns groups sorted by _ORDER and fills each one through queryItemsByPos for
 * order 0 and queryItemsByParent otherwise, while updateItemWhenSorted moves an item between these
 * sets by rewriting PARENT and POS.
 */
package com.valtefen.xsoft.x6.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CrmDao {

    //db operation
    private SQLiteDatabase db;
    private Context context;
    /**
     * CrmDBHelper also uses these table and column names to build the schema, so renaming one
     * changes both the DDL and every query.
     */
    public static final String TABLE_NAME_ITEM = "CRM";
    public static final String TABLE_NAME_GROUP = "CRM_GROUP";

    //database column
    public static final String ID 			 = "ID";
    public static final String NAME 		 = "NAME";
    public static final String ICON      	 = "ICON";
    public static final String CLAZZ     	 = "CLAZZ";
    public static final String PERMISSION 	 = "PERMISSION";
    public static final String PATH      	 = "PATH";
    public static final String SUMMARY       = "SUMMARY";
    public static final String REQUEST_CODE	 = "REQUEST_CODE";
    public static final String SCORE         = "SCORE";
    public static final String _ORDER        = "_ORDER";
    public static final String PARENT        = "PARENT";
    /**
     * Defaults to -1 in the schema: -1 puts the item in its parent group, and 0 or more is its
     * slot in the top list.
     */
    public static final String POS           = "POS";


    public CrmDao(Context context) {
        this.context = context;
        //为crm模块创建一个数据库
        CrmDBHelper dbHelper = new CrmDBHelper(context);
        // The first call creates crm.db or upgrades it through CrmDBHelper, and it throws if the
        // file cannot be opened for writing.
        db = dbHelper.getWritableDatabase();
    }

    public void close(){
        if(db!=null){
            db.close();
        }
    }

    /**
     * NAME and _ORDER are both unique in CRM_GROUP, so a group repeating either makes insert
     * return -1 and this method return false.
     */
    public boolean insertGroup(CrmGroup group){
        ContentValues values = new ContentValues();
        values.put(CrmDao.NAME, group.getName());
        values.put(CrmDao._ORDER, group.getOrder());
        long row ;
        if(!(db instanceof SQLiteDatabase)){
            row =db.insert(TABLE_NAME_GROUP, null, values);
        }else {
            row =NBSSQLiteInstrumentation.insert((SQLiteDatabase)db, TABLE_NAME_GROUP, null, values);
        }
        if (row == -1) {
            return false;
        }
        return true;
    }

    /**
     * Runs one extra query per group row to load its items, and closes the group cursor only after
     * all nested queries have finished.
     */
    public List<CrmGroup> queryAllGroups() {
        List<CrmGroup> groups = new ArrayList<>();
        Cursor cursor ;
        if(!(db instanceof SQLiteDatabase)){
            cursor =db.rawQuery("select * from " + TABLE_NAME_GROUP +" order by "+_ORDER +" ", null);
        }else {
            cursor =NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase)db, "select * from " + TABLE_NAME_GROUP +" order by "+_ORDER +" ", null);
        }
        while (cursor.moveToNext()) {
            int order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            CrmGroup group = new CrmGroup(name, order);
            List<CrmItem> items;
            // Order 0 marks the group that shows positioned items. For example, a group with order
            // 0 gets every item with POS 0, 1, 2 sorted by POS, while a group with order 3 gets
            // the items whose PARENT is 3 and whose POS is -1.
            if (order == 0) {
                items = queryItemsByPos();
            } else {
                items = queryItemsByParent(order);
            }
            group.setCrmItems(items);
            groups.add(group);
        }
        cursor.close();
        return groups;
    }

    /**
     * NAME is unique in CRM, so inserting a second item with an existing name fails and returns
     * false instead of duplicating it.
     */
    public boolean insertItem(CrmItem item){
        ContentValues values = new ContentValues();
        values.put(CrmDao.NAME, item.getName());
        values.put(CrmDao.ICON, item.getIcon());
        values.put(CrmDao.CLAZZ, item.getClazz());
        values.put(CrmDao.PERMISSION, item.getPermission());
        values.put(CrmDao.PATH, item.getPath());
        values.put(CrmDao.SUMMARY, item.getSummary());
        values.put(CrmDao.REQUEST_CODE, item.getRequestCode());
        values.put(CrmDao.SCORE, item.getScore());
        values.put(CrmDao._ORDER, item.getOrder());
        values.put(CrmDao.PARENT, item.getParent());
        values.put(CrmDao.POS, item.getPos());
        long row ;
        if(!(db instanceof SQLiteDatabase)){
            row =db.insert(TABLE_NAME_ITEM, null, values);
        }else {
            row =NBSSQLiteInstrumentation.insert((SQLiteDatabase)db, TABLE_NAME_ITEM, null, values);
        }
        if (row == -1) {
            return false;
        }
        return true;
    }

    public List<CrmItem> queryItemsByPos() {
        List<CrmItem> crmItemList = new ArrayList<>();
        Cursor cursor ;
        if(!(db instanceof SQLiteDatabase)){
            // Rows with POS -1 are grouped items and are left out; the rest come back sorted
            // ascending by POS.
            cursor =db.rawQuery("select * from " + TABLE_NAME_ITEM +" where "+POS+" > -1"+" order by "+POS,null);
        }else {
            cursor =NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase)db, "select * from " + TABLE_NAME_ITEM +" where "+POS+" > -1"+" order by "+POS,null);
        }
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String icon = cursor.getString(cursor.getColumnIndex(ICON));
            String clazz = cursor.getString(cursor.getColumnIndex(CLAZZ));
            String permission = cursor.getString(cursor.getColumnIndex(PERMISSION));
            String path = cursor.getString(cursor.getColumnIndex(PATH));
            String summary = cursor.getString(cursor.getColumnIndex(SUMMARY));
            int reqestCode = cursor.getInt(cursor.getColumnIndex(REQUEST_CODE));
            String score = cursor.getString(cursor.getColumnIndex(SCORE));
            int order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            int parent = cursor.getInt(cursor.getColumnIndex(PARENT));
            int pos = cursor.getInt(cursor.getColumnIndex(POS));
            CrmItem crmItem = new CrmItem(name, icon, clazz, null, permission, path, summary, reqestCode, order, parent, pos, 0);
            crmItemList.add(crmItem);
        }
        cursor.close();
        return crmItemList;
    }

    public List<CrmItem> queryItemsByParent(int parentOrder) {
        List<CrmItem> crmItemList = new ArrayList<>();
        // There is no ORDER BY clause, so items within a group come back in whatever order SQLite
        // returns them, not by _ORDER.
        String sql = "select * from " + TABLE_NAME_ITEM + " where " + PARENT + "=?"+" and "+ POS+" =-1";
        Cursor cursor ;
        if(!(db instanceof SQLiteDatabase)){
            cursor =db.rawQuery(sql, new String[]{String.valueOf(parentOrder)});
        }else {
            cursor =NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase)db, sql, new String[]{String.valueOf(parentOrder)});
        }
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            String icon = cursor.getString(cursor.getColumnIndex(ICON));
            String clazz = cursor.getString(cursor.getColumnIndex(CLAZZ));
            String permission = cursor.getString(cursor.getColumnIndex(PERMISSION));
            String path = cursor.getString(cursor.getColumnIndex(PATH));
            String summary = cursor.getString(cursor.getColumnIndex(SUMMARY));
            int reqestCode = cursor.getInt(cursor.getColumnIndex(REQUEST_CODE));
            String score = cursor.getString(cursor.getColumnIndex(SCORE));
            int order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            int pos = cursor.getInt(cursor.getColumnIndex(POS));
            // The WHERE clause guarantees that PARENT equals parentOrder, so the argument is
            // passed in instead of reading that column.
            CrmItem crmItem = new CrmItem(name, icon, clazz, null, permission, path, summary, reqestCode, order, parentOrder, pos, 0);
            crmItemList.add(crmItem);
        }
        cursor.close();
        return crmItemList;
    }

    /**
     * Only PARENT and POS are rewritten, matched by the unique NAME, so at most one row changes
     * and false means no item had that name. For example, setting parent 3 and pos -1 drops the
     * item from queryItemsByPos and lists it under the group whose order is 3.
     */
    public boolean updateItemWhenSorted(CrmItem item) {
        ContentValues values = new ContentValues();
        values.put(PARENT, item.getParent());
        values.put(POS, item.getPos());
        int rowCount ;
        if(!(db instanceof SQLiteDatabase)){
            rowCount =db.update(TABLE_NAME_ITEM, values, NAME + "=?", new String[]{item.getName()});
        }else {
            rowCount =NBSSQLiteInstrumentation.update((SQLiteDatabase)db, TABLE_NAME_ITEM, values, NAME + "=?", new String[]{item.getName()});
        }
        return rowCount > 0;
    }
}
