/*
 * Reads the RecalculateCoordinatesValidateResults feature variable for the configured country and
 * wraps its value in a Result.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinatesValidateResults
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidateCoordinatesResultsEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    /**
     * The lookup key is the country's ISO code and false is passed as the default; when
     * configRepository.country is null no lookup happens and the caller gets Error("Error loading
     * country") instead of false.
     */
    override suspend fun execute(): Result<Boolean> =
        configRepository.country?.let { country ->
            Result.Success(
                featureManager.getVariable(
                    RecalculateCoordinatesValidateResults(
                        country.isoCode
                    ), false
                ).value
            )
        } ?: Result.Error("Error loading country")
}
