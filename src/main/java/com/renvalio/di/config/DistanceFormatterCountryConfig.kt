/*
 * Chooses the distance formatter for a country. get maps the country code held by the
 * CountryConfig base to one per-country factory, and each call creates a new formatter. Only UK
 * gets the imperial formatter. Every other listed country, and any unlisted code through the else
 * branch that reuses the German choice, gets the metric one.
 */
package com.renvalio.di.config

import config.CountryCode
import config.CountryConfig
import distance.DistanceFormatter
import distance.ImperialDistanceFormatter
import distance.MetricDistanceFormatter

class DistanceFormatterCountryConfig(
    countryCode: CountryCode
) : CountryConfig<DistanceFormatter>(countryCode) {
    /**
     * For example, CountryCode.UK goes through getUk to an ImperialDistanceFormatter, while an
     * unlisted code falls to getDe and a MetricDistanceFormatter. A country added to the enum
     * without its own branch therefore gets metric silently.
     */
    override fun get(): DistanceFormatter = when (countryCode) {
        CountryCode.AT -> getAt()
        CountryCode.AU -> getAu()
        CountryCode.BE -> getBe()
        CountryCode.BG -> getBg()
        CountryCode.CA -> getCa()
        CountryCode.CH -> getCh()
        CountryCode.DE -> getDe()
        CountryCode.DK -> getDk()
        CountryCode.ES -> getEs()
        CountryCode.IE -> getIe()
        CountryCode.IT -> getIt()
        CountryCode.LU -> getLu()
        CountryCode.NL -> getNl()
        CountryCode.PL -> getPl()
        CountryCode.SK -> getSk()
        CountryCode.UK -> getUk()
        else -> getDe()
    }


    /**
     * This is the only factory that returns the imperial formatter.
     */
    fun getUk(): DistanceFormatter = ImperialDistanceFormatter()
    fun getIe(): DistanceFormatter = MetricDistanceFormatter()
    /**
     * This one narrows the return type to MetricDistanceFormatter. It still satisfies the
     * DistanceFormatter contract.
     */
    fun getCa(): MetricDistanceFormatter = MetricDistanceFormatter()
    fun getAu(): DistanceFormatter = MetricDistanceFormatter()

    /**
     * Each factory is public and ignores countryCode, so calling one directly bypasses the mapping
     * in get.
     */
    fun getAt(): DistanceFormatter = MetricDistanceFormatter()
    fun getCh(): DistanceFormatter = MetricDistanceFormatter()
    fun getDe(): DistanceFormatter = MetricDistanceFormatter()
    fun getDk(): DistanceFormatter = MetricDistanceFormatter()
    fun getEs(): DistanceFormatter = MetricDistanceFormatter()
    fun getIt(): DistanceFormatter = MetricDistanceFormatter()
    fun getLu(): DistanceFormatter = MetricDistanceFormatter()
    fun getNl(): DistanceFormatter = MetricDistanceFormatter()
    fun getSk(): DistanceFormatter = MetricDistanceFormatter()
    fun getBg(): DistanceFormatter = MetricDistanceFormatter()
    fun getPl(): DistanceFormatter = MetricDistanceFormatter()
    fun getBe(): DistanceFormatter = MetricDistanceFormatter()
}
