/*
 * Parameterless use case that tells the basket repository to clear its baskets, then reports
 * completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearBaskets @Inject constructor(
    private val basketRepository: BasketRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        basketRepository.clearBaskets()
        // Returned whenever clearBaskets returns without throwing; nothing is checked.
        return CompletableResult.Completed
    }
}
