/*
 * Tells whether the ETA range feature is enabled for the current country: the country comes from
 * CountryRepository, and its ISO code is used to query FeatureToggleManager.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import javax.inject.Inject

class ETARangeEnabled @Inject constructor(
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleManager,
) : NoParamsResultUseCase<Boolean?, CommonError> {
    override suspend fun execute(): TResult<Boolean?, CommonError> {
        // Without a country there is no ISO code to query, so an error is returned before the
        // toggle is read.
        val country = countryRepository.getCountry()
            ?: return TResult.Error(CommonError.Other(Throwable("Error loading country")))
        // The toggle value goes into Success unchanged, and the Boolean? result type lets that
        // value be null.
        return TResult.Success(featureToggleManager.getEtaRangeEnabled(country.isoCode))
    }
}
