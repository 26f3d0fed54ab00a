/*
 * Provides the two order details data sources and binds the order history and order details
 * repositories to their implementations, all as reusable bindings. The data sources are
 * constructed by hand in the companion object, so their constructors need no Dagger annotations.
 */
package com.telvinor.android.di.modules.features.orderhistory

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Provides
import dagger.Reusable
import dagger.Module

@Module
internal abstract class OrderHistoryModule {
    companion object {
        /**
         * The remote source takes its RequestHelper from the graph, so the component must supply
         * one.
         */
        @Provides
        @Reusable
        fun providesOrderDetailsRemoteDataSource(
            requestHelper: RequestHelper
        ): OrderDetailsRemoteDataSource = OrderDetailsRemoteDataSource(requestHelper)

        @Provides
        @Reusable
        fun provideOrderDetailLocalDataSource(): OrderDetailsLocalDataSource = OrderDetailsLocalDataSource()

    }

    @Binds
    @Reusable
    abstract fun bindOrderHistoryRepository(orderHistoryRepository: OrderHistoryRepositoryImpl): OrderHistoryRepository

    @Binds
    @Reusable
    abstract fun bindOrderDetailsRepository(orderDetailsRepository: OrderDetailsRepositoryImpl): OrderDetailsRepository
}
