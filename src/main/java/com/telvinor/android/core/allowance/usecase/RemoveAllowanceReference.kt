/*
 * Deletes the reference of the allowance currently selected for a restaurant, taking the id from
 * the stored selection rather than from the parameters.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveAllowanceReference @Inject constructor(
    val allowanceRepository: AllowanceRepository
) : CompletableUseCase<RemoveAllowanceReference.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // With no selection, nothing is removed, yet the result is still Completed.
        allowanceRepository.getSelectedAllowance(params.restaurantId)?.let {
            allowanceRepository.removeAllowanceReference(allowanceId = it.allowanceId)
        }
        return CompletableResult.Completed
    }

    data class Parameters(val restaurantId: String, val allowanceId: String)
}
