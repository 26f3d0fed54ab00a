/*
 * Decides whether the current country falls into variant 1 of the promotion-banner experiment by
 * reading the country and then fetching that country's PromotionBannerOnRL experiment.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.PromotionBannerOnRL
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class IsPromotionBannerOnBottomABTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) : NoParamsResultUseCase<Boolean, Exception> {

    override suspend fun execute(): TResult<Boolean, Exception> {
        // Without a country there is no experiment key, so the use case returns an Error instead
        // of a boolean.
        val country = countryRepository.getCountry() ?: return TResult.Error(Exception("No country"))
        val result = experimentRepository.get(PromotionBannerOnRL(country.isoCode))
        // Only a variation whose value equals VARIANT_1's value counts as true.
        return TResult.Success(result.variation.value == Variation.VARIANT_1.value)
    }
}
