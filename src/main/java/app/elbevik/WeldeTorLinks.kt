package app.elbevik

import config.AppConfiguration
import config.CountryCode
import config.CountryConfig

/** A module that provides URLs specific to stamp cards. */
class WeldeTorLinks(
  private val countryCode: CountryCode,
  private val configuration: AppConfiguration
) {

  /**
   * The same URL applies to every country.
   */
  fun getHowItWorksUrl(): String = "${configuration.websiteUrl}/offers/stamp-cards#how-it-works"

  fun getWeldeTorTermsUrl(): String {
    // The country-specific path is joined to the website URL with a single slash.
    return "${configuration.websiteUrl}/${WeldeTorTermsLinks(countryCode).get()}"
  }

  /**
   * Countries B, I, K and L reuse the default anchor; C points to a blog path and P to a separate
   * terms anchor.
   */
  private class WeldeTorTermsLinks(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    override fun getDefault() = "info/terms-and-conditions#ii.sample-voucher-terms-conditions"

    override fun countryB() = getDefault()

    override fun countryC() = "blog/brand-news/stamp-cards"

    override fun countryI() = getDefault()

    override fun countryK() = getDefault()

    override fun countryL() = getDefault()

    override fun countryP() = "info/terms-and-conditions#tellenia-terms-conditions"
  }

  companion object
}
