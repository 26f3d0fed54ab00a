package com.telvinor.android.deprecateddata;

/**
 * A window in which a product can be delivered: start and end as "HH:mm", weekday as a decimal
 * string.
 */
public class DeliveryWindow {

	private String startTime;
	private String endTime;
	private String weekday;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getWeekday() {
		return weekday;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}
}
