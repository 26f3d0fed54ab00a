/*
 * Forwards order requests to the remote data source unchanged and, as each response passes
 * through, keeps the order from a successful one so later code can read it from the order
 * property.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource
import com.telvinor.android.repositories.order.datasources.OrderRequestParameters
import com.telvinor.android.repositories.order.model.Order
import com.telvinor.android.repositories.service.RequestResponse
import rx.Observable

class OrderRepository(private val orderRemoteDataSource: OrderRemoteDataSource) :
    IRepositoryRequest<OrderRequestParameters, Order> {

    /**
     * Null until a successful response arrives; a failed response leaves the earlier value in
     * place.
     */
    var order: Order? = null
        private set

    override operator fun get(args: OrderRequestParameters): Observable<RequestResponse<Order>> {
        return orderRemoteDataSource.request(args).doOnNext { response ->
            if (response.statusCode == 200 && response.successBody != null) {
                this.order = response.successBody
            }
        }
    }

}
