/*
 * Reports whether back press is enabled on the restaurant list by wrapping the
 * BackPressRestaurantList feature value. It needs no country and declares a Result.Success return
 * type, so it never yields an error.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.BackPressRestaurantList
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsBackPressEnabled @Inject constructor(private val featureManager: FeatureManager) :
    NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result.Success<Boolean> = Result.Success(
        featureManager.get(BackPressRestaurantList()).value
    )
}
