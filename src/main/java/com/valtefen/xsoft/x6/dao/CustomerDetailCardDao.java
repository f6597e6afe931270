/*
 * Stores and reads the card layout for a customer detail screen in two SQLite tables: groups in
 * CRM_GROUP and items in CRM, both split by BUSINESS_ID. Each instance method hands the database
 * opened in the constructor to a static twin that takes an explicit SQLiteDatabase.
 * queryAllGroupsByBid drives reading: it lists a business's groups in _ORDER order, fills the
 * _order 0 group with items whose POS is above -1, and fills every other group with items whose
 * PARENT is that group's _order and whose POS is -1. updateItemWhenSorted moves an item between
 * those two sets by rewriting PARENT and POS.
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

/**
 * 分组和item的插入、查询与更新
 */
public class CustomerDetailCardDao {

    /**
     * Table with one row per card item; a row joins a group through PARENT and gets a slot in the
     * _order 0 group through POS.
     */
    public static final String TABLE_NAME_ITEM = "CRM";
    /**
     * Table with one row per group; a group's _ORDER is its sort key and also the value that its
     * items store in PARENT.
     */
    public static final String TABLE_NAME_GROUP = "CRM_GROUP";

    //组
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    public static final String _ORDER = "_ORDER";
    //item
    public static final String ICON = "ICON";
    public static final String CLAZZ = "CLAZZ";
    public static final String PERMISSION = "PERMISSION";
    public static final String PATH = "PATH";
    public static final String SUMMARY = "SUMMARY";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String SCORE = "SCORE";
    public static final String PARENT = "PARENT";
    /**
     * Slot of an item in the _order 0 group; -1 means the item is not placed there and is listed
     * under its PARENT group instead.
     */
    public static final String POS = "POS";
    //common
    public static final String BUSINESS_ID = "BUSINESS_ID";

    /**
     * Opened in the constructor and used by every instance method until close is called.
     */
    private SQLiteDatabase db;
    private Context context;

    public CustomerDetailCardDao(Context context) {
        this.context = context;
        // The helper gets this DAO as well as the context; getWritableDatabase opens the database
        // that the instance methods use.
        CardDBHelper dbHelper = new CardDBHelper(context, this);
        db = dbHelper.getWritableDatabase();
    }


    //关闭数据库的操作
    public void close() {
        // After close, any further call on this object works on a closed database, so close only
        // once this DAO is done with.
        if (db != null){
            db.close();
        }
    }

    public boolean insertGroup(CrmGroup group){
        return insertGroup(group, db);
    }

    /**
     * Writes NAME, _ORDER and BUSINESS_ID and returns false when the insert reports -1. Nothing
     * here rejects a second row with the same name and business id; the GROUP BY NAME in
     * queryAllGroupsByBid later folds such rows into one group.
     */
    public static boolean insertGroup(CrmGroup group, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(NAME, group.getName());
        values.put(_ORDER, group.getOrder());
        values.put(BUSINESS_ID, group.getBusinessId());

        long result ;
        if(!(db instanceof SQLiteDatabase)){
            result = db.insert(TABLE_NAME_GROUP, null, values);
        }else {
            // A non-null db always passes the instanceof test, so the write goes through
            // NBSSQLiteInstrumentation.insert with the same table, values and null-column hack.
            result = NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, TABLE_NAME_GROUP, null, values);
        }
        return result != -1;
    }

    /**
     * Returns each distinct BUSINESS_ID in the group table, read as an int; an empty table gives
     * an empty list.
     */
    public static List<Integer> queryAllBusinessId(SQLiteDatabase db){
        List<Integer> bidList = new ArrayList<Integer>();
        String sql = "select distinct "
                + BUSINESS_ID
                + " from " + TABLE_NAME_GROUP
                ;
        Cursor cursor ;
        if(!(db instanceof SQLiteDatabase)){
            cursor = db.rawQuery(sql,null);
        }else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db,sql,null);
        }
        while (cursor.moveToNext()) {
            int bid = cursor.getInt(cursor.getColumnIndex(BUSINESS_ID));
            bidList.add(bid);
        }
        cursor.close();
        return bidList;
    }

    public List<CrmGroup> queryAllGroupsByBid(long businessId){
       return  queryAllGroupsByBid(businessId,db);
    }

    /**
     * Runs one query for the groups and then one item query per group row, so n groups cost n+1
     * queries. Example: groups with _order 0 and 3 give a home group holding every item with POS
     * 0, 1, 2… sorted by POS, and a group 3 holding the items whose PARENT is 3 and POS is -1.
     */
    public static List<CrmGroup> queryAllGroupsByBid(long businessId,SQLiteDatabase db){
        List<CrmGroup> groups = new ArrayList<>();
        // DISTINCT together with GROUP BY NAME leaves one row per group name, even if that name
        // was stored under several _ORDER values; SQLite then takes the other columns from one of
        // those rows.
        String sql = "select distinct "
                +_ORDER +", "
                + NAME
                +","
                + BUSINESS_ID
                + " from " + TABLE_NAME_GROUP
                + " "
                + " where " + BUSINESS_ID + "=? "
                + " group by " + NAME
                + "  "
                +"order   by "
                + _ORDER
                + "   ";

        //同时需要查询每组下面的item子项
        Cursor cursor;
        if(!(db instanceof SQLiteDatabase)){
            cursor = db.rawQuery(sql,new String[]{String.valueOf(businessId)});
        }else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, new String[]{String.valueOf(businessId)});
        }
        while (cursor.moveToNext()){
            int _order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            String name = cursor.getString(cursor.getColumnIndex(NAME));
            int bid = cursor.getInt(cursor.getColumnIndex(BUSINESS_ID));
            CrmGroup group = new CrmGroup(name, _order);
            group.setBusinessId(bid);

            List<CrmItem> items;
            // Order 0 is the group filled by POS rather than by PARENT: an item with POS 2 and
            // PARENT 5 is listed here and not under group 5.
            if(_order == 0){
                //_order为0的组取POS大于-1的item
                items = queryItemsByPosAndBid(businessId,db);
            }else {
                // The group's _order serves as the parent key because that is the value items keep
                // in PARENT.
                items = queryItemsByParentAndBid(_order,businessId,db);
            }
            group.setCrmItems(items);
            groups.add(group);
        }
        cursor.close();

        return groups;
    }

    public boolean insertItem(CrmItem item){
        return insertItem(item,db);
    }

    /**
     * Writes every item column, PARENT and POS included, so the caller decides at insert time
     * whether the item starts in the _order 0 group (POS above -1) or only in its parent group
     * (POS -1). Returns false when the insert reports -1.
     */
    public static boolean insertItem(CrmItem item,SQLiteDatabase db){
        ContentValues values = new ContentValues();
        values.put(NAME, item.getName());
        values.put(ICON, item.getIcon());
        values.put(CLAZZ, item.getClazz());
        values.put(PERMISSION, item.getPermission());
        values.put(PATH, item.getPath());
        values.put(SUMMARY, item.getSummary());
        values.put(REQUEST_CODE, item.getRequestCode());
        values.put(SCORE, item.getScore());
        values.put(_ORDER,item.getOrder());
        values.put(PARENT,item.getParent());
        values.put(POS,item.getPos());
        values.put(BUSINESS_ID,item.getBusinessId());

        long result ;
        if(!(db instanceof SQLiteDatabase)){
            result = db.insert(TABLE_NAME_ITEM, null, values);
        }else {
            result = NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, TABLE_NAME_ITEM, null, values);
        }
        return result != -1;
    }


    /**
     * 根据pos为大于-1的,查询全部item
     */
    public List<CrmItem> queryItemsByPosAndBid(long businessId){
        return queryItemsByPosAndBid(businessId,db);
    }

    /**
     * Returns the contents of the _order 0 group for one business: items with POS above -1, sorted
     * by POS, one row per item name because of GROUP BY NAME.
     */
    public static List<CrmItem> queryItemsByPosAndBid(long businessId,SQLiteDatabase db){
        List<CrmItem> crmItemList = new ArrayList<>();
        String sql = "select distinct "
                +_ORDER+ ","
                + NAME +","
                +ICON +","
                +CLAZZ +","
                +PERMISSION +","
                +PATH +","
                +SUMMARY +","
                +REQUEST_CODE +","
                +SCORE+ ","
                +PARENT +","
                +POS +","
                +BUSINESS_ID
                + " from " + TABLE_NAME_ITEM
                + " "
                +"where "+ POS + " > -1 " + "and " + BUSINESS_ID +"=?"+ " "
                + "group by "+NAME+" "
                +"order by "+POS;

        Cursor cursor;
        if(!(db instanceof SQLiteDatabase)){
            cursor = db.rawQuery(sql,new String[]{String.valueOf(businessId)});
        }else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db, sql, new String[]{String.valueOf(businessId)});
        }


        String name,icon,clazz,permission,path,summary,score;
        int requestCode,order,parent,pos,bid;

        while (cursor.moveToNext()){
            name = cursor.getString(cursor.getColumnIndex(NAME));
            icon = cursor.getString(cursor.getColumnIndex(ICON));
            clazz = cursor.getString(cursor.getColumnIndex(CLAZZ));
            permission = cursor.getString(cursor.getColumnIndex(PERMISSION));
            path = cursor.getString(cursor.getColumnIndex(PATH));
            summary = cursor.getString(cursor.getColumnIndex(SUMMARY));

            requestCode = cursor.getInt(cursor.getColumnIndex(REQUEST_CODE));
            score = cursor.getString(cursor.getColumnIndex(SCORE));

            order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            parent = cursor.getInt(cursor.getColumnIndex(PARENT));
            pos = cursor.getInt(cursor.getColumnIndex(POS));
            bid = cursor.getInt(cursor.getColumnIndex(BUSINESS_ID));

            CrmItem crmItem = new CrmItem(name, icon, clazz, null, permission, path,
                    summary, requestCode, order,parent, pos, bid);
            crmItemList.add(crmItem);
        }
        cursor.close();
        return crmItemList;
    }

    /**
     * 根据parent参数查询下面的CrmItem子项
     *
     * @param parent 传进来的是组的_order字段 ，即组的唯一限定符
     * @param businessId 租户id
     */
    public List<CrmItem> queryItemsByParentAndBid(int parent,long businessId) {
        return queryItemsByParentAndBid(parent,businessId,db);
    }

    /**
     * Returns the items of one business whose PARENT matches and whose POS is exactly -1, so an
     * item already placed in the _order 0 group is left out of its parent group. The query has no
     * ORDER BY, and GROUP BY NAME keeps one row per name.
     */
    public static List<CrmItem> queryItemsByParentAndBid(int parent,long businessId,SQLiteDatabase db) {
        List<CrmItem> crmItemList = new ArrayList<>();

        String sql = "select distinct "
                +_ORDER+ ","
                + NAME +","
                +ICON +","
                +CLAZZ +","
                +PERMISSION +","
                +PATH +","
                +SUMMARY +","
                +REQUEST_CODE +","
                +SCORE+ ","
                +PARENT +","
                +POS +","
                +BUSINESS_ID
                + " from " + TABLE_NAME_ITEM
                + " "
                +"where parent=?"+" and "
                +BUSINESS_ID+"=?"
                +" and "
                +POS +" =-1 "
                +"group by "+NAME
                ;
        Cursor cursor;
        if(!(db instanceof SQLiteDatabase)){
            cursor = db.rawQuery(sql,new String[]{String.valueOf(parent),String.valueOf(businessId)});
        }else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) db,
                    sql, new String[]{String.valueOf(parent),String.valueOf(businessId)});
        }
        String name,icon,clazz,permission,path,summary,score;
        int requestCode,order,pos,bid;

        while (cursor.moveToNext()){
            name = cursor.getString(cursor.getColumnIndex(NAME));
            icon = cursor.getString(cursor.getColumnIndex(ICON));
            clazz = cursor.getString(cursor.getColumnIndex(CLAZZ));
            permission = cursor.getString(cursor.getColumnIndex(PERMISSION));
            path = cursor.getString(cursor.getColumnIndex(PATH));
            summary = cursor.getString(cursor.getColumnIndex(SUMMARY));

            requestCode = cursor.getInt(cursor.getColumnIndex(REQUEST_CODE));
            score = cursor.getString(cursor.getColumnIndex(SCORE));

            order = cursor.getInt(cursor.getColumnIndex(_ORDER));
            pos = cursor.getInt(cursor.getColumnIndex(POS));
            bid = cursor.getInt(cursor.getColumnIndex(BUSINESS_ID));
            // parent comes from the argument, not the cursor, because the WHERE clause picked only
            // rows whose PARENT matches it.
            CrmItem crmItem = new CrmItem(name, icon, clazz, null, permission, path, summary, requestCode, order, parent, pos, bid);
            crmItemList.add(crmItem);
        }
        cursor.close();
        return crmItemList;
    }

    /**
     * 更新crmItem，如果首页显示那么给pos赋值，否则不显示首页则POS赋值-1
     * @param item  包括：更新后的crmItem对象的
     *             parent
     *             pos
     */
    public boolean updateItemWhenSorted(CrmItem item) {
        ContentValues values = new ContentValues();
        values.put(PARENT, item.getParent());
        values.put(POS, item.getPos());
        values.put(BUSINESS_ID, item.getBusinessId());
        int result;
        if(!(db instanceof SQLiteDatabase)){
            result = db.update(TABLE_NAME_ITEM,values, NAME + "=? and " + BUSINESS_ID + "=?", new String[]{item.getName(), String.valueOf(item.getBusinessId())});
        }else {
            result = NBSSQLiteInstrumentation.update((SQLiteDatabase) db,TABLE_NAME_ITEM,
                    values, NAME + "=? and " + BUSINESS_ID + "=?", new String[]{item.getName(), String.valueOf(item.getBusinessId())});
        }


        // True when at least one row matched; an unknown name changes 0 rows and returns false,
        // and no row is inserted.
        return result > 0;
    }


}
