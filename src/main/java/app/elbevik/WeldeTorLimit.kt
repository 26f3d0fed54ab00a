/*
 * Gives the stamp card limit for the injected country through a private CountryConfig subclass,
 * built once with the class and asked for the value on each getLimit call.
 */
package app.elbevik

import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * Provides the stamp card limit for the given country.
 */
class WeldeTorLimit @Inject constructor(countryCode: CountryCode) {

  private val limitSource = WeldeTorLimitSource(countryCode)

  fun getLimit(): Int = limitSource.get()

  private class WeldeTorLimitSource(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    // AU resolves to 15, while AT, ES, IE, IT, UK and every unlisted country resolve to 10.
    override fun get(): Int = when (countryCode) {
      CountryCode.AT -> countryB()
      CountryCode.AU -> countryC()
      CountryCode.ES -> countryI()
      CountryCode.IE -> countryK()
      CountryCode.IT -> countryL()
      CountryCode.UK -> countryP()
      else -> getDefault()
    }

    // smallerLimit is also the default for unlisted countries.
    private val smallerLimit: Int = 10
    private val largerLimit: Int = 15

    fun getDefault() = smallerLimit

    fun countryB() = 10

    fun countryC() = largerLimit

    fun countryI() = 10

    fun countryK() = 10

    fun countryL() = 10

    fun countryP() = 10
  }
}
