/*
 * Keeps per-country page links in a SparseArray keyed by an integer type. addUrl fills the array,
 * the getters read the three known types, and hasValidUrls checks that the required links are
 * present and non-empty.
 */
package com.telvinor.android.deprecateddata;

import android.util.SparseArray;

public class CountryURLs {

	public static final int TYPE_COLOPHON = 1;
	public static final int TYPE_DISCLAIMER = 2;
	public static final int TYPE_PRIVACY_POLICY = 3;

	private final SparseArray<String> countryURLs = new SparseArray<>();

	public CountryURLs() {
	}

	public String getColophonURL() {
		return countryURLs.get(TYPE_COLOPHON);
	}

	public String getDisclaimerURL() {
		return countryURLs.get(TYPE_DISCLAIMER);
	}

	public String getPrivacyPolicyURL() {
		return countryURLs.get(TYPE_PRIVACY_POLICY);
	}

	/**
	 * The colophon and disclaimer links are always required, and each extra type passed in must
	 * also be non-empty. Example: hasValidUrls(TYPE_PRIVACY_POLICY) is true only when types 1, 2
	 * and 3 all hold non-empty strings. A call with no arguments checks only 1 and 2, and an
	 * explicit null array is skipped.
	 */
	public boolean hasValidUrls(int... urls) {
		if (getColophonURL() == null || getColophonURL().isEmpty()
				|| getDisclaimerURL() == null || getDisclaimerURL().isEmpty()) {
			return false;
		}
		if (urls != null) {
			for (int i = 0; i < urls.length; i++) {
				if (countryURLs.get(urls[i]) == null || countryURLs.get(urls[i]).isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * A second call with the same type replaces the earlier URL. Any int key is accepted, not only
	 * the three constants.
	 */
	public void addUrl(int typePrivacyPolicy, String url) {
		countryURLs.put(typePrivacyPolicy, url);
	}
}
