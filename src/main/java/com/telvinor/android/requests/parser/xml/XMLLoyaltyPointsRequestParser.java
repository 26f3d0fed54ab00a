/*
 * Reads loyalty-point details into a LoyaltyPointsRequestResult. The ok tag enables parsing, and
 * pts, url, ext and unavailable each raise a flag while open. processOkTag copies the text of the
 * open tag into the result as a raw, unconverted string.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.LoyaltyPointsRequestResult;

public class XMLLoyaltyPointsRequestParser extends XMLGenericParser implements
		RequestParser {

	// XML TAG INTERPRETATION
	// pts -> loyalty points
	// URL -> the URL to open when trying to redeem the points
	// ext -> external browser
	// unavailable -> loyalty system is unavailable
	public static final String USER_NAME_OR_PASSWORD_INCORRECT = "5101";

	// FLAGS
	private boolean inPoints = false;
	private boolean url = false;
	private boolean inExternalBrowser = false;
	private boolean unavailable = false;

	public XMLLoyaltyPointsRequestParser() {
		requestResult = new LoyaltyPointsRequestResult();
	}

	@Override
	protected boolean parseStartTag(String tag) {
		// A string switch matches case-sensitively, so only lowercase "url" is recognized.
		switch (tag) {
		case "ok":
			ok = true;
			break;
		case "pts":
			inPoints = true;
			break;
		case "url":
			url = true;
			break;
		case "ext":
			inExternalBrowser = true;
			break;
		case "unavailable":
			unavailable = true;
			break;
		default:
			return false;

		}
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		switch (tag) {
		case "ok":
			ok = false;
			break;
		case "pts":
			inPoints = false;
			break;
		case "url":
			url = false;
			break;
		case "ext":
			inExternalBrowser = false;
			break;
		case "unavailable":
			unavailable = false;
			break;
		default:
			return false;

		}
		return true;
	}

	@Override
	protected boolean processOkTag(String value) {
		// Flags are checked in the order pts, url, ext, unavailable, so if tags were nested the
		// first open one wins. Text outside all four returns false.
		if (inPoints)
			((LoyaltyPointsRequestResult) requestResult)
					.setLoyaltyPoints(value);
		else if (url)
			((LoyaltyPointsRequestResult) requestResult).setURL(value);
		else if (inExternalBrowser)
			((LoyaltyPointsRequestResult) requestResult)
					.setExternalBrowser(value);
		else if (unavailable)
			((LoyaltyPointsRequestResult) requestResult)
					.setUnavailable(value);
		else
			return false;
		return true;
	}
}
