/*
 * Requests the tipping payment status for an invoice key and an optional encoded query, then maps
 * the response body through the mapper. A success needs a successful response, a non-null body and
 * a non-null mapping result. Any other outcome becomes Result.Error.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatus
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPaymentStatus @Inject constructor(
    private val tippingPaymentStatusRepository: TippingPaymentStatusRepository,
    private val mapper: TippingPaymentStatusMapper
) : ResultUseCase<GetTippingPaymentStatus.Parameters, TippingPaymentStatus>() {

    override suspend fun execute(params: Parameters): Result<TippingPaymentStatus> {
        val response =
            tippingPaymentStatusRepository.requestTippingPaymentStatus(
                TippingPaymentStatusParameters(
                    params.invoiceKey,
                    params.encodedQuery
                )
            )

        // Both conditions must hold to reach the mapper. If the mapper returns null, the result is
        // an error carrying a RequestError built with code 0 and a fixed message, since no server
        // error exists to report.
        return if (response.isSuccessful && response.successBody != null) {
            response.successBody?.let { mapper.mapToTippingPaymentStatus(it) }?.let {
                Result.Success(it)
            } ?: Result.Error(
                "Cannot map data to payment status",
                RequestError(0, "Cannot map data to payment status")
            )
        } else {
            // Covers both an unsuccessful response and a successful one with a null body,
            // forwarding whatever requestError the response holds.
            Result.Error(
                response.requestError.toString(),
                response.requestError
            )
        }
    }

    /**
     * The encodedQuery value may be null and is passed unchanged into
     * TippingPaymentStatusParameters.
     */
    data class Parameters(
        val invoiceKey: String,
        val encodedQuery: String?
    )
}
