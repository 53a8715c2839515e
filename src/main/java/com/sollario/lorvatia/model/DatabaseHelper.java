/*
 * Opens the "news-db" SQLite database through greenDAO's DevOpenHelper and shares a single
 * DaoSession across the app. Each getter builds that session on first use and then returns one DAO
 * from it.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvatia.greendao.DaoMaster;
import com.lorvatia.greendao.DaoSession;
import com.lorvatia.greendao.GreenDaoContactDao;
import com.lorvatia.greendao.GreenDaoNewsDao;
import com.lorvatia.greendao.HttpCacheDao;

public class DatabaseHelper {
	static DaoMaster.DevOpenHelper helper = null;
	static SQLiteDatabase db = null;
	static DaoMaster daoMaster = null;
	static DaoSession daoSession = null;
	/**
	 * ContactManager uses this DAO for every contact read and write.
	 */
	public static GreenDaoContactDao getContactDao(Context context){
		if(daoSession==null){
			init(context);
		}
		return daoSession.getContactDao();
	}
	public static GreenDaoNewsDao getGreenDaoNewsDao(Context context){
		if(daoSession==null){
			init(context);
		}
		return daoSession.getNewsDao();
	}
	public static HttpCacheDao getHttpCacheDao(Context context){
		if(daoSession==null){
			init(context);
		}
		return daoSession.getHttpCacheDao();
	}
	/**
	 * Guarded by helper, so repeat calls reuse the open writable database and session.
	 */
	public static void init(Context context){
		if(helper==null){
			helper = new DaoMaster.DevOpenHelper(context, "news-db", null);
			db = helper.getWritableDatabase();
			daoMaster = new DaoMaster(db);
			daoSession = daoMaster.createSession();
		}
	}
}
