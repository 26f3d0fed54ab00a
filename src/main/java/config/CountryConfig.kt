package config

/**
 * Base of the settings that differ by country: a subclass gives a value of [T] per market, for
 * the app's [countryCode].
 */
abstract class CountryConfig<T>(protected val countryCode: CountryCode)
