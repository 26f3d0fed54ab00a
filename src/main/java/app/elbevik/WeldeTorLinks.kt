/*
 * Builds stamp card page URLs by appending a path to the configured website URL. The terms path is
 * picked per country by a private CountryConfig subclass that is created anew on each call.
 */
package app.elbevik

import config.AppConfiguration
import config.CountryCode
import config.CountryConfig

/** A module that provides URLs specific to stamp cards. */
class WeldeTorLinks(
  private val countryCode: CountryCode,
  private val configuration: AppConfiguration
) {

  fun getHowItWorksUrl(): String = "${configuration.websiteUrl}/offers/stamp-cards#how-it-works"

  fun getWeldeTorTermsUrl(): String {
    return "${configuration.websiteUrl}/${WeldeTorTermsLinks(countryCode).get()}"
  }

  private class WeldeTorTermsLinks(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    /**
     * AU points to a blog page and UK to its own terms anchor, while AT, ES, IE, IT and unlisted
     * countries share the default anchor, giving
     * "<websiteUrl>/info/terms-and-conditions#ii.sample-voucher-terms-conditions".
     */
    override fun get(): String = when (countryCode) {
      CountryCode.AT -> countryB()
      CountryCode.AU -> countryC()
      CountryCode.ES -> countryI()
      CountryCode.IE -> countryK()
      CountryCode.IT -> countryL()
      CountryCode.UK -> countryP()
      else -> getDefault()
    }

    fun getDefault() = "info/terms-and-conditions#ii.sample-voucher-terms-conditions"

    fun countryB() = getDefault()

    fun countryC() = "blog/brand-news/stamp-cards"

    fun countryI() = getDefault()

    fun countryK() = getDefault()

    fun countryL() = getDefault()

    fun countryP() = "info/terms-and-conditions#tellenia-terms-conditions"
  }

  companion object
}
