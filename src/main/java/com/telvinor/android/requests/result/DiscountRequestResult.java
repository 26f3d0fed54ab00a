/*
 * Holds the outcome of a discount request as one map from String keys to lists of Discount
 * objects, set and read whole.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.data.Discount;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A {@link RequestResult} containing the discounts per restaurant.
 * 
 */
public class DiscountRequestResult extends RequestResult {
	
	/**
	 * Null until the setter is called; the getter returns the stored map itself.
	 */
	private HashMap<String, ArrayList<Discount>> discountsPerRestaurant;

	public HashMap<String, ArrayList<Discount>> getDiscountsPerRestaurant() {
		return discountsPerRestaurant;
	}

	public void setDiscountsPerRestaurant(HashMap<String, ArrayList<Discount>> discountsPerRestaurant) {
		this.discountsPerRestaurant = discountsPerRestaurant;
	}
	
}
