/*
 * Reports the Sodexo feature variable for the configured country, wrapped in a Result.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Sodexo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsSodexoChainedEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean>() {
    override suspend fun execute(): Result<Boolean> {
        // The variable is keyed by the country's ISO code with false as the fallback, but a null
        // country yields an Error rather than false.
        return configRepository.country?.let { country ->
            Result.Success(featureManager.getVariable(Sodexo(country.isoCode), false).value)
        } ?: Result.Error("Error loading country")
    }
}
