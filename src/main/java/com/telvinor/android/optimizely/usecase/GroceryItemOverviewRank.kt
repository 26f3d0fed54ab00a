/*
 * Reads the GroceryItemOverview variable as an Int through FeatureManager.getVariable, with 0 as
 * the second argument, and wraps it in TResult.Success. The declared return type leaves no room
 * for a failure result, so no CommonError comes out of execute.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceryItemOverview
import javax.inject.Inject

class GroceryItemOverviewRank @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Int, CommonError> {

    override suspend fun execute(): TResult.Success<Int> {
        return TResult.Success(featureManager.getVariable(GroceryItemOverview(), 0).value)
    }
}
