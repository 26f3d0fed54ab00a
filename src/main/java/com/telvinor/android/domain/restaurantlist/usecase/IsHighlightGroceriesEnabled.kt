/*
 * Passes the repository's highlightGroceriesEnabled value through as a success result, so this use
 * case never yields an error.
 */
package com.telvinor.android.domain.restaurantlist.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import javax.inject.Inject

class IsHighlightGroceriesEnabled @Inject constructor(
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<HighlightGroceries, CommonError> {
    /**
     * No default is applied here; the value is returned as the repository holds it.
     */
    override suspend fun execute(): TResult<HighlightGroceries, CommonError> =
        featureToggleManager.highlightGroceriesEnabled.success()
}
