package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * UseCase for getting the voucher of a restaurant
 */
class GetVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val voucherMapper: VoucherMapper
) : ResultUseCase<GetVoucher.Parameters, Voucher>() {

    /**
     * @param restaurantId The id of the restaurant for which the current voucher is needed
     */
    data class Parameters(val restaurantId: String)

    /**
     * A missing voucher is reported as an Error rather than a null success, so callers must treat
     * "no voucher added" as the normal empty case, not a failure of the repository.
     */
    override suspend fun execute(params: Parameters): Result<Voucher> {
        return voucherRepository
            .getVoucher(params.restaurantId)
            ?.let { voucherMapper.mapToDomain(it) }
            ?.let { Result.Success(it) }
            ?: Result.Error("no voucher added")
    }
}
