/*
 * Places an order by mapping the domain parameters into a request, sending it through the remote
 * data source, and turning the reply into a domain result or a thrown error. The payment
 * composition drives both outcomes: it picks the error mapping on failure, and it supplies the
 * payment method id on success. The Google Pay request data is passed to the success mapping as
 * well.
 */
package com.telvinor.android.repositories.placeorder.repository

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResultDomainModel
import javax.inject.Inject

class PlaceOrderRepositoryImpl @Inject constructor(
    private val dataSource: PlaceOrderRemoteDataSource,
    private val parameterMapper: PlaceOrderParameterMapper,
    private val orderMapper: OrderMapper,
    private val errorMapper: OrderPlacementErrorMapper
) : PlaceOrderRepository {

    override suspend fun placeOrder(
        parameters: PlaceOrderParameters
    ): PlaceOrderResultDomainModel {
        val requestResponse = dataSource.request(
            parameterMapper.mapParameters(parameters)
        )
        // A missing success body counts as failure whatever else the response holds, so
        // errorMapper must cope with whatever requestError carries, including no error at all.
        return if (requestResponse.successBody == null) {
            // The mapped error is logged before it is thrown, so every failed placement leaves a
            // log entry.
            errorMapper.mapError(requestResponse.requestError, parameters.paymentComposition).also {
                TakeawayLog.log(it)
            }.let {
                // mapError yields a Throwable, so this branch never returns and callers only ever
                // receive a successful result.
                throw it
            }
        } else {
            // Reaching this branch requires a success body; an order that its voucher or allowance
            // pays in full has no payment method, and its payment type is empty.
            orderMapper.mapToDomain(
                requestResponse.successBody!!,
                parameters.paymentComposition.paymentMethod?.id.orEmpty(),
                parameters.googlePayRequestData
            )
        }
    }
}
