/*
 * Decides whether fuzzy menu search is enabled for the current country and reports the outcome
 * through TResult and CommonError. The country comes from CountryRepository.getCountry(). The
 * FuzzyWuzzyMenuSearch feature is then built from its ISO code together with the injected
 * TakeawayConfiguration before FeatureManager reads it with false as the default.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.FuzzyWuzzyMenuSearch
import javax.inject.Inject

class IsFuzzyWuzzySearchEnabled @Inject constructor(
    private val countryRepository: CountryRepository,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean, CommonError> {

    override suspend fun execute(): TResult<Boolean, CommonError> {
        val countryModel = countryRepository.getCountry()

        return if (countryModel != null) {
            // This feature takes the whole TakeawayConfiguration alongside the ISO code, unlike
            // the features that are keyed by country alone.
            val fuzzyWuzzyMenuSearch =
                FuzzyWuzzyMenuSearch(countryModel.isoCode, takeawayConfiguration)

            TResult.Success(featureManager.get(fuzzyWuzzyMenuSearch, false).value)
        } else {
            // A missing country maps to CommonError.Other around a plain Throwable, so callers get
            // no more specific error type.
            TResult.Error(CommonError.Other(Throwable("Error loading country")))
        }
    }
}
