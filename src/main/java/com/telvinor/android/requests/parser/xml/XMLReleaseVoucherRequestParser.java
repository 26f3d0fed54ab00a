/*
 * Parses the reply to a voucher release into a ReleaseVoucherRequestResult. Only the ok tag is
 * recognized, and its opening and closing toggle the inherited ok flag.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ReleaseVoucherRequestResult;

public class XMLReleaseVoucherRequestParser extends XMLGenericParser implements
		RequestParser {

	// XML TAG INTERPRETATION
	// ok -> success

	public XMLReleaseVoucherRequestParser() {
		requestResult = new ReleaseVoucherRequestResult();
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
		// Text inside ok is accepted without being read or stored.
		return true;
	}
}
