/*
 * Builds a CreateAccountRequestResult from an account XML reply. The ua element opens a UserInfo,
 * its children tk, id, fn, ln and em fill that UserInfo through processOkTag, and the ua end tag
 * stores it in the result. Each tag raises a flag at its start and lowers it at its end, and
 * processOkTag uses the first raised flag in the order token, id, first name, last name, email,
 * verified.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.UserInfo;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.CreateAccountRequestResult;

public class XMLCreateAccountRequestParser extends XMLGenericParser implements	RequestParser{

	public static final String FAILED_TO_CREATE = "10020";
	public static final String USERNAME_EXISTS = "10021";
	public static final String INVALID_CUSTOMER_NAME = "10022";
	public static final String INVALID_PASSWORD = "10023";
	public static final String INVALID_EMAIL = "10024";
	
	private boolean inUserAccount = false;
	private boolean inToken = false;
	private boolean id = false;
	private boolean inFirstName = false;
	private boolean inLastName = false;
	private boolean inEmail = false;
	private boolean inAccountVerified= false;
	
	private UserInfo userInfo;

	public XMLCreateAccountRequestParser() {
		requestResult = new CreateAccountRequestResult();
	}

	@Override
	protected boolean parseStartTag(String localName) {
		switch (localName){
		case "ua":
			inUserAccount = true;
			ok = true;
			// One UserInfo for each ua, handed to the result when ua closes.
			userInfo = new UserInfo();
			break;
		case "tk":
			inToken = true;
			break;
		case "id":
			id = true;
			break;
		case "fn":
			inFirstName = true;
			break;
		case "ln":
			inLastName = true;
			break;
		case "em":
			inEmail = true;
			break;
		case "ac":
			inAccountVerified = true;
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	protected boolean parseEndTag(String localName) {
		switch (localName){
		case "ua":
			((CreateAccountRequestResult)requestResult).setUserInfo(userInfo);
			userInfo = null;
			ok = false;
			inUserAccount = false;
			// falls through to also reset the token flag
		case "tk":
			inToken = false;
			break;
		case "id":
			id = false;
			break;
		case "fn":
			inFirstName = false;
			break;
		case "ln":
			inLastName = false;
			break;
		case "em":
			inEmail = false;
			break;
		case "ac":
			inAccountVerified = false;
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	protected boolean processOkTag(String xmlCharCacheRecieved) {
		// The ac value goes straight to the result as the verified flag: only the text "1" marks
		// the account verified, and anything else, including "true", gives false.
		if (inToken) {
			userInfo.setToken(xmlCharCacheRecieved);
		} else if (id) {
			userInfo.setId(xmlCharCacheRecieved);
		} else if (inFirstName) {
			userInfo.setFirstName(xmlCharCacheRecieved);
		} else if (inLastName) {
			userInfo.setLastName(xmlCharCacheRecieved);
		} else if (inEmail) {
			userInfo.setEmail(xmlCharCacheRecieved);
		} else if (inAccountVerified) {
			((CreateAccountRequestResult)requestResult).setAccountVerified(xmlCharCacheRecieved.equals("1"));
		} else {
			// false when no known child flag is raised, for example text directly inside ua.
			return false;
		}
		return true;
	}

}
