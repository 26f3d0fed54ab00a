/*
 * Turns a tag-by-tag walk over a restaurant-list XML response into a RestaurantListRequestResult.
 * parseStartTag raises a boolean flag and, for container tags, allocates a fresh object or list.
 * processOkTag routes each text value according to which flags are up at that moment. parseEndTag
 * lowers the flag and attaches the finished object to its parent. Two top-level sections are
 * handled: rs carries restaurants plus the searched address and server time, and bg carries
 * delivery areas; each builds a list that is handed to the result when its closing tag arrives.
 * All progress lives in instance fields, so a start tag must come before the text and end tag it
 * governs.
 */
package com.telvinor.android.requests.parser.xml;

import android.util.SparseArray;

import com.telvinor.android.data.DeliveryArea;
import com.telvinor.android.data.DeliveryCosts;
import com.telvinor.android.data.DeliveryType;
import com.telvinor.android.data.PaymentMethod;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RestaurantListRequestResult;

import java.util.ArrayList;

public class XMLRestaurantListRequestParser extends XMLGenericParser implements
		RequestParser {

	// FLAGS
	private boolean inRestaurantList = false;
	/**
	 * Each in* flag is true between its tag's start and end. Some tag names are shared, such as ct
	 * and op, so a flag's meaning depends on which enclosing flags are also up when text arrives.
	 */
	private boolean inAddress = false;
	private boolean inStreet = false;
	private boolean inCity = false;
	private boolean inRestaurant = false;
	private boolean inId = false;
	private boolean inName = false;
	private boolean inBranchName = false;
	private boolean inOpenClosed = false;
	private boolean inLogoUrl = false;
	private boolean inKitchens = false;
	private boolean inContentTag = false;
	private boolean inSubKitchens = false;
	private boolean inSubKitchen = false;
	private boolean inPopularDishes = false;
	private boolean inPopularDish = false;
	private boolean inSortingValues = false;
	private boolean inSort1 = false;
	private boolean inSort2 = false;
	private boolean inSort3 = false;
	private boolean inSort4 = false;
	private boolean inSort5 = false;
	private boolean inSort6 = false;
	private boolean inSort7 = false;
	private boolean inSort8 = false;
	private boolean inSort9 = false;
	private boolean inInformation = false;
	private boolean inGrade = false;
	private boolean inDeliveryAreas = false;
	private boolean inDeliveryArea = false;
	private boolean inDeliveryAreaId = false;
	private boolean inDeliveryAreaName = false;
	private boolean inAddressDetails = false;
	private boolean inRestaurantStreet = false;
	private boolean inRestaurantCity = false;
	private boolean inLatitude = false;
	private boolean inLongitude = false;
	private boolean inVietnamDistrict = false;
	private boolean inNumOfRatings = false;
	private boolean inCacheKey = false;
	private boolean inDeliveryCosts = false;
	private boolean inMinimumAmount = false;
	private boolean inFoodTracker = false;
	private boolean inHasDiscounts = false;
	private boolean inDeliveryCost = false;
	private boolean inCostFrom = false;
	private boolean inCostTo = false;
	private boolean inWeekday = false;
	private boolean inDeliverInfo = false;
	private boolean inPickUpInfo = false;
	private boolean inOrderAhead = false;
	private boolean inDeliveryMethods = false;
	private boolean inOrderMethods = false;
	private boolean inVietnamDistrictName = false;
	private boolean inVietnamCityName = false;
	private boolean inVietnamDistrictId = false;
	private boolean inVietnamCityId = false;
	private boolean inPaymentMethods = false;
	private boolean inMethods = false;
	private boolean inMethodItem = false;
	private boolean inPolygonStatus = false;
	private boolean inTip = false;
    private boolean inNew = false;
    private boolean inEstimatedDeliveryTime = false;
	private boolean inPostcode = false;

	// FRONT LIST DATA
	private ArrayList<Restaurant> restaurantsList = null;
	/**
	 * Set at rt start and moved into restaurantsList at rt end, after which it is null again until
	 * the next rt.
	 */
	private Restaurant restaurant = null;
	/**
	 * kitchens, subKitchens, popularDishes and sortingValues follow the same cycle: created at
	 * their container's start tag, handed to restaurant at its end tag, then nulled so the next
	 * restaurant starts with fresh collections.
	 */
	private ArrayList<String> kitchens = null;
	private ArrayList<String> subKitchens = null;
	private ArrayList<String> popularDishes = null;
	private SparseArray<String> sortingValues = null;
	/**
	 * Collects every co entry of one dc block; deliver_costs below is the co entry currently being
	 * filled.
	 */
	private ArrayList<DeliveryCosts> all_delivery_costs;
	private DeliveryCosts deliver_costs;
	/**
	 * Filled from op and oh text inside dm and attached to the restaurant when dl or pu closes.
	 */
	private DeliveryType deliverInfo;
	private DeliveryType pickUpInfo;

	// BACKGROUND LIST DATA
	private ArrayList<DeliveryArea> deliveryAreas = null;
	/**
	 * The bi entry being filled in the bg section; it is appended to deliveryAreas at bi end.
	 */
	private DeliveryArea deliveryArea = null;

	// RESTAURANT'S PAYMENT METHODS
	private ArrayList<PaymentMethod> paymentMethods = null;

	/**
	 * The result is created as a RestaurantListRequestResult here because every write in
	 * processOkTag and parseEndTag casts requestResult to that type.
	 */
	public XMLRestaurantListRequestParser() {
		this.requestResult = new RestaurantListRequestResult();
	}

	@Override
	protected boolean parseStartTag(String tag) {

		// *****
		// GENERAL
		// *****
		if (tag.equals("rs")) {
			// rs opens the restaurant section: ok is raised and a new list is started, replacing
			// any list left in the field.
			ok = true;
			inRestaurantList = true;
			restaurantsList = new ArrayList<Restaurant>();
		// *****
		// BACKGROUND LIST
		// *****
		} else if (tag.equals("bg")) {
			if (ns) {
				// The bg tag is not recognized while ns is set.
				return false;
			}
			ok = true;
			// bg opens the delivery-area section in the same way, with its own list.
			inDeliveryAreas = true;
			deliveryAreas = new ArrayList<DeliveryArea>();
		}
		// *****
		// RESTAURANT
		// *****
		else if (tag.equals("rt")) {
			inRestaurant = true;
			// A new Restaurant per rt, so fields from the previous entry never carry over.
			restaurant = new Restaurant();
		} else if (tag.equals("cs")) {
			inKitchens = true;
			kitchens = new ArrayList<String>();
		} else if (tag.equals("sc")) {
			inSubKitchens = true;
			subKitchens = new ArrayList<String>();
		} else if (tag.equals("pd")) {
			inPopularDishes = true;
			popularDishes = new ArrayList<String>();
		} else if (tag.equals("sr")) {
			inSortingValues = true;
			sortingValues = new SparseArray<String>();
		} else if (tag.equals("bi")) {
			inDeliveryArea = true;
			deliveryArea = new DeliveryArea();
		}
		
		// DELIVERY COSTS
		else if (tag.equals("dc")) {
			inDeliveryCosts = true;
			all_delivery_costs = new ArrayList<DeliveryCosts>();
		} else if (tag.equals("co")) {
			inDeliveryCost = true;
			deliver_costs = new DeliveryCosts();
		}

		// DELIVERY METHODS
		else if (tag.equals("dl")) {
			inDeliverInfo = true;
			deliverInfo = new DeliveryType();
		} else if (tag.equals("pu")) {
			inPickUpInfo = true;
			pickUpInfo = new DeliveryType();
		}

		// PAYMENT METHODS
		else if (tag.equals("pm")) {
			inPaymentMethods = true;
			paymentMethods = new ArrayList<PaymentMethod>();
		} else if (tag.equals("me")) {
			// me and mi only raise flags; the PaymentMethod objects are created from mi text in
			// processOkTag.
			inMethods = true;
		} else if (tag.equals("mi")) {
			inMethodItem = true;
		}

		// ORDER & DELIVERY METHODS
		else if (tag.equals("ah")) {
			inOrderMethods = true;
		} else if (tag.equals("dm")) {
			inDeliveryMethods = true;
		} else if (tag.equals("oh")) {
			inOrderAhead = true;
		}

		// POSTAL CODE
		else if (tag.equals("cp")) {
			inAddress = true;
		} else if (tag.equals("ps")) {
			inStreet = true;
		} else if (tag.equals("pt")) {
			// pt is only accepted inside cp; anywhere else the tag is reported as unhandled by
			// returning false and no flag changes.
			if (inAddress) {
				inCity = true;
			} else {
				return false;
			}
		}

		else if (tag.equals("id")) {
			inId = true;
		} else if (tag.equals("nm")) {
			inName = true;
		} else if (tag.equals("bn")) {
			inBranchName = true;
		} else if (tag.equals("op")) {
			inOpenClosed = true;
		} else if (tag.equals("lo")) {
			inLogoUrl = true;
		} else if (tag.equals("ct")) {
			// ct only raises a flag; processOkTag sends its text to kitchens, a delivery cost
			// amount or the server time, depending on the other flags that are up.
			inContentTag = true;
		} else if (tag.equals("si")) {
			inSubKitchen = true;
		} else if (tag.equals("pz")) {
			inPopularDish = true;
		}

		else if (tag.equals("s1")) {
			// Each of s1..s9 raises its own flag; the SparseArray key each one maps to is decided
			// in processOkTag.
			inSort1 = true;
		} else if (tag.equals("s2")) {
			inSort2 = true;
		} else if (tag.equals("s3")) {
			inSort3 = true;
		} else if (tag.equals("s4")) {
			inSort4 = true;
		} else if (tag.equals("s5")) {
			inSort5 = true;
		} else if (tag.equals("s6")) {
			inSort6 = true;
		} else if (tag.equals("s7")) {
			inSort7 = true;
		} else if (tag.equals("s8")) {
			inSort8 = true;
		} else if (tag.equals("s9")) {
			inSort9 = true;
		}

		else if (tag.equals("nt")) {
			inInformation = true;
		} else if (tag.equals("rv")) {
			inGrade = true;
		} else if (tag.equals("ad")) {
			inAddressDetails = true;
		} else if (tag.equals("st")) {
			inRestaurantStreet = true;
		} else if (tag.equals("ci")) {
			inRestaurantCity = true;
		} else if (tag.equals("lt")) {
			inLatitude = true;
		} else if (tag.equals("ln")) {
			inLongitude = true;
		} else if (tag.equals("pp")) {
			inVietnamDistrict = true;
		} else if (tag.equals("bd")) {
			inNumOfRatings = true;
		}

		// DELIVERY AREA
		else if (tag.equals("pc")) {
			inDeliveryAreaId = true;
		} else if (tag.equals("da")) {
			inDeliveryAreaName = true;
		}

		else if (tag.equals("ck")) {
			inCacheKey = true;
		} else if (tag.equals("to")) {
			inCostTo = true;
		} else if (tag.equals("wd")) {
			inWeekday = true;
		} else if (tag.equals("fr")) {
			// fr is only accepted inside co, so a stray fr elsewhere is reported as unhandled and
			// inCostFrom stays false.
			if (inDeliveryCost) {
				inCostFrom = true;
			} else {
				return false;
			}
		} else if (tag.equals("ma")) {
			inMinimumAmount = true;
		} else if (tag.equals("hd")) {
			inHasDiscounts = true;
		} else if (tag.equals("ft")) {
			inFoodTracker = true;
		}

		else if (tag.equals("vd")) {
			inVietnamDistrictName = true;
		} else if (tag.equals("vc")) {
			inVietnamCityName = true;
		} else if (tag.equals("vi")) {
			// vi is only accepted inside cp, matching the address check in processOkTag.
			if (inAddress) {
				inVietnamDistrictId = true;
			} else {
				return false;
			}
		} else if (tag.equals("va")) {
			inVietnamCityId = true;
		}
		
		else if (tag.equals("ply")) {
			inPolygonStatus = true;
		}
		
		else if(tag.equals("tip")) {
		    inTip = true;
		}

        else if(tag.equals("new")) {
            inNew = true;
        }

        else if(tag.equals("est")) {
            inEstimatedDeliveryTime = true;
        }

        else if (tag.equals("ptd")) {
			inPostcode = true;
		}
		
		else {
			// Any other tag name returns false and leaves every flag unchanged.
			return false;
		}

		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		// *****
		// RESTAURANT
		// *****
		if (tag.equals("rt")) {
			inRestaurant = false;
			// The null check skips the add when no rt start created a restaurant, such as a
			// closing tag with no matching start.
			if (restaurant != null) {
				restaurantsList.add(restaurant);
				restaurant = null;
			}
		} else if (tag.equals("cs")) {
			inKitchens = false;
			if (kitchens != null) {
				// Requires cs to sit inside rt, since restaurant is used without a null check. The
				// list is nulled so a later cs end without a start adds nothing.
				restaurant.setKitchens(kitchens);
				kitchens = null;
			}
		} else if (tag.equals("sc")) {
			inSubKitchens = false;
			if (subKitchens != null) {
				restaurant.setSubKitchens(subKitchens);
				subKitchens = null;
			}
		} else if (tag.equals("pd")) {
			inPopularDishes = false;
			if (popularDishes != null) {
				restaurant.setPopularDishes(popularDishes);
				popularDishes = null;
			}
		} else if (tag.equals("sr")) {
			inSortingValues = false;
			if (sortingValues != null) {
				restaurant.setSortingValues(sortingValues);
				sortingValues = null;
			}
		} else if (tag.equals("bi")) {
			inDeliveryArea = false;
			if (deliveryArea != null) {
				deliveryAreas.add(deliveryArea);
				deliveryArea = null;
			}
		}
		// *****
		// GENERAL
		// *****
		else if (tag.equals("rs")) {
			((RestaurantListRequestResult) requestResult)
					.setRestaurantList(restaurantsList);
			// inRestaurantList is cleared along with ok, so processOkTag stops routing text to the
			// restaurant branch after rs closes.
			restaurantsList = null;
			ok = false;
			inRestaurantList = false;
		} else if (tag.equals("bg")) {
			// Mirrors the start tag: while ns is set, bg end is rejected too, so the delivery-area
			// list is not handed over.
			if (ns) {
				// The bg tag is not recognized while ns is set.
				return false;
			}

			((RestaurantListRequestResult) requestResult)
					.setDeliveryAreaList(deliveryAreas);
			deliveryAreas = null;
			ok = false;
			inDeliveryAreas = false;
		}

		// DELIVERY COSTS
		else if (tag.equals("dc")) {
			inDeliveryCosts = false;
			// Requires a preceding dc start, because the list is used without a null check. Costs
			// are attached only when at least one co was collected; after an empty dc the
			// restaurant gets no setDeliveryCosts call, and the empty list stays in the field
			// until the next dc start replaces it.
			if (all_delivery_costs.size() != 0) {
				restaurant.setDeliveryCosts(all_delivery_costs);
				all_delivery_costs = null;
			}
		} else if (tag.equals("co")) {
			inDeliveryCost = false;
			if (deliver_costs != null){
				// Each finished co is appended to the current dc list, so co must sit inside dc.
				all_delivery_costs.add(deliver_costs);
			    deliver_costs = null;
			}
		}

		// DELIVERY METHODS
		else if (tag.equals("dl")) {
			inDeliverInfo = false;
			// Attached without a null check, then cleared so the next restaurant's dl starts from
			// a new DeliveryType.
			restaurant.setDeliverInfo(deliverInfo);
			deliverInfo = null;
		} else if (tag.equals("pu")) {
			inPickUpInfo = false;
			restaurant.setPickUpInfo(pickUpInfo);
			pickUpInfo = null;
		}

		// PAYMENT METHODS
		else if (tag.equals("pm")) {
			inPaymentMethods = false;
			// The list is not nulled here. It is also set after every mi end, so the restaurant
			// holds the same list whether or not pm end is reached; the next pm start replaces it.
			restaurant.setPaymentMethods(paymentMethods);
		} else if (tag.equals("me")) {
			inMethods = false;
		} else if (tag.equals("mi")) {
			inMethodItem = false;
			if (paymentMethods != null) {
				restaurant.setPaymentMethods(paymentMethods);
			}
		}

		// ORDER & DELIVERY METHODS
		else if (tag.equals("ah")) {
			inOrderMethods = false;
		} else if (tag.equals("oh")) {
			inOrderAhead = false;
		} else if (tag.equals("dm")) {
			inDeliveryMethods = false;
		}

		// POSTAL CODE
		else if (tag.equals("cp")) {
			inAddress = false;
		} else if (tag.equals("ps")) {
			inStreet = false;
		} else if (tag.equals("pt")) {
			// Mirrors the start-tag rule: a pt end outside cp is reported as unhandled.
			if (inAddress) {
				inCity = false;
			} else {
				return false;
			}
		}

		else if (tag.equals("id")) {
			inId = false;
		} else if (tag.equals("nm")) {
			inName = false;
		} else if (tag.equals("bn")) {
			inBranchName = false;
		} else if (tag.equals("op")) {
			inOpenClosed = false;
		} else if (tag.equals("lo")) {
			inLogoUrl = false;
		} else if (tag.equals("ct")) {
			inContentTag = false;
		} else if (tag.equals("si")) {
			inSubKitchen = false;
		} else if (tag.equals("pz")) {
			inPopularDish = false;
		}

		else if (tag.equals("s1")) {
			inSort1 = false;
		} else if (tag.equals("s2")) {
			inSort2 = false;
		} else if (tag.equals("s3")) {
			inSort3 = false;
		} else if (tag.equals("s4")) {
			inSort4 = false;
		} else if (tag.equals("s5")) {
			inSort5 = false;
		} else if (tag.equals("s6")) {
			inSort6 = false;
		} else if (tag.equals("s7")) {
			inSort7 = false;
		} else if (tag.equals("s8")) {
			inSort8 = false;
		} else if (tag.equals("s9")) {
			inSort9 = false;
		}

		else if (tag.equals("nt")) {
			inInformation = false;
		} else if (tag.equals("rv")) {
			inGrade = false;
		} else if (tag.equals("ad")) {
			inAddressDetails = false;
		} else if (tag.equals("st")) {
			inRestaurantStreet = false;
		} else if (tag.equals("ci")) {
			inRestaurantCity = false;
		} else if (tag.equals("lt")) {
			inLatitude = false;
		} else if (tag.equals("ln")) {
			inLongitude = false;
		} else if (tag.equals("pp")) {
			inVietnamDistrict = false;
		} else if (tag.equals("bd")) {
			inNumOfRatings = false;
		}

		// DELIVERY AREA
		else if (tag.equals("pc")) {
			inDeliveryAreaId = false;
		} else if (tag.equals("da")) {
			inDeliveryAreaName = false;
		}

		else if (tag.equals("ck")) {
			inCacheKey = false;
		} else if (tag.equals("ma")) {
			inMinimumAmount = false;
		} else if (tag.equals("hd")) {
			inHasDiscounts = false;
		} else if (tag.equals("ft")) {
			inFoodTracker = false;
		}
		
		else if(tag.equals("fr")) {
			// Same context rule as the fr start tag: outside co the end tag is reported as
			// unhandled.
			if (inDeliveryCost) {
				inCostFrom = false;
			} else {
				return false;
			}
		} else if(tag.equals("to")) {
			inCostTo = false;
		} else if(tag.equals("wd")) {
			inWeekday = false;
		}
		
		else if (tag.equals("vd")) {
			inVietnamDistrictName = false;
		} else if (tag.equals("vc")) {
			inVietnamCityName = false;
		} else if (tag.equals("vi")) {
			// Same cp requirement as the vi start tag.
			if (inAddress) {
				inVietnamDistrictId = false;
			} else {
				return false;
			}
		} else if (tag.equals("va")) {
			inVietnamCityId = false;
		}
		else if (tag.equals("ply")) {
			inPolygonStatus = false;
		}
		
		else if(tag.equals("tip")) {
			inTip = false;
		}

        else if(tag.equals("new")) {
            inNew = false;
        }

        else if(tag.equals("est")) {
            inEstimatedDeliveryTime = false;
        }

        else if (tag.equals("ptd")) {
			inPostcode = false;
		}

		else {
			// Unknown closing tags return false with no flag changed.
			return false;
		}

		return true;
	}

	/**
	 * Routes one text value by the raised flags. The order of checks matters: inAddress is tested
	 * before inRestaurant, and within a restaurant the first matching flag wins, so containers
	 * like pm and dm are tested before their shared child flags. It returns false only for rs text
	 * outside cp, rt, wd and ct, or for bg text outside cp and bi. Text outside both sections
	 * returns true.
	 */
	@Override
	protected boolean processOkTag(String refinedTag) {

		if (inRestaurantList) {
			// POSTCODE HANDLER
			if (inAddress) {
				if (inStreet) {
					((RestaurantListRequestResult) requestResult)
							.setStreet(refinedTag);
				} else if (inCity) {
					((RestaurantListRequestResult) requestResult)
							.setCity(refinedTag);
				} else if (inPostcode) {
					((RestaurantListRequestResult) requestResult)
							.setPostcode(refinedTag);
				} else if (inVietnamDistrictName) {
					((RestaurantListRequestResult) requestResult)
							.setVietnamDistrictName(refinedTag);
				} else if (inVietnamCityName) {
					((RestaurantListRequestResult) requestResult)
							.setVietnamCityName(refinedTag);
				} else if (inVietnamDistrictId) {
					((RestaurantListRequestResult) requestResult)
							.setVietnamDistrictId(refinedTag);
				} else if (inVietnamCityId) {
					((RestaurantListRequestResult) requestResult)
							.setVietnamCityId(refinedTag);
				}
			}
			// RESTAURANT HANDLER
			else if (inRestaurant) {
				// Both rt and any enclosing container flags may be up, so these plain fields are
				// tested first and take precedence over nested ones.
				if (inId) {
					restaurant.setId(refinedTag);
				} else if (inName) {
					restaurant.setName(refinedTag);
				} else if (inTip) {
					// Any text other than "0" counts as true; for example "2" gives true.
					// hasDiscounts and foodTracker below instead require exactly "1".
					restaurant.setTip(! refinedTag.equals("0"));
				} else if (inNew) {
					restaurant.setNew(! refinedTag.equals("0"));
				} else if (inEstimatedDeliveryTime) {
					restaurant.setEstimatedDeliveryTime(refinedTag);
				} else if (inPaymentMethods) {
					// A PaymentMethod is created for mi text only when pm, me and mi are all open;
					// other text under pm is ignored.
					if (inMethods) {
						if (inMethodItem) {
							PaymentMethod method = new PaymentMethod();
							method.setId(refinedTag);
							paymentMethods.add(method);
						}
					}
				} else if (inBranchName) {
					// A null text is stored as an empty branch name.
					if (refinedTag == null) {
						restaurant.setBranchName("");
					} else {
						restaurant.setBranchName(refinedTag);
					}
				} else if (inDeliveryMethods) {
					// Within dm, ah text sets the order methods. Otherwise op and oh text goes to
					// whichever of dl or pu is open, with dl tested first.
					if (inOrderMethods) {
						restaurant.setOrderMethods(refinedTag);
					} else if (inDeliverInfo) {
						if (inOpenClosed) {
							deliverInfo.setOpenClosed(refinedTag);
						} else if (inOrderAhead) {
							deliverInfo.setOrderAhead(refinedTag);
						}
					} else if (inPickUpInfo) {
						if (inOpenClosed) {
							pickUpInfo.setOpenClosed(refinedTag);
						} else if (inOrderAhead) {
							pickUpInfo.setOrderAhead(refinedTag);
						}
					}
				} else if (inPolygonStatus) {
					// The number indexes Restaurant.PolygonStatus constants in declaration order;
					// for example "1" selects the second constant. Non-numeric text raises
					// NumberFormatException, and an index past the last constant raises
					// ArrayIndexOutOfBoundsException.
					int id =  Integer.parseInt(refinedTag);
					restaurant.setPolygonStatus(Restaurant.PolygonStatus.values()[id]);
				} else if (inKitchens) {
					// Only ct text counts as a kitchen; other text inside cs is dropped. The same
					// pattern holds for si in sc and pz in pd.
					if (inContentTag)
						kitchens.add(refinedTag);
				} else if (inSubKitchens) {
					if (inSubKitchen)
						subKitchens.add(refinedTag);
				} else if (inPopularDishes) {
					if (inPopularDish)
						popularDishes.add(refinedTag);
				} else if (inSortingValues) {
					// s1 to s8 map to keys 1 to 8, while s9 maps to key 11, so s9 text is read
					// back with sortingValues.get(11).
					if (inSort1)
						sortingValues.put(1, refinedTag);
					else if (inSort2)
						sortingValues.put(2, refinedTag);
					else if (inSort3)
						sortingValues.put(3, refinedTag);
					else if (inSort4)
						sortingValues.put(4, refinedTag);
					else if (inSort5)
						sortingValues.put(5, refinedTag);
					else if (inSort6)
						sortingValues.put(6, refinedTag);
					else if (inSort7)
						sortingValues.put(7, refinedTag);
					else if (inSort8)
						sortingValues.put(8, refinedTag);
					else if (inSort9)
						sortingValues.put(11, refinedTag);
				} else if (inInformation) {
					restaurant.setInformation(refinedTag);
				} else if (inGrade) {
					restaurant.setGrade(refinedTag);
				} else if (inAddressDetails) {
					// Inside ad, street and city are tested before coordinates and district; text
					// under none of them is dropped.
					if (inRestaurantStreet) {
						restaurant.setStreet(refinedTag);
					} else if (inRestaurantCity) {
						restaurant.setCity(refinedTag);
					} else if (inLatitude)
						restaurant.setLatitude(refinedTag);
					else if (inLongitude)
						restaurant.setLongitude(refinedTag);
					else if (inVietnamDistrict)
						restaurant.setVietnamDistrict(refinedTag);
				} else if (inNumOfRatings) {
					restaurant.setNumOfRatings(refinedTag);
				} else if (inLogoUrl) {
					restaurant.setLogoUrl(refinedTag);
				} else if (inCacheKey)
					restaurant.setCacheKey(refinedTag);
				else if (inDeliveryCosts) {
					// ma is tested before co, so ma text inside dc sets the restaurant's minimum
					// even while a co is open. All amounts go through parseCharsToDecimal.
					if (inMinimumAmount) {
						restaurant.setMinimumAmount(parseCharsToDecimal(refinedTag));
					} else if (inDeliveryCost) {
						// Inside co, fr and to set the range and ct sets the cost for that range.
						if(inCostFrom)
							deliver_costs.setFrom(parseCharsToDecimal(refinedTag));
						else if(inCostTo)
							deliver_costs.setTo(parseCharsToDecimal(refinedTag));
						else if(inContentTag){
							deliver_costs.setCosts(parseCharsToDecimal(refinedTag));
						}
					}
				} else if (inHasDiscounts) {
					// Only exactly "1" is true; "0", "true" or any other text gives false.
					restaurant.setHasDiscounts(refinedTag.equals("1") ? true
							: false);
				} else if (inFoodTracker) {
					restaurant.setFoodTracker(refinedTag.equals("1") ? true : false);
				}
			} else if (inWeekday) {
				((RestaurantListRequestResult) requestResult)
						.setWeekday(refinedTag);
			} else if (inContentTag) {
				((RestaurantListRequestResult) requestResult)
						.setServerTime(refinedTag);
			} else {
				// Text directly under rs that is not inside cp, rt, wd or ct is reported as
				// unhandled.
				return false;
			}
		} else if (inDeliveryAreas) {
			// POSTCODE HANDLER
			if (inAddress) {
				// In bg, only the city is read from cp; other address parts are ignored here.
				if (inCity) {
					((RestaurantListRequestResult) requestResult)
							.setCity(refinedTag);
				}
			}
			// DELIVERY AREA HANDLER
			else if (inDeliveryArea) {
				// id and name text fill the current bi entry; other text inside bi is dropped.
				if (inDeliveryAreaId) {
					deliveryArea.setId(refinedTag);
				} else if (inDeliveryAreaName) {
					deliveryArea.setName(refinedTag);
				}
			} else {
				return false;
			}
		}

		// Also reached when neither section is open, so text outside rs and bg still reports true.
		return true;
	}
}
