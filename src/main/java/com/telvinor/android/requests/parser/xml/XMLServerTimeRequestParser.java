/*
 * Reads a short st response into a ServerTimeRequestResult. st raises ok, and ct, rs and wd each
 * raise a flag, so processOkTag stores their text as the server time, restaurant open status or
 * weekday.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ServerTimeRequestResult;

public class XMLServerTimeRequestParser extends XMLGenericParser implements
		RequestParser {

	private boolean inServerTime = false;
	private boolean inRestaurantOpenStatus = false;
	private boolean inWeekday = false;
	
	public XMLServerTimeRequestParser() {
		requestResult = new ServerTimeRequestResult();
	}
	
	@Override
	protected boolean parseStartTag(String tag) {
		
		if(tag.equals("st")) {
			ok = true;
		} else if(tag.equals("ct")) {
			inServerTime = true;
		} else if(tag.equals("rs")) {
			inRestaurantOpenStatus = true;
		} else if(tag.equals("wd")) {
			inWeekday = true;
		} else {
			return false;
		}
		
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		
		// Closing st only clears ok; each child flag is cleared by its own end tag.
		if(tag.equals("st")) {
			ok = false;
		} else if(tag.equals("ct")) {
			inServerTime = false;
		} else if(tag.equals("rs")) {
			inRestaurantOpenStatus = false;
		} else if(tag.equals("wd")) {
			inWeekday = false;
		} else {
			return false;
		}
		
		return true;
	}

	/**
	 * Tests ct, then rs, then wd, so text is stored under the first raised flag; text under none
	 * of them returns false.
	 */
	@Override
	protected boolean processOkTag(String refinedTag) {

		if(inServerTime) {
			((ServerTimeRequestResult) requestResult).setServerTime(refinedTag);
		} else if(inRestaurantOpenStatus) {
			((ServerTimeRequestResult) requestResult).setRestaurantOpenStatus(refinedTag);
		} else if(inWeekday) {
			((ServerTimeRequestResult) requestResult).setWeekday(refinedTag);
		} else {
			return false;
		}
		
		return true;
	}
}
