/*
 * Reports whether age verification is switched on for the configured country by reading the
 * AgeVerification feature keyed by its ISO code.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.AgeVerification
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsAgeVerificationEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute() =
        configRepository.country?.let {
            // false is the default passed to FeatureManager.get, while a missing country gives
            // Result.Error rather than false.
            Result.Success(
                featureManager.get(
                    AgeVerification(it.isoCode),
                    false
                ).value
            )
        } ?: Result.Error("Error loading country")
}
