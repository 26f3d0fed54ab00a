/*
 * Builds the order details repository on top of a remote data source that wraps the injected
 * RequestHelper. Dagger resolves the data source first because the repository provider takes it as
 * a parameter, and both are @Reusable.
 */
package com.telvinor.android.newarch.di.modules.features.orderhistory

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class OrderHistoryModule {

    @Provides
    @Reusable
    fun providesOrderDetailsRepository(remoteDataSource: OrderDetailsRemoteDataSource) =
        OrderDetailsRepository(remoteDataSource)

    @Provides
    @Reusable
    fun providesOrderDetailsRemoteDataSource(
        requestHelper: RequestHelper
    ) = OrderDetailsRemoteDataSource(requestHelper)
}
