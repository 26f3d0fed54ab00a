/*
 * Typed accessors over a string-keyed map of data layer values. Each setter stores its value under
 * a fixed key and returns the previous value, or null if there was none. Getters call toString on
 * the lookup, so an absent key or a stored null reads back as the text "null".
 */
package com.telvinor.android.analytics.google

import java.util.HashMap

class GoogleDataLayerParams : HashMap<String, Any?>() {

    companion object {
        /**
         * These are the keys written into the map, and several differ from their constant names;
         * for example, ZIPCODE stores under searchLocation.
         */
        const val USER_ID = "uid"
        const val APP_VERSION = "releaseVersion"
        const val SITECODE = "sitecode"
        const val ZIPCODE = "searchLocation"
        const val COUNTRY_CODE = "countrycode"
        const val SCREEN_NAME = "screenName"
    }

    fun setUserId(userId: String?): Any? = put(USER_ID, userId)

    fun getUserId(): String = get(USER_ID).toString()

    fun setAppVersion(version: String?): Any? = put(APP_VERSION, version)

    fun getAppVersion(): String = get(APP_VERSION).toString()

    fun setScreenName(screenName: String?): Any? = put(SCREEN_NAME, screenName)

    fun getScreenName(): String = get(SCREEN_NAME).toString()

    fun setSitecode(sitecode: String?): Any? = put(SITECODE, sitecode)

    fun getSitecode(): String = get(SITECODE).toString()

    fun setZipcode(zipcode: String?): Any? = put(ZIPCODE, zipcode)

    fun getZipcode(): String = get(ZIPCODE).toString()

    fun setCountryCode(code: String?): Any? = put(COUNTRY_CODE, code)

    fun getCountryCode(): String = get(COUNTRY_CODE).toString()
}
