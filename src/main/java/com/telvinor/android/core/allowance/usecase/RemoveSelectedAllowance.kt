/*
 * Clears the stored allowance selection for a restaurant by passing the restaurant id straight to
 * the repository.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveSelectedAllowance @Inject constructor(
    val allowanceRepository: AllowanceRepository
) : CompletableUseCase<RemoveSelectedAllowance.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        allowanceRepository.removeSelectedAllowance(
            restaurantId = params.restaurantId
        )

        // Reports Completed unconditionally; this method catches nothing thrown by the repository
        // call.
        return CompletableResult.Completed
    }

    data class Parameters(val restaurantId: String)
}
