package app.elbevik

import config.CountryCode
import config.CountryConfig

/**
 * Provides the stamp card limit for the given country.
 */
class WeldeTorLimit(countryCode: CountryCode) {

  /**
   * The country is fixed at construction, so the limit never changes for this instance.
   */
  private val limitSource = WeldeTorLimitSource(countryCode)

  fun getLimit(): Int = limitSource.get()

  /**
   * Only country C gets the larger limit of 15; all others, including the default, get 10.
   */
  private class WeldeTorLimitSource(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    private val smallerLimit: Int = 10
    private val largerLimit: Int = 15

    override fun getDefault() = smallerLimit

    override fun countryB() = 10

    override fun countryC() = largerLimit

    override fun countryI() = 10

    override fun countryK() = 10

    override fun countryL() = 10

    override fun countryP() = 10
  }
}
