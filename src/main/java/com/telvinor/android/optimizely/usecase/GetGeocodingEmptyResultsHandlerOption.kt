/*
 * Reads the string option that says how empty geocoding results are handled for the configured
 * country. It takes a FeatureManager variable keyed by the country's ISO code and returns
 * Result.Error when no country is set.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesEmptyResultHandlingMethod
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetGeocodingEmptyResultsHandlerOption @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<String>() {

    companion object {
        /**
         * This value doubles as the default handed to getVariable in execute.
         */
        const val GEOCODING_EMPTY_RESULTS_NOTHING = "nothing"
        const val GEOCODING_EMPTY_RESULTS_FORCE_UPDATE = "force_update"
    }

    override suspend fun execute() =
        configRepository.country?.let {
            // Result.Error is reached only when country is null, because a built Success is never
            // null for the Elvis operator.
            Result.Success(
                featureManager.getVariable(
                    RecalculateCoordinatesEmptyResultHandlingMethod(it.isoCode),
                    GEOCODING_EMPTY_RESULTS_NOTHING
                ).value
            )
        } ?: Result.Error("Error loading country")
}
