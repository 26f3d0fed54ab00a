/*
 * Looks up the reference string stored for the allowance that the repository records as selected
 * for a restaurant. It takes two lookups: first from restaurant to selected allowance, then from
 * that allowance's id to its reference.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetAllowanceReference @Inject constructor(
    private val allowanceRepository: AllowanceRepository
) : ResultUseCase<GetAllowanceReference.Parameters, String>() {

    public override suspend fun execute(params: Parameters): Result<String> {
        val selectedAllowance = allowanceRepository.getSelectedAllowance(params.restaurantId)
        // A missing selection and a missing reference give the same error message, so callers
        // cannot tell the two cases apart.
        if (selectedAllowance == null) {
            return Result.Error("No reference found for current TakeawayPay allowance")
        }
        allowanceRepository.getAllowanceReference(selectedAllowance.allowanceId)?.let {
            return Result.Success(value = it)
        } ?: run {
            return Result.Error("No reference found for current TakeawayPay allowance")
        }
    }

    data class Parameters(
        val restaurantId: String
    )
}
