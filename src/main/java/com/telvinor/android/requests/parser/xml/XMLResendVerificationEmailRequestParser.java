/*
 * Parses the reply to a resend-verification-email request. ua acts as the enabling root tag, and
 * the text of re inside it sets the result's success flag.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ResendVerificationEmailRequestResult;

public class XMLResendVerificationEmailRequestParser extends
		XMLGenericParser implements RequestParser {

	// XML TAG INTERPRETATION
	// ua -> user
	// ve -> verification email
	// re -> resent
	public static final String UNKNOWN_EMAIL = "6";

	// FLAGS
	private boolean inVerificationEmail;
	private boolean inResend;

	public XMLResendVerificationEmailRequestParser() {
		requestResult = new ResendVerificationEmailRequestResult();
	}

	@Override
	protected boolean parseStartTag(String tag) {
		if (tag.equals("ua")) {
			ok = true;
		} else if (tag.equals("ve")) {
			inVerificationEmail = true;
		} else if (tag.equals("re")) {
			inResend = true;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean parseEndTag(String tag) {
		if (tag.equals("ua")) {
			ok = false;
		} else if (tag.equals("ve")) {
			inVerificationEmail = false;
		} else if (tag.equals("re")) {
			inResend = false;
		} else
			return false;
		return true;
	}

	@Override
	protected boolean processOkTag(String value) {
		// Success is true only for text exactly "1"; "0", "true" or " 1" all give false.
		// processOkTag reads only inResend, so text directly under ve or anywhere else returns
		// false.
		if (inResend) {
			((ResendVerificationEmailRequestResult) requestResult)
					.setSuccess(value.equals("1"));
		} else
			return false;
		return true;
	}
}
