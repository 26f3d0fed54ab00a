/*
 * Reports the minimum-delivery-cost-from toggle as a success result, reading a null toggle value
 * as false.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class IsMinimumDeliveryCostFromEnabled @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<Boolean, CommonError> {
    /**
     * The error branch is never used, so callers always get a Boolean.
     */
    override suspend fun execute(): TResult<Boolean, CommonError> =
        TResult.Success(featureToggleManager.minimumDeliveryCostFromEnabled ?: false)
}
