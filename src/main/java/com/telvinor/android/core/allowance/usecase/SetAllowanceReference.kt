/*
 * Stores a takeaway pay reference number against the allowance currently selected for a given
 * restaurant.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetAllowanceReference @Inject constructor(
    val allowanceRepository: AllowanceRepository
) : CompletableUseCase<SetAllowanceReference.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // When no allowance is selected for the restaurant, the let block is skipped and nothing
        // is stored, yet the result is Completed in both cases.
        allowanceRepository.getSelectedAllowance(params.restaurantId)?.let { selectedAllowance ->
            allowanceRepository.setAllowanceReference(
                selectedAllowance.allowanceId,
                params.takeawayPayReferenceNumber
            )
        }
        return CompletableResult.Completed
    }

    data class Parameters(val restaurantId: String, val takeawayPayReferenceNumber: String)
}
