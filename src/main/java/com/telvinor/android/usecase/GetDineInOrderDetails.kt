package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * What the customer entered for a dine-in order at the restaurant whose id is given; an error when
 * nothing was entered there.
 */
class GetDineInOrderDetails @Inject constructor(
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository
) : ResultUseCase<String, DineInOrderDetails>() {

    override suspend fun execute(params: String): Result<DineInOrderDetails> =
        dineInOrderDetailsRepository.getDineInOrderDetails(params)?.let { Result.Success(it) }
            ?: Result.Error("No dine-in details for restaurant $params")
}
