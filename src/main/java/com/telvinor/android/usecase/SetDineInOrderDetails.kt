package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Keeps what the customer entered for a dine-in order at its restaurant.
 */
class SetDineInOrderDetails @Inject constructor(
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository
) : CompletableUseCase<DineInOrderDetails>() {

    override suspend fun execute(params: DineInOrderDetails): CompletableResult {
        dineInOrderDetailsRepository.setDineInOrderDetails(params)
        return CompletableResult.Completed
    }
}
