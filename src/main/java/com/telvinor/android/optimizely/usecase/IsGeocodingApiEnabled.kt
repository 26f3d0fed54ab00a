/*
 * Reports whether the RecalculateCoordinates feature is on for the configured country, keyed by
 * its ISO code.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsGeocodingApiEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute() =
        configRepository.country?.let {
            // false is the fallback given to FeatureManager.get, and Result.Error comes only from
            // a missing country.
            Result.Success(featureManager.get(RecalculateCoordinates(it.isoCode), false).value)
        } ?: Result.Error("Error loading country")
}
