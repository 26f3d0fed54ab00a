/*
 * Defines the SQLite schema for two cache tables and gives the data sources the column names to
 * use. One table is keyed by a single id and holds serialized menu and discount data. The other is
 * keyed by the email and country pair and holds serialized order lists. The helper creates both
 * tables on first open. On any version change, up or down, it drops and recreates both, so cached
 * rows are discarded rather than migrated.
 */
package com.telvinor.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "takeaway_database.db";
	public static final String MENU_TABLE_NAME = "menucards";
	public static final String ORDER_TABLE_NAME = "orderhistory";
	public static final String COLUMN_PAGE = "page";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_DATE = "cacheDate";
	public static final String COLUMN_POSTCODE = "cachePostcode";
	public static final String COLUMN_ALLERGENS = "allergens";
	public static final String COLUMN_ADDITIVES = "additives";
	public static final String COLUMN_MENUCARD = "menucard";
	public static final String COLUMN_ORDERS = "orders";
	public static final String COLUMN_EMAIL = "email";
	public static final String COLUMN_COUNTRY = "country";
	public static final String COLUMN_DISCOUNTS = "allDiscounts";
	
	private static final String DB_CREATE_MENUTABLE = "create table "
			+ MENU_TABLE_NAME
			+ "(_id varchar(255) primary key, cacheDate timestamp, cachePostcode varchar(255), allergens integer, additives integer, menucard blob, allDiscounts blob);";

	private static final String DB_CREATE_ORDERTABLE = "create table "
			+ ORDER_TABLE_NAME
			+ "(email varchar(255), country varchar(255), cacheDate timestamp, orders blob, PRIMARY KEY (email, country));";

	/**
	 * Row cap shared by both tables; the data sources delete their oldest rows once a count goes
	 * above it, leaving 50.
	 */
	public static final int MAX_ENTRIES = 50;

	/**
	 * Raising or lowering this number makes existing installs run onUpgrade or onDowngrade, which
	 * empties both tables.
	 */
	private static final int DB_VERSION = 12;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DB_CREATE_MENUTABLE);
		db.execSQL(DB_CREATE_ORDERTABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The tables are dropped first because onCreate uses plain create table, which would fail
		// on a table that still exists.
		db.execSQL("DROP TABLE IF EXISTS " + MENU_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + ORDER_TABLE_NAME);
		onCreate(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + MENU_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + ORDER_TABLE_NAME);
		onCreate(db);
	}

}
