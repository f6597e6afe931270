/*
 * Keeps the customer-detail card menu in SQLite, with items in CRM and groups in CRM_GROUP, both
 * keyed by business id. onCreate builds both tables. onUpgrade reads every business's saved
 * groups, rebuilds each business's menu from the default layout and copies the old POS values onto
 * matching items, then drops and recreates the tables and writes the rebuilt rows back.
 */
package com.valtefen.xsoft.x6.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailCardSettingActivity;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CardDBHelper extends SQLiteOpenHelper{


    /**
     * Raising DB_VERSION makes SQLiteOpenHelper run onUpgrade on existing databases, while a new
     * DB_NAME opens a separate file that starts empty.
     */
    private static final int DB_VERSION = 19;
    private static final String DB_NAME = "card20210310.db";

    private Context context;
    private CustomerDetailCardDao cardDao;
    public CardDBHelper(Context context,CustomerDetailCardDao cardDao) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        this.cardDao = cardDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // POS defaults to -1 for items with no saved position; PARENT and _ORDER together identify
        // an item within one business during an upgrade.
        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS CRM (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "NAME TEXT ," +
                "ICON TEXT ," +        //图标
                "CLAZZ TEXT ," +
                "PERMISSION TEXT," +
                "PATH TEXT," +
                "SUMMARY TEXT," +
                "REQUEST_CODE INTEGER," +
                "SCORE TEXT," +
                "_ORDER INTEGER," +
                "PARENT INTEGER," +
                "POS INTEGER DEFAULT -1, "+
                "BUSINESS_ID INTEGER )";
        if(db instanceof SQLiteDatabase)NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,SQL_CREATE_TABLE);
        else db.execSQL(SQL_CREATE_TABLE);

        String SQL_CREATE_GROUP_TABLE = "CREATE TABLE IF NOT EXISTS CRM_GROUP (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "NAME TEXT ," +
                "_ORDER INTEGER ," +
                "BUSINESS_ID INTEGER )";
        if(db instanceof SQLiteDatabase)NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,SQL_CREATE_GROUP_TABLE);
        else db.execSQL(SQL_CREATE_GROUP_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(newVersion > oldVersion) {
            try {
                List<List<CrmGroup>> finalResult = new ArrayList<>();
                // The old rows are read before dropAllTable; reading them after the drop would
                // find nothing to carry over.
                List<Integer> bidList = CustomerDetailCardDao.queryAllBusinessId(db);
                if (bidList.size() > 0) {
                    for (int businessId : bidList) {
                        List<CrmGroup> crmlistWithBid = CustomerDetailCardDao.queryAllGroupsByBid(businessId, db);
                        // A business with no saved groups gets no rebuilt menu, so it has no rows
                        // after the tables are recreated.
                        if (crmlistWithBid.size() > 0) {
                            List<CrmGroup> resultList = dealDataWhenUpgrade(crmlistWithBid, businessId);
                            finalResult.add(resultList);
                        }
                    }
                }
                // The order is drop, recreate, then insert, so the rebuilt rows land in tables
                // with the current schema.
                dropAllTable(db);
                onCreate(db);
                insertDatas(context, finalResult, db);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts from the default menu returned by getRowCardMenu, sets the business id on every group
     * and item, and copies POS from the first old item of that business with the same parent and
     * order; for example a new item with parent 2 and order 3 takes the POS of the old item with
     * parent 2 and order 3, and an item with no match keeps its default POS.
     */
    public List<CrmGroup> dealDataWhenUpgrade(List<CrmGroup> oldDatas, int businessId)
    {
        List<CrmGroup> resultList = CustomerDetailCardSettingActivity.getRowCardMenu(context);
        for(CrmGroup resultGourp:resultList)
        {
            resultGourp.setBusinessId(businessId);
            if(resultGourp.getCrmItems() == null||resultGourp.getCrmItems().size()==0)
            {
                continue;
            }
            List<CrmItem> sortedItems = new ArrayList<>();
            // All old items of all groups are put into one list, so a match is found whichever old
            // group held the item.
            for(CrmGroup oldGroup:oldDatas)
            {
                if(oldGroup.getCrmItems()!=null)
                {
                    sortedItems.addAll(oldGroup.getCrmItems());
                }
            }
            if(sortedItems==null)
            {
                continue;
            }
            for(CrmItem resultItem:resultGourp.getCrmItems())
            {
                resultItem.setBusinessId(businessId);
                for(CrmItem soutedItem:sortedItems)
                {
                    if(resultItem.getParent() == soutedItem.getParent()&&resultItem.getOrder()==soutedItem.getOrder()&&soutedItem.getBusinessId()==businessId)
                    {
                        resultItem.setPos(soutedItem.getPos());
                        break;
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Each group is inserted before its items, business by business in the order of finalResult.
     */
    public void insertDatas(Context context,List<List<CrmGroup>> finalResult,SQLiteDatabase db)
    {
        for(List<CrmGroup> groups:finalResult)
        {
            for(CrmGroup crmGroup:groups)
            {
                CustomerDetailCardDao.insertGroup(crmGroup,db);
                if(crmGroup.getCrmItems()!=null)
                {
                    for(CrmItem item:crmGroup.getCrmItems())
                    {
                        CustomerDetailCardDao.insertItem(item,db);
                    }
                }
            }
        }
    }

    /**
     * IF EXISTS lets the drop run even when a table is absent.
     */
    public void dropAllTable(SQLiteDatabase db)
    {
        if(db instanceof SQLiteDatabase)NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,"DROP TABLE IF EXISTS CRM;");
        else db.execSQL("DROP TABLE IF EXISTS CRM;");
        if(db instanceof SQLiteDatabase)NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,"DROP TABLE IF EXISTS CRM_GROUP;");
        else db.execSQL("DROP TABLE IF EXISTS CRM_GROUP;");
    }

}
