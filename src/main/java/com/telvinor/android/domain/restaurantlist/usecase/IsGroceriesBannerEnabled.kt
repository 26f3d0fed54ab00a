/*
 * Decides whether the groceries banner should show for the current country by looking up the
 * country and asking FeatureToggleManager for the toggle under its ISO code. A success always
 * carries a plain Boolean, and only a missing country produces an error.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import javax.inject.Inject

class IsGroceriesBannerEnabled
    @Inject
    constructor(
        private val countryRepository: CountryRepository,
        private val featureToggleManager: FeatureToggleManager,
    ) : NoParamsResultUseCase<Boolean, CommonError> {
        override suspend fun execute(): com.telvinor.android.commonkotlin.result.TResult<Boolean, CommonError> {
            val country = countryRepository.getCountry()
            // The toggle cannot be keyed without a country, so this fails with CommonError.Other
            // instead of returning a default.
            if (country == null) {
                return com.telvinor.android.commonkotlin.result.TResult.Error(CommonError.Other(Exception("No country")))
            }
            return com.telvinor.android.commonkotlin.result.TResult.Success(
                featureToggleManager.getGroceriesBannerEnabled(country.isoCode) ?: false,
            )
        }
    }
