package com.telvinor.android.requests.result;

import com.telvinor.android.data.Restaurant;

/**
 * A {@link RequestResult} carrying a restaurant.
 * 
 */
public class MenucardRequestResult extends RequestResult {

	/**
	 * A restaurant.
	 */
	private Restaurant restaurant;
	
	/**
	 * The server time.
	 */
	private String serverTime;
	
	/**
	 * The weekday.
	 */
	private String weekday;
	
	/**
	 * Whether the email should be cleared.
	 */
	private boolean clearEmail;

	/**
	 * Default constructor.
	 */
	public MenucardRequestResult() { }

	/**
	 * @return the result restaurant.
	 */
	public Restaurant getRestaurant() {
		// Null until the parser sets it.
		return restaurant;
	}

	/**
	 * Sets the result restaurant.
	 * @param restaurant the result restaurant resulted from the parsing of the menucard response
	 */
	public void setRestaurant(Restaurant restaurant) {
		this.restaurant = restaurant;
	}

	/**
	 * Kept as the raw string from the response; it is never parsed here.
	 */
	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	/**
	 * Raw weekday string, paired with the server time.
	 */
	public String getWeekday() {
		return weekday;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}

	/**
	 * False by default when the response never sets it.
	 */
	public boolean isClearEmail() {
		return clearEmail;
	}

	public void setClearEmail(boolean clearEmail) {
		this.clearEmail = clearEmail;
	}
	
}
