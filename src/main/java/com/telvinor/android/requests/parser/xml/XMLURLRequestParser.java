package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.CountryURLs;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.URLRequestResult;

/**
 * Parser class implementation for CountryURLs.
 *
 */
public class XMLURLRequestParser extends XMLGenericParser implements RequestParser {

	private boolean gu;
	private boolean urls;
	private boolean it;
	private boolean typ;
	private boolean url;
	private CountryURLs countryURLs;
	private int currentUrl;


	public XMLURLRequestParser(){
		super();
		this.requestResult = new URLRequestResult();
	}

	/**
	 * Parse the urls data
	 *
	 * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseStartTag(java.lang.String)
	 *
	 * @param nodeName The node name.
	 *
	 * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
	 */
	@Override
	protected boolean parseStartTag(String nodeName) {
		switch (nodeName) {
			case "gu":
				gu=true;
				this.ok = true;
				// A new CountryURLs is made per "gu", so a second "gu" in one response replaces
				// the one set before.
				countryURLs = new CountryURLs();
				break;

			case "urls":
				urls=true;
				break;

			case "it":
				it=true;
				break;

			case "typ":
				typ=true;
				break;

			case "url":
				url=true;
				break;

			default:
				return false;
		}
		return true;
	}

	/**
	 * Process the end tag
	 *
	 * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseEndTag(java.lang.String)
	 *
	 * @param nodeName The node name.
	 *
	 * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
	 */
	@Override
	protected boolean parseEndTag(String nodeName) {
		switch (nodeName) {
			case "gu":
				((URLRequestResult) this.requestResult).setCountryURLs(countryURLs);
				countryURLs = null;
				gu=false;
				this.ok = false;
				break;

			case "urls":
				urls=false;
				break;

			case "it":
				it=false;
				break;

			case "typ":
				typ=false;
				break;

			case "url":
				url=false;
				break;

			default:
				return false;
		}
		return true;	
	}
	
	/**
	 * Process a node found inside the OK node
	 * 
	 * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#processOkTag(java.lang.String)
	 * 
	 * @param text 
	 *				: The string text values for this node tag.
	 *
	 * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
	 */
	@Override
	protected boolean processOkTag(String text) {
		if(gu){
			if(urls){
				if (it) {
					if (typ) {
						// The value of the enclosing "typ" node becomes the key for the next "url"
						// node, so "typ" must come before "url" inside each "it". A non-numeric
						// value throws NumberFormatException here.
						this.currentUrl = Integer.parseInt(text);
					}
					if (url) {
						// Without a preceding "typ", the key is whatever the last "typ" set, or 0
						// if no "typ" has been seen yet.
						this.countryURLs.addUrl(this.currentUrl, text);
					}
				}
			}
			return true;
		}
		// Text outside "gu" is reported as not handled, because "ok" is only true between the "gu"
		// tags.
		return false;
	}
}
