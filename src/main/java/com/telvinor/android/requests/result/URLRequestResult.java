package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.CountryURLs;

/**
 * A {@link RequestResult} carrying country URLs.
 * 
 */
public class URLRequestResult extends RequestResult {

	/**
	 * A CountryURLs object.
	 */
	private CountryURLs countryURLs;
	
	/**
	 * Default constructor.
	 */
	public URLRequestResult() { }

	/**
	 * @return the result country URLs.
	 */
	public CountryURLs getCountryURLs() {
		// Null until the parser sets it.
		return countryURLs;
	}

	/**
	 * Sets the result country URLs.
	 * @param countryURLs the result country URLs resulted from the parsing of the URL response
	 */
	public void setCountryURLs(CountryURLs countryURLs) {
		this.countryURLs = countryURLs;
	}
	
}
