package com.telvinor.android.domain.experiments.model

/**
 * ISO codes of the countries a feature is tested in; none when unset.
 */
data class FeatureTestCountryCodes(val countries: List<String>? = null)
