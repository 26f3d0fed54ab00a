/*
 * Tells whether time-restricted dine-in products need special handling. The DineInProductHandling
 * feature for the configured country is consulted only when GetOrderMode reports DINE_IN, and
 * every other order mode yields Success(false).
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.DineInProductHandling
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetHandlingTimeRestrictedDineInProductsEnabled @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager,
    private val getOrderMode: GetOrderMode
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        // A missing country is the only Error path here, and it returns before GetOrderMode is run
        // or FeatureManager is called.
        val country = configRepository.country ?: return Result.Error("Country is null")
        // Non-dine-in modes skip the feature lookup completely, so the flag's value matters only
        // in dine-in mode.
        return if ((getOrderMode.execute() as Result.Success).value == OrderMode.DINE_IN) {
            Result.Success(featureManager.get(DineInProductHandling(country.isoCode)).value)
        } else {
            Result.Success(false)
        }
    }
}
