/*
 * Holds one orderable item: its sizes, one selected size, the chosen options and the windows of
 * time when it can be ordered. setSizesList makes the first size the selected one. Price,
 * equality, hashing, the id string and the minimum-exclusion checks all read that selected size,
 * and equals, getProductAndChoicesIds and isProductExcludeFromMinimum fail with a
 * NullPointerException when it is null. getProductSizesByMethod filters sizes by a numeric method
 * code, and checkAvailableWithinDeliveryTime tests a time against the windows placed on a given
 * day.
 */
package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Product implements Serializable {

	private static final long serialVersionUID = -6453378367605313983L;

	/**
	 * Method codes as strings; ProductSize stores its method in the same form, and
	 * getProductSizesByMethod parses it as an int.
	 */
	public static String ONLY_DELIVERY = "1";
	public static String DELIVERY_AND_PICKUP = "2";
	public static String ONLY_PICKUP = "3";
	
	private String name;
	private ProductSize selectedSize;
	private String photourl;
	private ArrayList<Choice> selected_choices = new ArrayList<Choice>();
	private ArrayList<ProductSize> sizesList;
	private ArrayList<DeliveryWindow> productTimes;
	private boolean available = true;
	private String categoryName;
	/**
	 * Being transient, the remark is not serialized and reads back as null after deserialization.
	 */
	private transient String remark;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}

	public String getPhotourl() {
		return photourl;
	}

	public void setSelectedChoices(ArrayList<Choice> selected_choices) {
		this.selected_choices = selected_choices;
	}

	public ArrayList<Choice> getSelectedChoices() {
		return selected_choices;
	}
	
	public void setAvailable(boolean available)
	{
		this.available = available;
	}
	
	public boolean getAvailable()
	{
		return this.available;
	}
	
	public void setAvailabilityTimes(ArrayList<DeliveryWindow> times)
	{
		this.productTimes = times;
	}
	
	public ArrayList<DeliveryWindow> getAvailabilityTimes()
	{
		return this.productTimes;
	}
	
	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	
	// deliveryMethod: 1 = delivery, 3 = pickup
	public BigDecimal getPrice(int deliveryMethod) {
		// Any other code, no selected size, or a null price for that code gives zero;
		// ProductSize.getPrice would return null for a missing price instead.
		if (selectedSize != null && deliveryMethod == 1 && selectedSize.getDeliveryPrice() != null) return selectedSize.getDeliveryPrice();
		else if (selectedSize != null && deliveryMethod == 3 && selectedSize.getPickupPrice() != null) return selectedSize.getPickupPrice();
		else return BigDecimal.ZERO;
	}
	
	public ArrayList<ProductSize> getSizesList() {
		return sizesList;
	}

	public void setSizesList(ArrayList<ProductSize> sizesList) {
		this.sizesList = sizesList;
		// Replacing the list always resets the selection to its first size, or clears it when the
		// list is empty; a null list throws a NullPointerException here.
		if (!sizesList.isEmpty()) this.selectedSize = sizesList.get(0);
		else this.selectedSize = null;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof Product) {
			Product p = (Product) o;
			// Two products are equal when they have the same selected size id, equal sidedish
			// lists and equal choice lists, with null choices matching only null. ArrayList.equals
			// compares element by element, so order matters. Both products need a selected size
			// with a non-null id.
			if (p.getSelectedSize().getSizeid().equals(this.selectedSize.getSizeid())) {
				if (p.getSelectedSize().getSidedishesList() != null && this.getSelectedSize().getSidedishesList() != null) {
					if (p.getSelectedSize().getSidedishesList().equals(this.getSelectedSize().getSidedishesList())) {
						if (this.selected_choices != null && p.getSelectedChoices() != null) return this.selected_choices.equals(p.getSelectedChoices());
						else return (this.selected_choices == null && p.getSelectedChoices() == null);
					} else return false;
				} else return (p.getSelectedSize().getSidedishesList() == null && this.getSelectedSize().getSidedishesList() == null);
			} else return false;
		} else return false;
	}

	@Override
	public int hashCode() {
		// Only the size id is hashed; products that are equal share it, but products that differ
		// only in choices land in the same bucket.
		if (selectedSize == null || selectedSize.getSizeid() == null) return 0;
		return selectedSize.getSizeid().hashCode();
	}

	public ProductSize getSelectedSize() {
		return selectedSize;
	}

	public void setSelectedSize(ProductSize selectedSize) {
		this.selectedSize = selectedSize;
	}
	
	public void setSelectedSize(int index, int deliveryMethod) {
		// The index counts within the filtered list, not sizesList; an index past its end leaves
		// the selection unchanged.
		ArrayList<ProductSize> sizes = getProductSizesByMethod(deliveryMethod);
		if (index < sizes.size())
			selectedSize = sizes.get(index);
	}
	
	public ArrayList<ProductSize> getProductSizesByMethod(int deliveryMethod) {
		ArrayList<ProductSize> filteredSize = new ArrayList<ProductSize>();
		for (ProductSize size : sizesList) {
			if (size.getDeliveryMethod() != null) {
				// Code 2 matches any requested method. For sizes "1", "2" and "3", method 3 keeps
				// "2" and "3". Sizes with a null method are skipped, and a non-numeric code throws
				// NumberFormatException.
				int sizeDeliveryMethod = Integer.parseInt(size.getDeliveryMethod()); 
				if (sizeDeliveryMethod == 2
						|| sizeDeliveryMethod == deliveryMethod) {
					filteredSize.add(size);
				}
			}
		}
		return filteredSize;
	}
	
	/*
	 * Returns null when checkingTime falls within one of the availability windows,
	 * otherwise the list of windows it misses. Hours before 7 belong to the previous day.
	 */
	public String checkAvailableWithinDeliveryTime(Calendar date, Calendar checkingTime) throws ParseException {
		SimpleDateFormat parserSDF = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
		SimpleDateFormat timeSDF = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
		Calendar startTime;
		Calendar endTime;
		Boolean availableForTheDay = false;
		String availableTimes = null;
		String unavailableTimes = null;
		
		for (DeliveryWindow deliveryWindow: getAvailabilityTimes()) {
			startTime = Calendar.getInstance();
			// The window's clock time is moved onto date's day, then shifted so that hours before
			// 7 follow the evening. With date at 23:00 on day D and a window from 22:00 to 02:00,
			// the start becomes D 22:00 and the end D+1 02:00, so a check at D+1 01:00 falls
			// inside.
			startTime.setTime(parserSDF.parse(deliveryWindow.getStartTime()));
			startTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
			startTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
			startTime.set(Calendar.DATE, date.get(Calendar.DATE));
			if(startTime.get(Calendar.HOUR_OF_DAY) < 7 && date.get(Calendar.HOUR_OF_DAY) >= 7) {
				startTime.add(Calendar.DATE, 1);
			} else if(startTime.get(Calendar.HOUR_OF_DAY) >= 7 && date.get(Calendar.HOUR_OF_DAY) < 7) {
				startTime.add(Calendar.DATE, -1);
			}
			endTime = Calendar.getInstance();
			endTime.setTime(parserSDF.parse(deliveryWindow.getEndTime()));
			endTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
			endTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
			endTime.set(Calendar.DATE, date.get(Calendar.DATE));
			if(endTime.get(Calendar.HOUR_OF_DAY) < 7 && date.get(Calendar.HOUR_OF_DAY) >= 7) {
				endTime.add(Calendar.DATE, 1);
			} else if(endTime.get(Calendar.HOUR_OF_DAY) >= 7 && date.get(Calendar.HOUR_OF_DAY) < 7) {
				endTime.add(Calendar.DATE, -1);
			}
			// Both bounds are inclusive. Missed windows build up as "HH:mm - HH:mm", joined by ",
			// ".
			if(checkingTime.getTime().before(startTime.getTime()) || checkingTime.getTime().after(endTime.getTime())) {
				if (unavailableTimes == null) {
					unavailableTimes = timeSDF.format(startTime.getTime()) + " - " + timeSDF.format(endTime.getTime());
				} else {
					unavailableTimes = unavailableTimes + ", " + timeSDF.format(startTime.getTime()) + " - " + timeSDF.format(endTime.getTime());
				}
			} else {
				availableForTheDay = true;
			}
		}
		// availableTimes is never assigned, so any matching window gives null. An empty window
		// list also gives null, which reads as available.
		if (!availableForTheDay) {
			return unavailableTimes;
		}
		
		return availableTimes;
	}
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getProductAndChoicesIds() {
		// Builds the size id followed by each choice id, for example "12,5,9".
		String productAndIds = selectedSize.getSizeid();
		if (selected_choices != null) {
			for (Choice choice : selected_choices) {
				productAndIds += "," + choice.getChoiceID();
			}
		}
		return productAndIds;
	}
	
	public boolean shouldExcludeFromMinimum() {
		// The item is left out of the minimum if its size or any of its choices is flagged.
		return (isProductExcludeFromMinimum() || isChoicesExcludeFromMinimum());
	}
	
	public boolean isProductExcludeFromMinimum() {
		return selectedSize.isExcludedFromMinimum();
	}
	
	public boolean isChoicesExcludeFromMinimum() {
		boolean isChoiceExcludeFromMinimum = false;
		if (selected_choices != null) {
			// The loop stops at the first flagged choice and skips null entries, so the result is
			// true when any non-null choice is flagged.
			for (int i = 0; i < selected_choices.size() && !isChoiceExcludeFromMinimum; i++) {
				if (selected_choices.get(i) != null) {
					isChoiceExcludeFromMinimum = selected_choices.get(i).isExcludedFromMinimum();
				}
			}
		}
		return isChoiceExcludeFromMinimum;
	}
}
