package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestResult;

/**
 * Success is signalled only by the presence of "ok"; the response carries no values to read
 * besides a possible emergency message.
 */
public class XMLResetPasswordRequestParser extends XMLGenericParser implements
		RequestParser {

	// XML TAG INTERPRETATION
	// ok -> success

	public XMLResetPasswordRequestParser() {
		requestResult = new RequestResult();
	}

	@Override
	protected boolean parseStartTag(String tag) {
		if (tag.equals("ok")) {
			ok = true;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		if (tag.equals("ok")) {
			ok = false;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean processOkTag(String value) {
		// Nothing inside "ok" is read here, so an emergency message there goes to the generic
		// handling.
		return false;
	}
}
