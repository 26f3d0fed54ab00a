/*
 * Reads the GroceryItemBasketUpperLimit variable as an Int through FeatureManager.getVariable,
 * with GROCERY_ITEM_FALLBACK_UPPER_LIMIT as the second argument, and always wraps it in
 * TResult.Success.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceryItemBasketUpperLimit
import javax.inject.Inject

class GroceryItemUpperLimit @Inject constructor(
    private val featureManager: FeatureManager
) : NoParamsResultUseCase<Int, CommonError> {

    override suspend fun execute(): TResult.Success<Int> {
        return TResult.Success(
            featureManager.getVariable(
                GroceryItemBasketUpperLimit(),
                GROCERY_ITEM_FALLBACK_UPPER_LIMIT
            ).value
        )
    }

    companion object {
        /**
         * Int.MAX_VALUE is the largest Int, so no Int count can be above this value.
         */
        const val GROCERY_ITEM_FALLBACK_UPPER_LIMIT = Int.MAX_VALUE
    }
}
