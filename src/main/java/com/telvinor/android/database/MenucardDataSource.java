/*
 * Caches serialized restaurant menus in the menu table, one row per restaurant cache key, using
 * the db handle and convertToByte inherited from its base class. insertMenucard temporarily adds
 * any plastic bag to the menu as a pseudo category, then serializes the menu list and discounts
 * into a fresh row. It then trims the table to the entry cap, oldest cacheDate first. getMenucard
 * deserializes the row, turns the pseudo category back into the restaurant's plastic bag and fills
 * the restaurant. It then rewrites the row's date so recently read menus stay longest.
 */
package com.telvinor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.telvinor.android.data.Category;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.Discount;
import com.telvinor.android.data.PlasticBag;
import com.telvinor.android.data.Product;
import com.telvinor.android.data.ProductSize;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.requests.XMLRequestHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class MenucardDataSource extends DataSource {

	public MenucardDataSource(Context context) {
		super(context);
	}

	/**
	 * Inserts a menucard into the local database.
	 * 
	 * @param newRestaurant
	 *            the Restaurant for which to store the menu
	 * @param postcode
	 *            the postcode used to search for the restaurant
	 * @return true if insertion was successful
	 */
	public boolean insertMenucard(Restaurant newRestaurant, String postcode) {
		// Only ever holds a whole number of mebibytes, because of the integer division below.
		double result = 0;
		boolean stored = false;
		Category pbmenu = null;
		try {
			String cacheKey = newRestaurant.getCacheKey();
			// Deletes any existing row for this key first, so the insert cannot collide with the
			// _id primary key.
			removeMenucard(cacheKey);
			if (newRestaurant.getPlasticBag() != null) {
				// The table has no plastic bag column, so the bag travels inside the serialized
				// menu as an extra category; findPlasticBag undoes this on read.
				pbmenu = insertPlasticBagIntoCard(newRestaurant.getPlasticBag());
				newRestaurant.getMenucard().add(pbmenu);
			} else {
				pbmenu = null;
			}
			int bytePerMB = 1024 * 1024;
			byte[] byteMenu = convertToByte(newRestaurant.getMenucard());
			// Integer division truncates before the double assignment, so any size under 1 MiB
			// yields 0. For example, 900000 bytes gives 0 and is stored, while 1048576 bytes gives
			// 1 and is skipped, so the method returns false.
			result = byteMenu.length / bytePerMB;
			if (result < 1.0d) {
				ContentValues values = new ContentValues();
				values.put(DatabaseHelper.COLUMN_ID, newRestaurant.getCacheKey());
				// Writes the Date.toString text; getMenucard later replaces it with SQLite's
				// date('now') value.
				values.put(DatabaseHelper.COLUMN_DATE, new Date() + "");
				values.put(DatabaseHelper.COLUMN_POSTCODE, postcode);
				values.put(DatabaseHelper.COLUMN_MENUCARD, byteMenu);
				values.put(DatabaseHelper.COLUMN_ALLERGENS, newRestaurant.hasAllergens() ? 1 : 0);
				values.put(DatabaseHelper.COLUMN_ADDITIVES, newRestaurant.hasAdditives() ? 1 : 0);
				values.put(DatabaseHelper.COLUMN_DISCOUNTS, convertToByte(newRestaurant.getAllDiscounts()));
				// insert returns -1 on failure, so stored reflects only this insert and not the
				// trimming that follows.
				stored = db.insert(DatabaseHelper.MENU_TABLE_NAME, null, values) != -1;
				// Counted after inserting: with 52 rows, previous - 50 = 2, so the two rows with
				// the oldest cacheDate are removed.
				int previous = getMenucardCount();
				if (previous > DatabaseHelper.MAX_ENTRIES) {
					removeOldestMenucard(previous - DatabaseHelper.MAX_ENTRIES);
				}
			}
			// Takes the temporary bag category back out so the caller's menu list ends as it was
			// passed in, including when the size check skipped the insert; the catch below does
			// the same on failure.
			if (newRestaurant.getPlasticBag() != null && pbmenu != null)
				newRestaurant.getMenucard().remove(pbmenu);
		} catch (IOException e) {
			if (newRestaurant.getPlasticBag() != null && pbmenu != null)
				newRestaurant.getMenucard().remove(pbmenu);
			return false;
		}
		return stored;
	}

	/**
	 * Builds a category whose catid is the PlasticBag.plasticBag marker followed by the bag id.
	 * The category holds one unnamed product with one size carrying the bag's prices, delivery
	 * method and each amount. findPlasticBag reads back exactly this shape.
	 */
	private Category insertPlasticBagIntoCard(PlasticBag plasticBag) {
		Category newCategory = new Category();
		newCategory.setName(plasticBag.getName());
		newCategory.setCatid(PlasticBag.plasticBag + plasticBag.getId());
		newCategory.setDescription(plasticBag.getDescription());

		Product newProduct = new Product();
		newProduct.setName("");

		ArrayList<ProductSize> sizesList = new ArrayList<ProductSize>();
		ProductSize newSize = new ProductSize();
		newSize.setPickupPrice(plasticBag.getPickupPrice());
		newSize.setDeliveryPrice(plasticBag.getDeliveryPrice());
		newSize.setDeliveryMethod(plasticBag.getDeliveryMethod());
		newSize.setEachAmount(plasticBag.getEachAmount());
		sizesList.add(newSize);
		newProduct.setSizesList(sizesList);

		ArrayList<Product> products = new ArrayList<Product>();
		products.add(newProduct);
		newCategory.setProductlist(products);

		return newCategory;
	}

	/**
	 * Counts every cached menu row by fetching all ids; the count is table-wide, not per postcode.
	 */
	private int getMenucardCount() {
		String columns[] = { DatabaseHelper.COLUMN_ID };
		Cursor cursor = db.rawQuery("SELECT " + TextUtils.join(", ", columns) + " FROM " + DatabaseHelper.MENU_TABLE_NAME, null);
		int result = cursor.getCount();
		cursor.close();
		return result;
	}

	/**
	 * Gets a menucard from the local database. This method automatically sets the menucard object of the restaurant.
	 * 
	 * @param restaurant
	 *            the restaurant for which to get the menucard
	 */
	public void getMenucard(Restaurant restaurant) {
		// If no row matches or the menu blob is null, the restaurant is left untouched; if
		// deserializing fails, it gets empty menu and discount lists.
		String columns[] = { DatabaseHelper.COLUMN_MENUCARD, DatabaseHelper.COLUMN_DISCOUNTS, DatabaseHelper.COLUMN_ADDITIVES,
				DatabaseHelper.COLUMN_ALLERGENS };
		String query = "SELECT " + TextUtils.join(", ", columns) + " FROM " + DatabaseHelper.MENU_TABLE_NAME + " WHERE "
				+ DatabaseHelper.COLUMN_ID + " = ?";
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(restaurant.getCacheKey()) });
		if (cursor != null) {
			try {
				if (cursor.getCount() > 0) {
					if (cursor.moveToFirst()) {
						byte[] byteMenu = null;
						byte[] byteDiscounts = null;
						boolean allergens = false;
						boolean additives = false;
						// An IllegalStateException here is logged and leaves the remaining values
						// at their defaults.
						try {
							byteDiscounts = cursor.getBlob(cursor.getColumnIndex(DatabaseHelper.COLUMN_DISCOUNTS));
							byteMenu = cursor.getBlob(cursor.getColumnIndex(DatabaseHelper.COLUMN_MENUCARD));
							allergens = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.COLUMN_ALLERGENS)) == 1;
							additives = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.COLUMN_ADDITIVES)) == 1;
						} catch (IllegalStateException e) {
							Dataset.log(e.getMessage());
						}
						if (byteMenu != null) {
							ArrayList<Category> convertedMenu = new ArrayList<Category>();
							ArrayList<Discount> convertedDiscounts = new ArrayList<Discount>();
							try {
								// If the menu decodes but the discounts throw, both lists are
								// reset to empty together.
								convertedMenu = convertToMenucard(byteMenu);
								convertedDiscounts = convertToDiscount(byteDiscounts);
							} catch (IOException e) {
								e.printStackTrace();
								convertedMenu = new ArrayList<Category>();
								convertedDiscounts = new ArrayList<Discount>();
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
								convertedMenu = new ArrayList<Category>();
								convertedDiscounts = new ArrayList<Discount>();
							}
							// Runs before setMenucard so the pseudo category is stripped from the
							// list and restored as the restaurant's plastic bag.
							findPlasticBag(convertedMenu, restaurant);
							restaurant.setMenucard(convertedMenu);
							restaurant.setAllDiscounts(convertedDiscounts);
							restaurant.setHasAdditives(additives);
							restaurant.setHasAllergens(allergens);
							// Rewrites the date so menus that were just read sort later in
							// removeOldestMenucard's oldest-first order.
							updateMenucard(restaurant);
						}
					}
				}
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Every category whose catid contains the marker is removed from the menu; if several match,
	 * the last one becomes the restaurant's bag. Matches are collected and removed after the loop,
	 * because removing inside the for-each would throw ConcurrentModificationException.
	 */
	private void findPlasticBag(ArrayList<Category> menucard, Restaurant restaurant) {
		Collection<Category> toBeDeleted = new ArrayList<Category>();
		for (Category category : menucard) {
			if (category.getCatid().contains(PlasticBag.plasticBag)) {
				PlasticBag plasticBag = new PlasticBag();
				plasticBag.setId(category.getCatid().replace(PlasticBag.plasticBag, ""));
				plasticBag.setName(category.getName());
				plasticBag.setDescription(category.getDescription());
				// Reads the first size of the first product, the only entry
				// insertPlasticBagIntoCard creates.
				plasticBag.setEachAmount(category.getProductlist().get(0).getSizesList().get(0).getEachAmount());
				plasticBag.setDeliveryPrice(category.getProductlist().get(0).getSizesList().get(0).getDeliveryPrice());
				plasticBag.setPickupPrice(category.getProductlist().get(0).getSizesList().get(0).getPickupPrice());
				plasticBag.setDeliveryMethod(category.getProductlist().get(0).getSizesList().get(0).getDeliveryMethod());
				restaurant.setPlasticBag(plasticBag);
				toBeDeleted.add(category);
			}
		}
		for (Category category : toBeDeleted) {
			menucard.remove(category);
		}
	}

	private void updateMenucard(Restaurant restaurant) {
		try {
			String update = "UPDATE " + DatabaseHelper.MENU_TABLE_NAME + " SET " + DatabaseHelper.COLUMN_DATE + " = date('now')"
					+ " WHERE " + DatabaseHelper.COLUMN_ID + " = ?";
			db.execSQL(update, new Object[] { String.valueOf(restaurant.getCacheKey()) });
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		}
	}

	private void removeMenucard(String cacheKey) {
		String where = DatabaseHelper.COLUMN_ID + " = ?";
		try {
			db.delete(DatabaseHelper.MENU_TABLE_NAME, where, new String[] { String.valueOf(cacheKey) });
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		}
	}

	private void removeOldestMenucard(int number) {
		// Ascending order puts the oldest dates first, so the loop deletes the first number rows;
		// number is the count minus the cap, so it never exceeds the row count.
		String query = "SELECT * FROM " + DatabaseHelper.MENU_TABLE_NAME + " order by date(" + DatabaseHelper.COLUMN_DATE + ") ASC";
		Cursor cursor = db.rawQuery(query, null);
		try {
			cursor.moveToFirst();
			for (int i = 0; i < number; i++) {
				removeMenucard(cursor.getString(cursor.getColumnIndex(DatabaseHelper.COLUMN_ID)));
				cursor.moveToNext();
			}
		} catch (IllegalStateException e) {
			Dataset.log(e.getMessage());
		} finally {
			cursor.close();
		}

	}

	/**
	 * Deletes all menucards in the local database. Works only if {@link XMLRequestHelper#isDebugMode()} is "true"!
	 */
	public void removeAllMenuCards() {
		// Deletion only happens when debug mode is on; otherwise the call does nothing.
		if (XMLRequestHelper.isDebugMode()) {
			try {
				db.delete(DatabaseHelper.MENU_TABLE_NAME, null, null);
			} catch (IllegalStateException e) {
				Dataset.log(e.getMessage());
			}
		}
	}

	/**
	 * Reverses convertToByte for the menu list. The cast checks only that the object is an
	 * ArrayList, not the type of its elements.
	 */
	private ArrayList<Category> convertToMenucard(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInput in = new ObjectInputStream(bis);
		return (ArrayList<Category>) in.readObject();
	}

	/**
	 * Same decoding as convertToMenucard, applied to the discounts blob.
	 */
	private ArrayList<Discount> convertToDiscount(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInput in = new ObjectInputStream(bis);
		return (ArrayList<Discount>) in.readObject();
	}

}
