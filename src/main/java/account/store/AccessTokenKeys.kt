/*
 * Builds the name of the key that holds the access token from the application id, with the country
 * code choosing the branch in get(). Every listed country and the else branch give applicationId
 * plus ".access_token", either directly or through defaultCountryValue(). UK is the exception and
 * appends ".jwt".
 */
package account.store

import config.AppInfo
import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

// Most countries share the default key; the UK has its own.
class AccessTokenKeys @Inject constructor(private val appInfo: AppInfo, countryCode: CountryCode) :
    CountryConfig<String>(countryCode) {
    /**
     * For applicationId "a.b", every branch except UK returns "a.b.access_token", and UK returns
     * "a.b.jwt".
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> firstCountryValue()
        CountryCode.AU -> secondCountryValue()
        CountryCode.BE -> thirdCountryValue()
        CountryCode.CA -> fourthCountryValue()
        CountryCode.CH -> fifthCountryValue()
        CountryCode.DE -> defaultCountryValue()
        CountryCode.DK -> sixthCountryValue()
        CountryCode.ES -> seventhCountryValue()
        CountryCode.FR -> eighthCountryValue()
        CountryCode.IE -> ninthCountryValue()
        CountryCode.IT -> tenthCountryValue()
        CountryCode.NL -> eleventhCountryValue()
        CountryCode.UK -> fourteenthCountryValue()
        else -> defaultCountryValue()
    }


    /**
     * This is computed on each read, so it follows the current appInfo.applicationId and is never
     * fixed at construction.
     */
    private val accessTokenKey: String
        get() = appInfo.applicationId + ".access_token"

    fun firstCountryValue(): String = accessTokenKey

    fun secondCountryValue(): String = accessTokenKey
    fun thirdCountryValue(): String = defaultCountryValue()
    fun fourthCountryValue(): String = defaultCountryValue()
    fun fifthCountryValue(): String = defaultCountryValue()
    fun defaultCountryValue(): String = accessTokenKey
    fun sixthCountryValue(): String = defaultCountryValue()
    fun seventhCountryValue(): String = accessTokenKey
    fun eighthCountryValue(): String = defaultCountryValue()
    fun ninthCountryValue(): String = accessTokenKey
    fun tenthCountryValue(): String = accessTokenKey
    fun eleventhCountryValue(): String = defaultCountryValue()
    fun twelfthCountryValue(): String = defaultCountryValue()
    fun thirteenthCountryValue(): String = defaultCountryValue()
    /**
     * This is the only value not built from accessTokenKey, so UK never shares a key name with the
     * other countries.
     */
    fun fourteenthCountryValue(): String = appInfo.applicationId + ".jwt"
}
