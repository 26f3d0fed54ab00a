/*
 * Declares the voucher operations: adding a voucher through a request that returns a
 * RequestResponse, and reading, removing or clearing stored vouchers by restaurant id.
 */
package com.telvinor.android.repositories.voucher.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.model.VoucherDataModel

interface VoucherRepository {

    suspend fun addVoucher(params: VoucherParameters): RequestResponse<VoucherDataModel>

    suspend fun getVoucher(restaurantId: String): VoucherDataModel?

    suspend fun removeVoucher(restaurantId: String): VoucherDataModel?

    suspend fun clearVouchers()
}
