/*
 * Builds a DiscountRequestResult that maps restaurant ids to their discounts. dc opens the map.
 * Each rc collects the Discount objects of its dr children into a list, and at rc end stores that
 * list under the ri text. The dc end tag hands the whole map to the result. Flags raised at start
 * tags and lowered at end tags tell processOkTag which Discount field a text value fills.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Discount;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.DiscountRequestResult;

import java.util.ArrayList;
import java.util.HashMap;

public class XMLDiscountRequestParser extends XMLGenericParser implements RequestParser {

	private boolean inRestaurant = false;
	private boolean inRestaurantId = false;
	private boolean inDiscount = false;
	private boolean inDiscountId = false;
	private boolean inDiscountName = false;
	private boolean inDiscountDescription = false;
	private boolean inDeliveryMode = false;
	
	/**
	 * Keyed by restaurant id; a second rc with the same id replaces the first one's list.
	 */
	private HashMap<String, ArrayList<Discount>> discountLists;
	private String restaurantId;
	private ArrayList<Discount> discountList;
	private Discount discount;

	public XMLDiscountRequestParser() {
		requestResult = new DiscountRequestResult();
	}

	@Override
	protected boolean parseStartTag(String localName) {
		if (localName.equals("dc")) {
			discountLists = new HashMap<String, ArrayList<Discount>>();
			ok = true;
		} else if (localName.equals("rc")) {
			discountList = new ArrayList<Discount>();
			inRestaurant = true;
		} else if (localName.equals("ri")) {
			inRestaurantId = true;
		} else if (localName.equals("dr")) {
			discount = new Discount();
			inDiscount = true;
		} else if (localName.equals("di")) {
			inDiscountId = true;
		} else if (localName.equals("dt")) {
			inDiscountName = true;
		} else if (localName.equals("dd")) {
			inDiscountDescription = true;
		} else if (localName.equals("ddm")) {
			inDeliveryMode = true;
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected boolean parseEndTag(String localName) {
		if (localName.equals("dc")) {
			((DiscountRequestResult)requestResult).setDiscountsPerRestaurant(discountLists);
			discountLists = null;
			ok = false;
		} else if (localName.equals("rc")) {
			// The list is stored only once an ri value has been read; otherwise it stays in the
			// field until the next rc start replaces it.
			if (this.restaurantId != null && discountList != null) {
				discountLists.put(restaurantId, discountList);
				restaurantId = null;
				discountList = null;
			}
			inRestaurant = false;
		} else if (localName.equals("ri")) {
			inRestaurantId = false;
		} else if (localName.equals("dr")) {
			if (discount != null) {
				discountList.add(discount);
				discount = null;
			}
			inDiscount = false;
		} else if (localName.equals("di")) {
			inDiscountId = false;
		} else if (localName.equals("dt")) {
			inDiscountName = false;
		} else if (localName.equals("dd")) {
			inDiscountDescription = false;
		} else if (localName.equals("ddm")) {
			inDeliveryMode = false;
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected boolean processOkTag(String xmlCharCacheRecieved) {
		if (inRestaurant) {
			if (inRestaurantId) {
				restaurantId = xmlCharCacheRecieved;
			} else if (inDiscount) {
				// Text inside di is not stored; only dt, dd and ddm text reach the Discount,
				// tested in that order.
				if (!inDiscountId) {
					if (inDiscountName) {
						discount.setName(xmlCharCacheRecieved);
					} else if (inDiscountDescription) {
						discount.setDescription(xmlCharCacheRecieved);
					} else if (inDeliveryMode) {
						discount.setDeliveryMode(xmlCharCacheRecieved);
					}
				}
			}
		} else {
			// Text outside an rc element is not handled and returns false.
			return false;
		}		
		return true;
	}
}
