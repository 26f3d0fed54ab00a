package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * UseCase for removing the voucher of a restaurant
 */
class RemoveVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository
) : CompletableUseCase<RemoveVoucher.Parameters>() {

    /**
     * @param restaurantId The id of the restaurant for which the voucher needs to be removed
     */
    data class Parameters(val restaurantId: String)

    /**
     * Always reports Completed once the repository call returns; removing when no voucher exists
     * is not distinguished, and any exception thrown by the repository propagates instead.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        voucherRepository.removeVoucher(params.restaurantId)

        return CompletableResult.Completed
    }
}
