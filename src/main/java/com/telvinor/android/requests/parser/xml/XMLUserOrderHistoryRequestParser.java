/*
 * Turns an order-history XML response into a list of Order objects stored on a
 * UserOrderHistoryRequestResult. parseStartTag and parseEndTag raise and clear one boolean flag
 * per element name, and processOkTag writes each text value into the current order according to
 * which flags are raised. A "hi" element brackets the whole list, and each "or" element builds one
 * Order with a fresh Restaurant and Address that is appended when the element closes. The
 * delivery-area id and name are held in fields until the order ends, because the DeliveryArea is
 * built only once both have arrived.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Address;
import com.telvinor.android.data.DeliveryArea;
import com.telvinor.android.data.Order;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.UserOrderHistoryRequestResult;

import java.util.ArrayList;

public class XMLUserOrderHistoryRequestParser extends XMLGenericParser implements RequestParser {
	/**
	 * One flag per recognised element; each is set by its start tag and cleared by its end tag, so
	 * processOkTag can tell which element the current text belongs to.
	 */
	private boolean inOrder = false;
	private boolean inOrderTime = false;
	private boolean inId = false;
	private boolean inAddressId = false;
	private boolean inStreet = false;
	private boolean inHouseNumber = false;
	private boolean inPostcode = false;
	private boolean inDeliveryAreaId = false;
	private boolean inDeliveryAreaName = false;
	private boolean inCity = false;
	private boolean inVietnamCity = false;
        private boolean inVietnamDistrict = false;
	private boolean inVietnamDistrictId = false;
	private boolean inVietnamCityId = false;
	private boolean inRestaurantId = false;
	private boolean inRestaurantName = false;
	private boolean inLogoUrl = false;
	private boolean inOrderNumber = false;
	private boolean inDeliveryMethod = false;
	/**
	 * lat and lng serve two places: outside a "cl" block they fill the restaurant coordinates as
	 * strings, inside it the address coordinates as doubles.
	 */
	private boolean lat = false;
	private boolean lng = false;
	private boolean inFoodTrackUrl = false;
	private boolean inCoordinates = false;

	// Current Object to Parse
	private Order newOrder = null;
	/**
	 * Created at the "hi" start tag and nulled at its end, so "or" elements are expected to sit
	 * inside "hi".
	 */
	private ArrayList<Order> orders = null;
	/**
	 * Buffered values of "bg" and "bn"; both are reset at every "or" start so a value from one
	 * order cannot attach to the next.
	 */
	private String deliveryAreaId = null;
	private String deliveryAreaName = null;

	public XMLUserOrderHistoryRequestParser() {
		requestResult = new UserOrderHistoryRequestResult();
	}

	@Override
	protected boolean parseStartTag(String sName) {
		if(sName.equals("hi")) {
			ok = true;

			// Create orders ArrayList
			orders = new ArrayList<Order>();
		} else if(sName.equals("or")) { // Order
			// Each order starts with its own empty Restaurant and Address so processOkTag can call
			// setters on them without null checks.
			inOrder = true;

			// Create new order to be parsed
			newOrder = new Order();

			// Make the Restaurant
			newOrder.setRestaurant(new Restaurant());

			// Make the address
			newOrder.setAddress(new Address());

			deliveryAreaId = null;
			deliveryAreaName = null;
		} else if (sName.equals("ot")) { // Order time
			inOrderTime = true;
		} else if (sName.equals("id")) { // Id
			inId = true;
		} else if (sName.equals("ai")) { // Address Id
			inAddressId = true;
		} else if (sName.equals("ad")) { // Address Street
			inStreet = true;
		} else if (sName.equals("hn")) { // Address House Number
			inHouseNumber = true;
		} else if (sName.equals("da")) { // Address Postcode
			inPostcode = true;
		} else if (sName.equals("bg")) { // Delivery Area id
			inDeliveryAreaId = true;
		} else if (sName.equals("bn")) { // Delivery Area name
			inDeliveryAreaName = true;
		} else if (sName.equals("tn")) { // Address City
			inCity = true;
		} else if (sName.equals("rd")) { // Restaurant Id
			inRestaurantId = true;
		} else if (sName.equals("nm")) { // Restaurant Name
			inRestaurantName = true;
		} else if (sName.equals("lu")) { // Restaurant Logo URL
			inLogoUrl = true;
		} else if (sName.equals("on")) { // Order number
			inOrderNumber = true;
		} else if (sName.equals("dm")) { // Delivery Method
			inDeliveryMethod = true;
		} else if (sName.equals("vc")) { // Vietnam City
			inVietnamCity = true;
		} else if (sName.equals("vd")) { // Vietnam District
			inVietnamDistrict = true;
		} else if (sName.equals("vi")) { // Vietnam District Id
			inVietnamDistrictId = true;
		} else if (sName.equals("va")) { // Vietnam City Id
			inVietnamCityId = true;
		} else if (sName.equals("lat")) {
          lat = true;
      	} else if (sName.equals("lng")) {
          lng = true;
      	} else if (sName.equals("ftr")) {
          inFoodTrackUrl = true;
      	} else if (sName.equals("cl")) {
          inCoordinates = true;
      	} else {
			// Unrecognised element names raise no flag and are reported with false.
			return false;
		}
		
		return true;
	}

	@Override
	protected boolean parseEndTag(String sName) {
		if(sName.equals("hi")) {
			((UserOrderHistoryRequestResult)requestResult).setOrderList(orders);
			orders = null;
			ok = false;
		} else if(sName.equals("or")) { // Order
			inOrder = false;

			// Add new order to our List
			if(newOrder != null) {
				// Set delivery area
				if (deliveryAreaId != null && deliveryAreaName != null) {
					// A DeliveryArea is attached only when both "bg" and "bn" were seen; an order
					// with bg "7" but no bn gets none, and that leftover id is discarded at the
					// next "or" start.
					DeliveryArea deliveryArea = new DeliveryArea();
					deliveryArea.setId(deliveryAreaId);
					deliveryArea.setName(deliveryAreaName);
					newOrder.getAddress().setDeliveryArea(deliveryArea);
					deliveryAreaId = null;
					deliveryAreaName = null;
				}

				// The order is added only after its delivery area is set, and newOrder is nulled
				// so the next order starts from a new object.
				orders.add(newOrder);
				newOrder = null;
			}
		} else if (sName.equals("ot")) { // Order time
			inOrderTime = false;
		} else if (sName.equals("id")) { // Id
			inId = false;
		} else if (sName.equals("ai")) { // Address Id
			inAddressId = false;
		} else if (sName.equals("ad")) { // Address Street
			inStreet = false;
		} else if (sName.equals("hn")) { // Address House Number
			inHouseNumber = false;
		} else if (sName.equals("da")) { // Address Postcode
			inPostcode = false;
		} else if (sName.equals("bg")) { // Delivery Area id
			inDeliveryAreaId = false;
		} else if (sName.equals("bn")) { // Delivery Area name
			inDeliveryAreaName = false;
		} else if (sName.equals("tn")) { // Address City
			inCity = false;
		} else if (sName.equals("rd")) { // Restaurant Id
			inRestaurantId = false;
		} else if (sName.equals("nm")) { // Restaurant Name
			inRestaurantName = false;
		} else if (sName.equals("lu")) { // Restaurant Logo URL
			inLogoUrl = false;
		} else if (sName.equals("on")) { // Order number
			inOrderNumber = false;
		} else if (sName.equals("dm")) { // Delivery Method
			inDeliveryMethod = false;
		} else if (sName.equals("vc")) { // Vietnam City
			inVietnamCity = false;
		} else if (sName.equals("vd")) { // Vietnam District
			inVietnamDistrict = false;
		} else if (sName.equals("vi")) { // Vietnam District Id
			inVietnamDistrictId = false;
		} else if (sName.equals("va")) { // Vietnam City Id
			inVietnamCityId = false;
		} else if (sName.equals("lat")) {
          lat = false;
      	} else if (sName.equals("lng")) {
          lng = false;
      	} else if (sName.equals("ftr")) {
          inFoodTrackUrl = false;
      	} else if (sName.equals("cl")) {
          inCoordinates = false;
      	} else {
			return false;
		}

		return true;
	}

	@Override
	protected boolean processOkTag(String sValue) {

		// Text counts only inside an order; otherwise false is returned. The first raised flag in
		// this chain wins, so branch order decides where a value lands when flags overlap.
		if (inOrder) {
			if (inOrderTime) { // "ot" tag
				newOrder.setOrderTime(sValue);
			} else if (inId) { // "id" tag
				newOrder.setId(sValue);
			} else if (inAddressId) { // "ai" tag
				newOrder.getAddress().setId(sValue);
			} else if (inStreet) { // "ad" tag
				newOrder.getAddress().setStreet(sValue);
			} else if (inHouseNumber) { // "hn" tag
				newOrder.getAddress().setHouseNumber(sValue);
			} else if (inPostcode) { // "da" tag
				newOrder.getAddress().setPostcode(sValue);
			} else if (inDeliveryAreaId) { // "bg" tag
				deliveryAreaId = sValue;
			} else if (inDeliveryAreaName) { // "bn" tag
				deliveryAreaName = sValue;
			} else if (inCity) { // "tn" tag
				newOrder.getAddress().setCity(sValue);
			} else if (inRestaurantId) { // "rd" tag
				newOrder.getRestaurant().setId(sValue);
			} else if (inRestaurantName) { // "nm" tag
				newOrder.getRestaurant().setName(sValue);
			} else if (inLogoUrl) { // "lu" tag
				newOrder.getRestaurant().setLogoUrl(sValue);
			} else if (inOrderNumber) { // "on" tag
				newOrder.setOrderNumber(sValue);
			} else if (inDeliveryMethod) { // "dm" tag
				newOrder.setDeliveryMethod(sValue);
			} else if (inVietnamCity) { // "vc" tag
				// The text is passed as both of the first two constructor arguments, with fixed
				// remaining arguments; a later "va" or "vi" value sets the node id.
				newOrder.getAddress().setVietnamCity(new VietnamDeliveryArea(sValue, sValue, 0, "5"));
			} else if (inVietnamDistrict) { // "vd" tag
				newOrder.getAddress().setVietnamDistrict(new VietnamDeliveryArea(sValue, sValue, 1, "22"));
			} else if (inVietnamDistrictId) { // "vi" tag
				// Relies on a "vd" element earlier in the same order having set the district; "va"
				// below likewise needs "vc" first.
				newOrder.getAddress().getVietnamDistrict().setNodeId(sValue);
			} else if (inVietnamCityId) { // "va" tag
				newOrder.getAddress().getVietnamCity().setNodeId(sValue);
			} else if (!inCoordinates && lat) { 
	    		newOrder.getRestaurant().setLatitude(sValue);
	    	} else if (!inCoordinates && lng) {
	    		newOrder.getRestaurant().setLongitude(sValue);
	    	} else if (inFoodTrackUrl) {
	    		newOrder.setFoodTrackUrl(sValue);
	    	} else if (inCoordinates) {
	    		// Inside "cl" the text is parsed as a double for the address: "52.37" becomes
	    		// 52.37, while text such as "n/a" throws NumberFormatException, which is caught so
	    		// the address coordinate keeps its earlier value.
	    		if (lat) {
					try {
						newOrder.getAddress().setLatitude(Double.valueOf(sValue));
					} catch (NumberFormatException e) {
						// Malformed coordinate is ignored
					}
				} else if (lng) {
					try {
						newOrder.getAddress().setLongitude(Double.valueOf(sValue));
					} catch (NumberFormatException e) {
						// Malformed coordinate is ignored
					}
				}
			}

			// Any value inside an order is reported as handled, even one under no recognised flag.
			return true;
		} else {
			return false;
		}
	}
}
