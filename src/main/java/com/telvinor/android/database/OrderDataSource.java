package com.telvinor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.telvinor.android.data.Order;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Stores one serialized order list per email and country pair, capped at MAX_ENTRIES pairs.
 */
public class OrderDataSource extends DataSource {

	public OrderDataSource(Context context) {
		super(context);
	}

	/**
	 * Inserts an {@link ArrayList} of orders into the local history database.
	 * 
	 * @param allOrders
	 *            a list of all newly added orders
	 * @param email
	 *            the email of the user
	 * @param countryCode
	 *            the country code of the user
	 * @return true if operation was successful
	 */
	public boolean insertOrderHistory(ArrayList<Order> allOrders, String email, String countryCode) {
		// The existing row is deleted before the insert so that the composite primary key is not
		// violated. If serialization then fails, the old history stays deleted.
		removeOrderHistory(email, countryCode);
		try {
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.COLUMN_EMAIL, email);
			values.put(DatabaseHelper.COLUMN_COUNTRY, countryCode);
			values.put(DatabaseHelper.COLUMN_DATE, new Date() + "");
			values.put(DatabaseHelper.COLUMN_ORDERS, convertToByte(allOrders));
			db.insert(DatabaseHelper.ORDER_TABLE_NAME, null, values);

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		int previous = getOrderHistoryCount();
		if (previous > DatabaseHelper.MAX_ENTRIES) {
			removeOldestOrderHistory(previous - DatabaseHelper.MAX_ENTRIES);
		}
		return true;
	}

	private int getOrderHistoryCount() {
		String columns[] = { DatabaseHelper.COLUMN_EMAIL };
		Cursor cursor = db.rawQuery("SELECT " + TextUtils.join(", ", columns) + " FROM " + DatabaseHelper.ORDER_TABLE_NAME, null);
		int result = cursor.getCount();
		cursor.close();
		return result;
	}

	/**
	 * Gets an {@link ArrayList} of orders from database.
	 * 
	 * @param email
	 *            the email of the user
	 * @param countryCode
	 *            the country code of the user
	 * @return an list of all orders
	 */
	public ArrayList<Order> getOrderHistory(String email, String countryCode) {
		String columns[] = { DatabaseHelper.COLUMN_ORDERS };
		String query = "SELECT " + TextUtils.join(", ", columns) + " FROM " + DatabaseHelper.ORDER_TABLE_NAME + " WHERE "
				+ DatabaseHelper.COLUMN_EMAIL + " = ? AND " + DatabaseHelper.COLUMN_COUNTRY + " = ?";
		ArrayList<Order> convertedHistory = new ArrayList<Order>();
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(email), String.valueOf(countryCode) });
		try {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// Only one row can match, because email and country together form the primary key.
				byte[] byteHistory = cursor.getBlob(cursor.getColumnIndex(DatabaseHelper.COLUMN_ORDERS));
				try {
					convertedHistory = convertToOrderHistory(byteHistory);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				updateOrderHistory(email, countryCode);
			}
		} finally {
			cursor.close();
		}
		return convertedHistory;
	}

	/**
	 * Deletes all entries from the local history database for a given country code.
	 * 
	 * @param countryCode
	 *            the country code which has to be matched
	 */
	public void clearOrderHistory(String countryCode) {
		String where = DatabaseHelper.COLUMN_COUNTRY + " = ?";
		db.delete(DatabaseHelper.ORDER_TABLE_NAME, where, new String[] { String.valueOf(countryCode) });
	}

	private void updateOrderHistory(String email, String countryCode) {
		String update = "UPDATE " + DatabaseHelper.ORDER_TABLE_NAME + " SET " + DatabaseHelper.COLUMN_DATE + " = date('now') WHERE "
				+ DatabaseHelper.COLUMN_EMAIL + " = ? AND " + DatabaseHelper.COLUMN_COUNTRY + " = ?";
		db.rawQuery(update, new String[] { String.valueOf(email), String.valueOf(countryCode) });
	}

	/**
	 * Removes a order history from the local database.
	 * 
	 * @param email
	 *            the email of the user for which the order history should be removed
	 * @param countryCode
	 *            the country code of the user for which the order history should be removed
	 */
	public void removeOrderHistory(String email, String countryCode) {
		String where = DatabaseHelper.COLUMN_EMAIL + " = ? AND " + DatabaseHelper.COLUMN_COUNTRY + " = ?";
		db.delete(DatabaseHelper.ORDER_TABLE_NAME, where, new String[] { String.valueOf(email), String.valueOf(countryCode) });
	}

	/**
	 * Gets a page of an order history.
	 * 
	 * @param page
	 *            the number of the page which should be returned.
	 * @param email
	 *            the email of the user
	 * @param countryCode
	 *            the country code of the user
	 * @return an list of orders for that specific page
	 */
	public ArrayList<Order> getPage(int page, String email, String countryCode) {
		// Pages hold 10 orders each and start at 0. For example, 25 orders give page 2 as indices
		// 20 to 24, and page 3 as an empty list.
		ArrayList<Order> currentHistory = getOrderHistory(email, countryCode);
		if (currentHistory.size() <= page * 10) {
			return new ArrayList<Order>();
		}
		int end = (page + 1) * 10;
		if (currentHistory.size() < end) {
			end = currentHistory.size();
		}
		return new ArrayList<Order>(currentHistory.subList(page * 10, end));
	}

	private void removeOldestOrderHistory(int number) {
		String query = "SELECT * FROM " + DatabaseHelper.ORDER_TABLE_NAME + " order by date(" + DatabaseHelper.COLUMN_DATE + ") ASC";
		Cursor cursor = db.rawQuery(query, null);
		try {
			cursor.moveToFirst();
			for (int i = 0; i < number; i++) {
				removeOrderHistory(cursor.getString(cursor.getColumnIndex(DatabaseHelper.COLUMN_EMAIL)),
						cursor.getString(cursor.getColumnIndex(DatabaseHelper.COLUMN_COUNTRY)));
				cursor.moveToNext();
			}
		} finally {
			cursor.close();
		}
	}

	private ArrayList<Order> convertToOrderHistory(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInput in = new ObjectInputStream(bis);
		return (ArrayList<Order>) in.readObject();
	}

	/**
	 * Updates the order database by overwriting previous orders.
	 * 
	 * @param updatedOrders
	 *            the orders which contain newer information, such as the tracking status
	 * @param email
	 *            the email of the user for which the order should be updated
	 * @param countryCode
	 *            the country code of the user for which the order should be updated
	 * @return true if update was successful
	 */
	public boolean updateOrderDetails(ArrayList<Order> updatedOrders, String email, String countryCode) {
		// Updated orders must match the stored ones position by position, by id, from the start of
		// the list. Any mismatch, or a longer update list, aborts without writing. Only entries
		// with loaded details replace the stored ones.
		ArrayList<Order> localOrders = getOrderHistory(email, countryCode);
		if (updatedOrders.size() <= localOrders.size()) {
			for (int i = 0; i < updatedOrders.size(); i++) {
				if (!localOrders.get(i).getId().equals(updatedOrders.get(i).getId())) {
					return false;
				} else if (updatedOrders.get(i).isDetailsLoaded()) {
					localOrders.set(i, updatedOrders.get(i));
				}
			}
			// Rewrites the whole history row, which also resets its cacheDate to the current time.
			return insertOrderHistory(localOrders, email, countryCode);
		} else {
			return false;
		}
	}
}
