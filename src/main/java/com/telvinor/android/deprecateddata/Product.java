/*
 * Models one menu product as a mutable, serializable bean holding its sizes, the chosen size, the
 * selected choices, weekly availability windows and optional per-day exception windows. Prices
 * come from the selected size, and setSizesList resets that size to the first entry, so a
 * different size must be set with setSelectedSize afterwards. checkAvailableWithinDeliveryTime
 * uses the day's exception windows when there are any, else the weekly ones, and returns the
 * "HH:mm - HH:mm" ranges that miss the delivery time, or null. copy builds a shallow duplicate
 * that shares the same lists and size objects.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.DeliveryWindow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.repositories.time.TimeUtils;
import com.telvinor.android.repositories.time.TimeWindow;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class Product implements Serializable{

	private static final long serialVersionUID = -6453378367605313983L;
	private String name;

	private ArrayList<Choice> selected_choices = new ArrayList<Choice>();

	private String categoryName;


	private String photourl;
	private boolean available = true;
	private ArrayList<DeliveryWindow> productTimes;
	private ArrayList<ProductSize> sizesList;
	private ProductSize selectedSize;
	private String remark;
	/**
	 * Java serialization does not write this field, so it reads back as 0.0, yet equals and
	 * hashCode still compare it.
	 */
	private transient double searchScore;
	/**
	 * Keyed by the millisecond value TimeUtils.getDateWithoutTime gives for a day; a key for today
	 * overrides productTimes in checkAvailableWithinDeliveryTime.
	 */
	private Map<Long, List<TimeWindow>> exceptionTimes;


	public Product()
	{
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param photourl
	 *            the photourl to set
	 */
	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}

	/**
	 * @return the photourl
	 */
	public String getPhotourl() {
		return photourl;
	}





	/**
	 * @param selected_choices
	 *            the selected_choices to set
	 */
	public void setSelectedChoices(ArrayList<Choice> selected_choices) {
		this.selected_choices = selected_choices;
	}

	/**
	 * @return the selected_choices
	 */
	public ArrayList<Choice> getSelectedChoices() {
		return selected_choices;
	}



	/**
	 * @param available
	 *            the available to set
	 */
	public void setAvailable(boolean available) {
		this.available = available;
	}

	/**
	 * @return the available
	 */
	public boolean getAvailable() {
		return available;
	}

	/**
	 * @param productTimes
	 *            the availabilityTimes to set
	 */
	public void setAvailabilityTimes(ArrayList<DeliveryWindow> productTimes) {
		this.productTimes = productTimes;
	}

	/**
	 * @return the availabilityTimes
	 */
	public ArrayList<DeliveryWindow> getAvailabilityTimes() {
		return productTimes;
	}

	public String getCategoryName()
	{
		return categoryName;
	}






	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}

	public double getSearchScore() {
		return searchScore;
	}

	public void setSearchScore(double searchScore) {
		this.searchScore = searchScore;
	}

	/**
	 * Gives the delivery price for DELIVERY and the pickup price for PICKUP or DINE_IN, otherwise
	 * zero, which covers no selected size and a null matching price. When a size is selected, a
	 * null orderMode throws in the isOneOf call.
	 */
	public BigDecimal getPrice(OrderMode orderMode) {
		if(selectedSize != null && orderMode == OrderMode.DELIVERY && selectedSize.getDeliveryPrice() != null) {
			return selectedSize.getDeliveryPrice();
		} else if(selectedSize != null && orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && selectedSize.getPickupPrice() != null) {
			return selectedSize.getPickupPrice();
		} else {
			return BigDecimal.ZERO;
		}
	}

	/**
	 * Adds each selected choice's price for the same mode to the size's price; for example, a size
	 * at 8.50 with choices at 1.00 and 0.50 gives 10.00. With no selected size the result is zero
	 * and the choices are ignored.
	 */
	public BigDecimal getPriceWithAdditions(OrderMode orderMode) {
		if(selectedSize != null) {
			BigDecimal price = selectedSize.getPrice(orderMode);
			for (Choice choice : selected_choices) {
				price = price.add(choice.getPrice(orderMode));
			}
			return price;
		} else {
			return BigDecimal.ZERO;
		}
	}

	public ArrayList<ProductSize> getSizesList() {
		return sizesList;
	}

	/**
	 * Drops any earlier selection by selecting the first entry, or null for a null or empty list;
	 * call setSelectedSize after this, as copy does.
	 */
	public void setSizesList(ArrayList<ProductSize> sizesList) {
		this.sizesList = sizesList;
		if(sizesList != null && !sizesList.isEmpty()) {
			selectedSize = sizesList.get(0);
		} else {
			selectedSize = null;
		}
	}

	/**
	 * searchScore and productTimes are compared, as in hashCode;
	 * exceptionTimes takes part in neither.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Product product = (Product) o;

		if (available != product.available) return false;
		if (Double.compare(product.searchScore, searchScore) != 0) return false;
		if (!Objects.equals(selected_choices, product.selected_choices))
			return false;
		if (!Objects.equals(name, product.name)) return false;
		if (!Objects.equals(categoryName, product.categoryName))
			return false;
		if (!Objects.equals(photourl, product.photourl)) return false;
		if (!Objects.equals(productTimes, product.productTimes)) return false;
		if (!Objects.equals(sizesList, product.sizesList)) return false;
		if (!Objects.equals(selectedSize, product.selectedSize))
			return false;
		if (!Objects.equals(remark, product.remark)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		result = selected_choices != null ? selected_choices.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
		result = 31 * result + (photourl != null ? photourl.hashCode() : 0);
		result = 31 * result + (available ? 1 : 0);
		result = 31 * result + (productTimes != null ? productTimes.hashCode() : 0);
		result = 31 * result + (sizesList != null ? sizesList.hashCode() : 0);
		result = 31 * result + (selectedSize != null ? selectedSize.hashCode() : 0);
		result = 31 * result + (remark != null ? remark.hashCode() : 0);
		temp = Double.doubleToLongBits(searchScore);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	public ProductSize getSelectedSize() {
		return selectedSize;
	}

	public void setSelectedSize(ProductSize selectedSize) {
		this.selectedSize = selectedSize;
	}

	/**
	 * Builds a new list of the sizes whose parsed delivery method is the DELIVERY_AND_PICKUP type
	 * or the current mode's type. A null method is skipped, a non-numeric one throws
	 * NumberFormatException, and sizesList must be non-null.
	 */
	public ArrayList<ProductSize> getProductSizesByMethod(OrderMode currentOrderMode) {
		ArrayList<ProductSize> sizes = new ArrayList<ProductSize>();
		for(ProductSize size: sizesList) {
			if(size.getDeliveryMethod() != null) {
				int type = Integer.parseInt(size.getDeliveryMethod());
				if(type == OrderMode.DELIVERY_AND_PICKUP.getType() || type == currentOrderMode.getType()) {
					sizes.add(size);
				}
			}
		}
		return sizes;

	}

	public String checkAvailableWithinDeliveryTime(Calendar now, Calendar currentDeliveryTime) throws ParseException {

		// An entry for today, even an empty list, replaces the weekly windows entirely; an empty
		// list yields null.
		List<TimeWindow> timeWindows = exceptionTimes != null ? exceptionTimes.get(TimeUtils.getDateWithoutTime(now).getTimeInMillis()) : null;

		if(timeWindows != null) {
			return getTimeWindowExceptionMessage(timeWindows, now, currentDeliveryTime);
		} else {
			return getAvailabilityTimesMessage(now, currentDeliveryTime);
		}
	}

	/**
	 * Lists every window whose status is BEFORE or AFTER and ignores other statuses. A covering
	 * window therefore does not end the loop, as it does in the weekly path, and the result is
	 * null when nothing is listed.
	 */
	private String getTimeWindowExceptionMessage(List<TimeWindow> timeWindows, Calendar now, Calendar currentDeliveryTime) {
		String stringText = null;
		for (TimeWindow timeWindow : timeWindows) {

			TimeUtils.TimeStatus timeStatus = TimeUtils.checkTimeBetween(timeWindow.getStartTime(), timeWindow.getEndTime(), currentDeliveryTime, now);

			switch (timeStatus) {
				case BEFORE:
				case AFTER:
					String text = generateOutOrderTimeString(timeWindow.getStartTime(), timeWindow.getEndTime());
					if (stringText == null) {
						stringText = text;
					} else {
						stringText += ", " + text;
					}
					break;
			}
		}
		return stringText;
	}

	/**
	 * Only windows whose weekday equals now's Calendar.DAY_OF_WEEK (1 for Sunday to 7 for
	 * Saturday) count. The first one covering the delivery time makes the result null, and a day
	 * without windows also gives null.
	 */
	private String getAvailabilityTimesMessage(Calendar now, Calendar currentDeliveryTime) throws ParseException {
		String stringText = null;
		SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
		for (DeliveryWindow productTime : getAvailabilityTimes()) {
			int day = Integer.parseInt(productTime.getWeekday());
			if (day == now.get(Calendar.DAY_OF_WEEK)) {
				Calendar startTime = Calendar.getInstance();
				// The parsed HH:mm carries only a time of day, so year, month and day are then
				// copied from now while hour and minute stay.
				startTime.setTime(timeFormatter.parse(productTime.getStartTime()));
				startTime.set(Calendar.YEAR, now.get(Calendar.YEAR));
				startTime.set(Calendar.MONTH, now.get(Calendar.MONTH));
				startTime.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
				Calendar endTime = Calendar.getInstance();
				endTime.setTime(timeFormatter.parse(productTime.getEndTime()));
				endTime.set(Calendar.YEAR, now.get(Calendar.YEAR));
				endTime.set(Calendar.MONTH, now.get(Calendar.MONTH));
				endTime.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
				String text = generateDeliveryTimeText(now, startTime, endTime, currentDeliveryTime);
				if (text != null) {
					if (stringText == null) {
						stringText = text;
					} else {
						stringText += ", " + text;
					}
				} else {
					return null;
				}
			}
		}
		return stringText;
	}

	private String generateDeliveryTimeText(Calendar now, Calendar startTime, Calendar endTime, Calendar currentDeliveryTime) {
		boolean isAvailable = true;
		String text = null;

		// Treats 07:00 as the day boundary. A time before 07:00 means the next day when now is at
		// or after 07:00, and a time at or after 07:00 means the previous day when now is before
		// it. For a 17:00 to 02:00 window, at 22:00 the end moves to tomorrow 02:00; at 01:00 the
		// start moves to yesterday 17:00.
		if (startTime.get(Calendar.HOUR_OF_DAY) < 7 && now.get(Calendar.HOUR_OF_DAY) >= 7) {
			startTime.add(Calendar.DAY_OF_MONTH, 1);
		} else if (startTime.get(Calendar.HOUR_OF_DAY) >= 7 && now.get(Calendar.HOUR_OF_DAY) < 7) {
			startTime.add(Calendar.DAY_OF_MONTH, -1);
		}

		if (endTime.get(Calendar.HOUR_OF_DAY) < 7 && now.get(Calendar.HOUR_OF_DAY) >= 7) {
			endTime.add(Calendar.DAY_OF_MONTH, 1);
		} else if (endTime.get(Calendar.HOUR_OF_DAY) >= 7 && now.get(Calendar.HOUR_OF_DAY) < 7) {
			endTime.add(Calendar.DAY_OF_MONTH, -1);
		}

		// True only outside the closed range, with both ends counting as inside; for 17:00 to
		// next-day 02:00, 23:30 and 02:00 are covered and 16:59 is not.
		if (!(currentDeliveryTime.getTimeInMillis() > startTime.getTimeInMillis() && currentDeliveryTime
				.getTimeInMillis() < endTime.getTimeInMillis())
			&& currentDeliveryTime.getTimeInMillis() != startTime.getTimeInMillis()
			&& currentDeliveryTime.getTimeInMillis() != endTime.getTimeInMillis()) {
			text = generateOutOrderTimeString(startTime, endTime);
			isAvailable = false;
		}

		if (!isAvailable) {
			return text;
		} else {
			return null;
		}
	}

	/**
	 * Gives, for example, "17:00 - 02:00"; a shift by one day does not show.
	 */
	private String generateOutOrderTimeString(Calendar startTime, Calendar endTime) {
		SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
		String startTimeString = timeFormatter.format(startTime.getTime());
		String endTimeString = timeFormatter.format(endTime.getTime());
		return startTimeString + " - " + endTimeString;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Size "12" with choices "5" and "7" gives "12,5,7". Returns "" when no size is selected or
	 * its id is null or empty.
	 */
	public String getProductAndChoicesIds() {
		String productId ;
		if(selectedSize != null && selectedSize.getSizeid() != null && !selectedSize.getSizeid().isEmpty()) {
			productId = selectedSize.getSizeid();
		} else {
			return "";
		}

		StringBuilder ids = new StringBuilder(productId);
		if(selected_choices != null) {
			for (Choice choice : this.selected_choices) {
				ids.append(",");
				ids.append(choice.getChoiceID());
			}
		}
		return ids.toString();
	}

	/**
	 * The size is checked first and must be non-null, because isProductExcludeFromMinimum
	 * dereferences it.
	 */
	public boolean shouldExcludeFromMinimum() {
		return isProductExcludeFromMinimum() || isChoicesExcludeFromMinimum();
	}

	public boolean isProductExcludeFromMinimum() {
		return selectedSize.isExcludedFromMinimum();
	}

	public boolean isChoicesExcludeFromMinimum() {
		boolean shouldExcludeFromMinimum = false;

		if(selected_choices != null) {
			int i = 0;
			// Stops at the first flagged choice; null entries are skipped and a null list gives
			// false.
			while (i < selected_choices.size() && !shouldExcludeFromMinimum) {
				if (selected_choices.get(i) != null) {
					shouldExcludeFromMinimum = selected_choices.get(i).isExcludedFromMinimum();
				}
				i++;
			}
		}

		return shouldExcludeFromMinimum;
	}


	/**
	 * Reads the first size in sizesList, not selectedSize, so setSelectedSize does not change it;
	 * returns null when the list is null or empty.
	 */
	public String getId() {
		if(sizesList != null && !sizesList.isEmpty()) {
			return sizesList.get(0).getSizeid();
		} else {
			return null;
		}
	}

	/**
	 * The copy shares the choices, availability and sizes lists and the size objects, so editing
	 * one of those lists affects both products. searchScore becomes 0 and exceptionTimes stays
	 * null, so the copy of a product with a non-zero score does not equal it.
	 */
	public Product copy() {
		TakeawayLog.log("Create a copy of product: " + this.getProductAndChoicesIds());
		Product productCopy = new Product();
		productCopy.setAvailable(getAvailable());
		productCopy.setSearchScore(0);
		productCopy.setSelectedChoices(getSelectedChoices());
		productCopy.setName(getName());
		productCopy.setCategoryName(getCategoryName());
		productCopy.setPhotourl(getPhotourl());
		productCopy.setAvailabilityTimes(getAvailabilityTimes());
		// Must come before setSelectedSize, which then restores the original selection that this
		// call replaced.
		productCopy.setSizesList(getSizesList());
		productCopy.setSelectedSize(getSelectedSize());
		productCopy.setRemark(remark);
		return productCopy;
	}

	/**
	 * With a non-empty sizeName, removes everything from the first "[" to the last "]", trims, and
	 * appends " [sizeName]"; "Pizza [Small]" with "Large" gives "Pizza [Large]". An empty sizeName
	 * returns the name unchanged.
	 */
	public String getProductNameWithSizeSuffix(String sizeName) {
		String name = this.name;
		if(!sizeName.isEmpty()){
			name = name.replaceAll("\\[.*]", "");
			name = name.trim();
			name = name.concat(" [" + sizeName + "]");
		}
		return name;
	}

	public Map<Long, List<TimeWindow>> getExceptionTimes() {
		return exceptionTimes;
	}

	public void setExceptionTimes(Map<Long, List<TimeWindow>> exceptionTimes) {
		this.exceptionTimes = exceptionTimes;
	}
}
