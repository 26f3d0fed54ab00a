/*
 * Reports whether the MinimumDeliveryCostFrom feature is on for the configured country, keyed by
 * its ISO code, or returns an error when no country is configured.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.MinimumDeliveryCostFrom
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsMinimumDeliveryCostFromEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute() =
        configRepository.country?.let {
            // No default is passed to FeatureManager.get here, so the result is whatever get
            // returns when called without one.
            Result.Success(featureManager.get(MinimumDeliveryCostFrom(it.isoCode)).value)
        } ?: Result.Error("Error loading country")
}
