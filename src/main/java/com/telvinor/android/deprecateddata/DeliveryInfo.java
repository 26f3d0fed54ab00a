/*
 * Holds an open/closed string, an order-ahead string, a meal preparation time and two lists of
 * delivery windows, one for today and one for tomorrow. Both list setters sort the given list by
 * start time before storing it, so the getters return windows in chronological order. The other
 * fields are stored exactly as given.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.DeliveryWindow;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * This class represents delivery-related information.
 */
public class DeliveryInfo implements Serializable {

	private String openClosed;
	private String orderAhead;
	private int    mealPrepTime;
	private ArrayList<DeliveryWindow> times_today = null;
	private ArrayList<DeliveryWindow> times_tomorrow = null;


	public ArrayList<DeliveryWindow> getTimes_today() {

		return times_today;
	}


	/**
	 * The list is sorted in place and kept by reference, so the caller's own list is reordered and
	 * later changes to it show through here. A null list makes Collections.sort throw a
	 * NullPointerException.
	 */
	public void setTimes_tomorrow(ArrayList<DeliveryWindow> times_tomorrow) {

		this.times_tomorrow = sortTimes(times_tomorrow);
	}

	public String getOpenClosed() {

		return openClosed;
	}

	public void setOpenClosed(String open_closed) {

		this.openClosed = open_closed;
	}

	public String getOrderAhead() {

		return orderAhead;
	}

	public void setOrderAhead(String orderAhead) {

		this.orderAhead = orderAhead;
	}

	/**
	 * Same in-place sort and shared reference as the tomorrow setter; null is not accepted.
	 */
	public void setTimes_today(ArrayList<DeliveryWindow> times_today) {

		this.times_today = sortTimes(times_today);
	}

	public ArrayList<DeliveryWindow> getTimes_tomorrow() {

		return times_tomorrow;
	}

	public int getMealPrepTime() {

		return mealPrepTime;
	}

	public void setMealPrepTime(int mealPrepTime) {

		this.mealPrepTime = mealPrepTime;
	}

	private ArrayList<DeliveryWindow> sortTimes(ArrayList<DeliveryWindow> times) {

		// A new formatter is made for each sort because SimpleDateFormat is not thread-safe.
		// Locale.ENGLISH makes parsing independent of the device locale.
		final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		Collections.sort(times, (lhs, rhs) -> {
            try {
                // Start times must match "yyyy-MM-dd HH:mm:ss"; for example, on the same day a
                // window starting at 18:30:00 sorts before one at 19:00:00. Both strings are
                // parsed again on every comparison. If either fails to parse, the error is logged
                // and the pair is treated as equal.
                return dateTimeFormat.parse(lhs.getStartTime()).compareTo(dateTimeFormat.parse(rhs.getStartTime()));
            } catch (ParseException e) {
                TakeawayLog.log(e);
            }

            return 0;
        });

		return times;
	}
}
