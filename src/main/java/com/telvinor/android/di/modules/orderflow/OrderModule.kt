/*
 * Wires the order flow data layer: placing orders, the order flow timeout, current orders, order
 * details and reorder data. Several concrete classes are bound to generic data source types keyed
 * by their type arguments, so consumers inject types such as ValueDataSource<Long>. Every binding
 * is reusable except the reorder memory data source, which is a singleton.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repository.placeorder.PlaceOrderRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

import javax.inject.Singleton

@Module
internal abstract class OrderModule {

    @Binds
    @Reusable
    abstract fun bindPlaceOrderRepository(
        placeOrderRepository: PlaceOrderRepositoryImpl
    ): PlaceOrderRepository

    /**
     * Only requests for WsRequestDataSource with exactly these type arguments resolve here. A
     * different argument pair is a separate Dagger key.
     */
    @Reusable
    @Binds
    abstract fun bindPlaceOrderRemoteDataSource(
        datasource: PlaceOrderRemoteDataSource
    ): WsRequestDataSource<PlaceOrderRequestParameters, OrderDataModel>

    /**
     * Any other ValueDataSource<Long> binding in the component would clash with this key.
     */
    @Reusable
    @Binds
    abstract fun bindOrderFlowTimeoutDataSource(
        orderFlowTimeoutDataSource: OrderFlowTimeoutDataSource
    ): ValueDataSource<Long>

    @Reusable
    @Binds
    abstract fun bindOrderFlowTimeoutRepository(
        orderFlowTimeoutRepository: OrderFlowTimeoutRepositoryImpl
    ): OrderFlowTimeoutRepository

    // Current orders

    @Reusable
    @Binds
    abstract fun bindCurrentOrdersRepository(currentOrdersRepositoryImpl: CurrentOrdersRepositoryImpl): CurrentOrdersRepository

    @Reusable
    @Binds
    abstract fun bindCurrentOrdersLocalDataSource(currentOrdersLocalDataSource: OrdersLocalDataSourceImpl): OrdersLocalDataSource

    /**
     * Order details are fetched through the generic coroutine data source keyed by these request
     * and result types.
     */
    @Reusable
    @Binds
    abstract fun bindOrderDetailRemoteDataSource(
        orderDetailsRemoteDataSource: OrderDetailsRemoteDataSource
    ): CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails>


    @Reusable
    @Binds
    abstract fun bindReorderDataRepository(repository: ReorderDataRepositoryImpl): ReorderDataRepository

    /**
     * Singleton rather than reusable, because a reusable instance may be dropped and rebuilt. Only
     * a singleton ensures that the code storing reorder data and the code reading it see the same
     * in-memory object.
     */
    @Singleton
    @Binds
    abstract fun bindReorderDataMemoryDataSource(dataSource: ReorderDataMemoryDataSource): ValueMemoryDataSource<ReorderData>

}
