package account.store

import config.AppInfo
import config.CountryCode
import config.CountryConfig

// Most countries share the default key; some get it adapted by the base config.
class RefreshTokenKeys constructor(private val appInfo: AppInfo, countryCode: CountryCode) :
    CountryConfig<String>(countryCode) {

    /**
     * Rebuilt from applicationId on every access; an id of "a.b" gives "a.b.refresh_token".
     */
    private val refreshTokenKey: String
        get() = appInfo.applicationId() + ".refresh_token"

    override fun firstCountryValue(): String = refreshTokenKey

    override fun secondCountryValue(): String = refreshTokenKey
    /**
     * Adapted countries start from defaultCountryValue, so changing the default key changes their
     * keys too.
     */
    override fun thirdCountryValue(): String = adaptForThirdCountry(defaultCountryValue())
    override fun fourthCountryValue(): String = adaptForFourthCountry(defaultCountryValue())
    override fun fifthCountryValue(): String = adaptForFifthCountry(defaultCountryValue())
    override fun defaultCountryValue(): String = refreshTokenKey
    override fun sixthCountryValue(): String = adaptForSixthCountry(defaultCountryValue())
    override fun seventhCountryValue(): String = refreshTokenKey
    override fun eighthCountryValue(): String = adaptForEighthCountry(defaultCountryValue())
    override fun ninthCountryValue(): String = refreshTokenKey
    override fun tenthCountryValue(): String = refreshTokenKey
    override fun eleventhCountryValue(): String = adaptForEleventhCountry(defaultCountryValue())
    override fun twelfthCountryValue(): String = adaptForTwelfthCountry(defaultCountryValue())
    override fun thirteenthCountryValue(): String = adaptForThirteenthCountry(defaultCountryValue())
    /**
     * The only country with its own suffix; it is not derived from the default key.
     */
    override fun fourteenthCountryValue(): String = appInfo.applicationId() + ".refresh"
}
