/*
 * Returns the dine-in maximum distance in metres, always wrapped in Success. When the config
 * repository has a country, the value comes from a feature variable keyed by that country's ISO
 * code, with the domain fallback as its default. When there is no country, the fallback constant
 * is used directly.
 */
package com.telvinor.android.core.dinein

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetDineInMaxDistance @Inject constructor(
    private val featureManager: FeatureManager,
    private val configRepository: ConfigRepository,
    private val domainConstants: DomainConstants
) : NoParamsResultUseCase<Int>() {

    /**
     * Both branches end in Result.Success, so this use case never yields an Error.
     */
    override suspend fun execute() =
        Result.Success(
            configRepository.country?.let {
                featureManager
                    .getVariable(
                        DineIn(it.isoCode),
                        domainConstants.dineInMaxDistanceMetresFallback
                    )
                    .value
                    .toInt()
            }
                ?: domainConstants.dineInMaxDistanceMetresFallback
        )
}
