/*
 * Creates and versions the SQLite database crm.db, which holds two tables: CRM, with one row per
 * menu item and a unique name, and CRM_GROUP, with one row per group, a unique name and a unique
 * order. The schema and column names come from the constants in CrmDao. An upgrade to a higher
 * version drops both tables and rebuilds them through onCreate, which discards all saved rows.
 */
package com.valtefen.xsoft.x6.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class CrmDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "crm.db";
	/**
	 * Raising this value makes the next open call onUpgrade, which wipes both tables.
	 */
	private static final int DB_VERSION = 2;

	/**
	 * 为crm模块创建一个数据库
	 * @param context 应用上下文
	 */
	public CrmDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		//创建存储crm模块所使用的 table
		String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "	+ CrmDao.TABLE_NAME_ITEM
				+ " ("
				+ CrmDao.ID			  + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ CrmDao.NAME         + " TEXT UNIQUE,"
				+ CrmDao.ICON     	  + " TEXT ,"
				+ CrmDao.CLAZZ  	  + " TEXT ,"
				+ CrmDao.PERMISSION   + " TEXT,"
				+ CrmDao.PATH  		  + " TEXT,"
				+ CrmDao.SUMMARY 	  + " TEXT,"
				+ CrmDao.REQUEST_CODE + " INTEGER,"
				+ CrmDao.SCORE 	      + " TEXT,"
				+ CrmDao._ORDER 	  + " INTEGER,"
				+ CrmDao.PARENT 	  + " INTEGER,"
				+ CrmDao.POS // POS > -1: 按位置显示在列表中; POS == -1: 放到对应父结点的分组当中
						+ " INTEGER DEFAULT -1 "
				+")";// order 代表 crm item 的排序，parent代表当前crm 模板的父结点

		// The parameter's static type is SQLiteDatabase, so any non-null database passes this test
		// and the statement runs through the NBSSQLiteInstrumentation wrapper; the same pattern
		// recurs throughout these files.
		if(!(sqLiteDatabase instanceof SQLiteDatabase)){
			sqLiteDatabase.execSQL(SQL_CREATE_TABLE);
		}else {
			NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)sqLiteDatabase, SQL_CREATE_TABLE);
		}

		String SQL_CREATE_GROUP_TABLE = "CREATE TABLE IF NOT EXISTS "	+ CrmDao.TABLE_NAME_GROUP
				+ " ("
				+ CrmDao.ID			  + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ CrmDao.NAME         + " TEXT UNIQUE,"
				+ CrmDao._ORDER		  + " INTEGER UNIQUE"
				+")";// order 代表分组的排序

		if(!(sqLiteDatabase instanceof SQLiteDatabase)){
			sqLiteDatabase.execSQL(SQL_CREATE_GROUP_TABLE);
		}else {
			NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)sqLiteDatabase, SQL_CREATE_GROUP_TABLE);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an upward version change rebuilds the schema; an equal or lower version leaves the
		// tables untouched here.
		if (newVersion > oldVersion) {
			try {
				//删除原有表
				if(!(db instanceof SQLiteDatabase)){
					db.execSQL("DROP TABLE IF EXISTS "+ CrmDao.TABLE_NAME_ITEM + ";");
				}else {
					NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)db, "DROP TABLE IF EXISTS "+ CrmDao.TABLE_NAME_ITEM + ";");
				}
				if(!(db instanceof SQLiteDatabase)){
					db.execSQL("DROP TABLE IF EXISTS "+ CrmDao.TABLE_NAME_GROUP + ";");
				}else {
					NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)db, "DROP TABLE IF EXISTS "+ CrmDao.TABLE_NAME_GROUP + ";");
				}
				//创建新表
				onCreate(db);
			} catch (Exception e) {
				// The failure is printed and not rethrown, so the helper finishes opening as if
				// the upgrade had succeeded.
				e.printStackTrace();
			}
		}
	}
}
