package com.renvalio.di.config

import config.CountryCode
import config.CountryConfig
import distance.DistanceFormatter
import distance.ImperialDistanceFormatter
import distance.MetricDistanceFormatter

/**
 * Chooses a distance formatter per country. The UK gets imperial units and every other listed
 * country gets metric.
 */
class DistanceFormatterCountryConfig(
    countryCode: CountryCode
) : CountryConfig<DistanceFormatter>(countryCode) {

    /**
     * The UK is the only country here that returns an ImperialDistanceFormatter.
     */
    override fun getUk(): DistanceFormatter = ImperialDistanceFormatter()
    override fun getIe(): DistanceFormatter = MetricDistanceFormatter()
    /**
     * This override narrows the return type to MetricDistanceFormatter. It still satisfies the
     * DistanceFormatter contract.
     */
    override fun getCa(): MetricDistanceFormatter = MetricDistanceFormatter()
    override fun getAu(): DistanceFormatter = MetricDistanceFormatter()

    override fun getAt(): DistanceFormatter = MetricDistanceFormatter()
    override fun getCh(): DistanceFormatter = MetricDistanceFormatter()
    override fun getDe(): DistanceFormatter = MetricDistanceFormatter()
    override fun getDk(): DistanceFormatter = MetricDistanceFormatter()
    override fun getEs(): DistanceFormatter = MetricDistanceFormatter()
    override fun getIt(): DistanceFormatter = MetricDistanceFormatter()
    override fun getLu(): DistanceFormatter = MetricDistanceFormatter()
    override fun getNl(): DistanceFormatter = MetricDistanceFormatter()
    override fun getSk(): DistanceFormatter = MetricDistanceFormatter()
    override fun getBg(): DistanceFormatter = MetricDistanceFormatter()
    override fun getPl(): DistanceFormatter = MetricDistanceFormatter()
    override fun getBe(): DistanceFormatter = MetricDistanceFormatter()
}
