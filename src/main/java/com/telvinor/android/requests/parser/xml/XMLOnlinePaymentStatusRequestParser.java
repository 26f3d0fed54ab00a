package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;

/**
 * Success is signalled by "ok"; inside it, "ci" carries the client id of the order's user.
 */
public class XMLOnlinePaymentStatusRequestParser extends XMLGenericParser implements
		RequestParser {

	// XML TAG INTERPRETATION
	// ok -> success
	// ci -> client id

	private boolean inClientId = false;

	public XMLOnlinePaymentStatusRequestParser() {
		requestResult = new OnlinePaymentStatusRequestResult();
	}

	@Override
	protected boolean parseStartTag(String tag) {
		if (tag.equals("ok")) {
			ok = true;
		} else if (tag.equals("ci")) {
			inClientId = true;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		if (tag.equals("ok")) {
			ok = false;
		} else if (tag.equals("ci")) {
			inClientId = false;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean processOkTag(String value) {
		if (inClientId) {
			((OnlinePaymentStatusRequestResult) requestResult).setClientId(value);
			return true;
		}
		return false;
	}
}
