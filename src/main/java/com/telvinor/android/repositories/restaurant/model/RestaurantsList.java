/*
 * An ArrayList of RestaurantListItem that filters, orders and enriches itself in place. Every
 * filter method iterates over a shallow clone and removes from this list. This lets removal happen
 * without a ConcurrentModificationException while still acting on the same item objects. sort
 * picks a comparator from a SortingValue, and sortByOpenClosedStatus then regroups the list by
 * opening status. addCuisines fills each item's cuisine lists, which filter(Cuisine) later reads.
 */
package com.telvinor.android.repositories.restaurant.model;

import androidx.annotation.Nullable;

import com.telvinor.android.repositories.config.country.Cuisine;
import com.telvinor.android.repositories.enums.DeliveryType;
import com.telvinor.android.repositories.enums.OpeningStatus;
import com.telvinor.android.repositories.enums.SortingValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RestaurantsList extends ArrayList<RestaurantListItem> {

	/**
	 * Passing this as subCuisineId turns off the sub-cuisine check in filter(DeliveryType, int).
	 */
	public static final int NO_SELECTION = -1;

	public RestaurantsList(List<RestaurantListItem> restaurantsList) {
		super(restaurantsList);
	}

	public RestaurantsList() {
		super();
	}

	/**
	 * An item passes the delivery check when its type equals the request, when the item is
	 * DELIVERY_AND_PICKUP, or when the request is DELIVERY_AND_PICKUP. For example, a PICKUP
	 * request removes a DELIVERY item but keeps a DELIVERY_AND_PICKUP one. If both checks fail,
	 * remove is called twice, and the second call finds nothing and does nothing.
	 */
	public void filter(DeliveryType deliveryType, int subCuisineId) {
		RestaurantsList copy = (RestaurantsList) clone();
		for (RestaurantListItem item : copy) {
			if(!(item.getDeliveryType().equals(deliveryType)) && !(item.getDeliveryType().equals(DeliveryType.DELIVERY_AND_PICKUP))
					&& !(deliveryType.equals(DeliveryType.DELIVERY_AND_PICKUP))) {
				remove(item);
			}

			// The int is autoboxed, so the list of Integer ids is matched by value.
			if (subCuisineId != NO_SELECTION && !item.getSubCuisines().contains(subCuisineId)) {
				remove(item);
			}
		}
	}
	
	public void filter(String filterValue){
		// Null input or whitespace-only input leaves the list unchanged.
		if(null == filterValue || filterValue.trim().isEmpty()){
			return;
		}
		RestaurantsList copy = (RestaurantsList) clone();
		for (RestaurantListItem item : copy) {
			// The match is a case-insensitive substring test. The trim only decides whether the
			// input counts as empty, and matching uses the untrimmed text.
			if (!item.name.toLowerCase().contains(filterValue.toLowerCase())) {
				remove(item);
			}
		}
	}

	public void filter(@Nullable Cuisine cuisineSelected) {
		if (null == cuisineSelected) {
			return;
		}
		RestaurantsList copy = (RestaurantsList) clone();
		for (RestaurantListItem item : copy) {
			// cuisinesList is the list that addCuisines sets, so this filter depends on that call
			// having filled it for each item.
			if (!item.cuisinesList.contains(cuisineSelected)) {
				remove(item);
			}
		}
	}

	public void sort(SortingValue sortingValue) {
		// A null sorting value falls back to relevance order.
		if(sortingValue == null) {
			sortByRelevance();
		} else {
			switch (sortingValue){
				case RELEVANT:
					sortByRelevance();;
					break;
				case REVIEW:
					sortByRating();
					break;
				case MINIMAL_ORDER:
					sortByMinAmount();
					break;
				case DISTANCE:
					sortByDistance();
					break;
				case ESTIMATED_DELIVERY_TIME:
					sortByDeliveryTime();
					break;
				case DELIVERY_COST:
					sortByDeliveryCosts();
					break;
				case AVERAGE_PRICE:
					sortByAvgPrice();
					break;
				case ALPHABETICAL:
					sortByAlphabet();
					break;
			}
		}
	}

	/**
	 * Regroups the list as open, then preorder, then closed, keeping the existing order inside
	 * each group. Calling this after sort therefore keeps the sort order within every group.
	 */
	public void sortByOpenClosedStatus(DeliveryType deliveryType) {
		List<RestaurantListItem> openRestaurants = new ArrayList<>();
		List<RestaurantListItem> preorderRestaurants = new ArrayList<>();
		List<RestaurantListItem> closedRestaurants = new ArrayList<>();
		for (RestaurantListItem restaurantListItem : this) {
			OpeningStatus status = restaurantListItem.getOpeningStatus(deliveryType);
			switch (status) {
				case OPEN:
					openRestaurants.add(restaurantListItem);
					break;
				case PREORDER:
					preorderRestaurants.add(restaurantListItem);
					break;
				case CLOSED:
					closedRestaurants.add(restaurantListItem);
					break;
			}
		}

		// The list is rebuilt from the three groups only after the loop finishes, because changing
		// it while iterating over this would fail.
		clear();
		addAll(openRestaurants);
		addAll(preorderRestaurants);
		addAll(closedRestaurants);
	}

	private void sortByRelevance() {
		// Sorts ascending, so a lower relevance value comes first. Collections.sort is stable, so
		// ties keep their previous order.
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.RELEVANT), r.getSortingValues().get(SortingValue.RELEVANT)));
	}

	private void sortByRating() {
		// The arguments are reversed, so the highest rating comes first; for example, 4.5 sorts
		// before 3.0.
		Collections.sort(this,
				(l, r) -> Double.compare(r.getSortingValues().get(SortingValue.REVIEW), l.getSortingValues().get(SortingValue.REVIEW)));
	}

	private void sortByMinAmount() {
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.MINIMAL_ORDER), r.getSortingValues().get(SortingValue.MINIMAL_ORDER)));
	}

	private void sortByDistance() {
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.DISTANCE), r.getSortingValues().get(SortingValue.DISTANCE)));
	}

	private void sortByDeliveryTime() {
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.ESTIMATED_DELIVERY_TIME), r.getSortingValues().get(SortingValue.ESTIMATED_DELIVERY_TIME)));
	}

	private void sortByDeliveryCosts() {
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.DELIVERY_COST), r.getSortingValues().get(SortingValue.DELIVERY_COST)));
	}

	private void sortByAvgPrice() {
		Collections.sort(this,
				(l, r) -> Double.compare(l.getSortingValues().get(SortingValue.AVERAGE_PRICE), r.getSortingValues().get(SortingValue.AVERAGE_PRICE)));
	}

	private void sortByAlphabet() {
		// Lower-casing with a fixed English locale keeps the alphabetical order the same
		// regardless of the device locale.
		Collections.sort(this,
				(l, r) -> l.getName().toLowerCase(Locale.ENGLISH).compareTo(r.getName().toLowerCase(Locale.ENGLISH)));
	}

	public void addCuisines(List<Cuisine> countryCuisines) {
		// The clone is shallow, so setting the lists on each copied item updates the same objects
		// that this list holds.
		RestaurantsList copy = (RestaurantsList) clone();
		for (RestaurantListItem restaurant : copy) {
			List<Cuisine> cuisines = new ArrayList<>();
			List<Cuisine> subCuisines = new ArrayList<>();

			// Items with no sub-cuisine ids are skipped and keep whatever cuisine lists they
			// already had.
			if (restaurant.getSubCuisines().isEmpty()) {
				continue;
			}

			List<Integer> restaurantSubCuisines = restaurant.getSubCuisines();

			for (Cuisine cuisine : countryCuisines) {
				// getCuisines holds ids, and a country cuisine is attached only when its id
				// appears there. The resulting list follows the order of countryCuisines.
				if (!restaurant.getCuisines().contains(cuisine.getId())) continue;
				cuisines.add(cuisine);
				// Only the sub-cuisines of this cuisine whose ids the restaurant lists are added,
				// and they are collected across all matching cuisines.
				subCuisines.addAll(cuisine.getSubCuisinesByIds(restaurantSubCuisines));
			}

			restaurant.setCuisinesList(cuisines);
			restaurant.setSubCuisinesList(subCuisines);
		}
	}
}
