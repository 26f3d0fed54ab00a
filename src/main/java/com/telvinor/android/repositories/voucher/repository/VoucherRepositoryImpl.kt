/*
 * Implements the voucher repository by sending voucher parameters to a web-service data source.
 * When the response has a success body, it maps that body to a data model and stores it in a
 * key-value store keyed by restaurant id. Reads, removals and clearing all go straight to that
 * same store, so getVoucher for a restaurant id returns what a successful addVoucher stored there.
 */
package com.telvinor.android.repositories.voucher.repository

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import javax.inject.Inject

internal class VoucherRepositoryImpl @Inject constructor(
    private val checkVoucherDataSource: WsRequestDataSource<VoucherParameters, VoucherApiModel>,
    private val selectedVoucherDataSource: KeyValueDataSource<SelectedVoucherParameters, VoucherDataModel>,
    private val voucherApiMapper: VoucherApiModelMapper
) : VoucherRepository {

    override suspend fun addVoucher(params: VoucherParameters): RequestResponse<VoucherDataModel> =
        checkVoucherDataSource.request(params).let {
            // Only a non-null successBody writes to the store, so a failed request leaves any
            // voucher already stored for the restaurant in place.
            if (it.successBody != null) {
                // The payment method id comes from the request parameters, not from the response.
                val voucherModel = voucherApiMapper.mapToDataModel(params.voucherPaymentMethodId, it.successBody)
                val voucherParams = SelectedVoucherParameters(params.restaurantId)
                selectedVoucherDataSource.set(voucherParams, voucherModel)
                return@let RequestResponse(statusCode = it.statusCode, successBody = voucherModel)
            } else {
                // Passes the status code, error body and request error through unchanged, with no
                // success body.
                return@let RequestResponse(
                    statusCode = it.statusCode, errorBody = it.errorBody, requestError = it.requestError
                )
            }
        }

    override suspend fun getVoucher(restaurantId: String): VoucherDataModel? =
        selectedVoucherDataSource.get(SelectedVoucherParameters(restaurantId))

    override suspend fun removeVoucher(restaurantId: String): VoucherDataModel? =
        selectedVoucherDataSource.remove(SelectedVoucherParameters(restaurantId))

    override suspend fun clearVouchers() {
        selectedVoucherDataSource.clear()
    }

    /**
     * Store key; as a data class, two keys with the same restaurant id are equal.
     */
    data class SelectedVoucherParameters(val restaurantId: String)
}
