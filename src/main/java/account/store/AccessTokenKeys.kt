package account.store

import config.AppInfo
import config.CountryCode
import config.CountryConfig

// Most countries share the default key; some get it adapted by the base config.
class AccessTokenKeys(private val appInfo: AppInfo, countryCode: CountryCode) :
    CountryConfig<String>(countryCode) {

    /**
     * Rebuilt from applicationId on every access; an id of "a.b" gives "a.b.access_token".
     */
    private val accessTokenKey: String
        get() = appInfo.applicationId() + ".access_token"

    override fun firstCountryValue(): String = accessTokenKey

    override fun secondCountryValue(): String = accessTokenKey
    /**
     * Adapted countries start from defaultCountryValue, so changing the default key changes their
     * keys too.
     */
    override fun thirdCountryValue(): String = adaptForThirdCountry(defaultCountryValue())
    override fun fourthCountryValue(): String = adaptForFourthCountry(defaultCountryValue())
    override fun fifthCountryValue(): String = adaptForFifthCountry(defaultCountryValue())
    override fun defaultCountryValue(): String = accessTokenKey
    override fun sixthCountryValue(): String = adaptForSixthCountry(defaultCountryValue())
    override fun seventhCountryValue(): String = accessTokenKey
    override fun eighthCountryValue(): String = adaptForEighthCountry(defaultCountryValue())
    override fun ninthCountryValue(): String = accessTokenKey
    override fun tenthCountryValue(): String = accessTokenKey
    override fun eleventhCountryValue(): String = adaptForEleventhCountry(defaultCountryValue())
    override fun twelfthCountryValue(): String = adaptForTwelfthCountry(defaultCountryValue())
    override fun thirteenthCountryValue(): String = adaptForThirteenthCountry(defaultCountryValue())
    /**
     * The only country with its own suffix; it is not derived from the default key.
     */
    override fun fourteenthCountryValue(): String = appInfo.applicationId() + ".jwt"
}
