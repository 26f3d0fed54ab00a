/*
 * Reads the GroceryItemDetail feature through FeatureManager.get, with false as the second
 * argument. Its Boolean value is returned wrapped in TResult.Success, so this use case has no
 * failure result.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceryItemDetail
import javax.inject.Inject

class IsGroceryItemDetailEnabled @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Boolean, CommonError> {

    override suspend fun execute(): TResult.Success<Boolean> {
        return TResult.Success(featureManager.get(GroceryItemDetail(), false).value)
    }
}
