/*
 * Stores the links to legal pages in a SparseArray keyed by an integer type. addUrl fills the map,
 * the getters read one type each, and hasValidUrls checks that the colophon and disclaimer links,
 * plus any extra requested types, are present and non-empty.
 */
package com.telvinor.android.data;

import android.util.SparseArray;

import com.telvinor.android.externals.Tools;

public class CountryURLs {

    public static final int TYPE_COLOPHON = 1;
    public static final int TYPE_DISCLAIMER = 2;
    public static final int TYPE_PRIVACY_POLICY = 3;

    private final SparseArray<String> countryURLs = new SparseArray<>();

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
     * Colophon and disclaimer are always required, and each type passed in must also map to a
     * non-empty link. The loop stops at the first failure, and a null array checks only the two
     * fixed links. Example: hasValidUrls(TYPE_PRIVACY_POLICY) with no privacy link stored returns
     * false.
     */
    public boolean hasValidUrls(int... types) {
        boolean isValid = !Tools.isEmptyString(getColophonURL()) && !Tools.isEmptyString(getDisclaimerURL());

        if (isValid && types != null) {
            for (int i = 0; i < types.length && isValid; i++) {
                String url = countryURLs.get(types[i]);
                isValid &= !Tools.isEmptyString(url);
            }
        }

        return isValid;
    }

    /**
     * Putting a type that is already stored replaces its previous link.
     */
    public void addUrl(int urlType, String url) {
        countryURLs.put(urlType, url);
    }
}
