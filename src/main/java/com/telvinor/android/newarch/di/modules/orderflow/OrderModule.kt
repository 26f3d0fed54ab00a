/*
 * Supplies the IdealBanks and order repositories, each built over a remote data source that wraps
 * the shared RequestHelper binding. All four providers are @Reusable, so Dagger may reuse built
 * instances across injection points instead of constructing new ones each time. It still promises
 * no single instance.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository
import com.telvinor.android.repositories.order.OrderRepository
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class OrderModule {

    @Provides
    @Reusable
    fun provideIdealBanksRepository(idealBanksRemoteDataSource: IdealBanksRemoteDataSource) =
        IdealBanksRepository(idealBanksRemoteDataSource)

    @Provides
    @Reusable
    fun provideIdealBanksRemoteDataSource(requestHelper: RequestHelper) =
        IdealBanksRemoteDataSource(requestHelper)

    @Provides
    @Reusable
    fun provideOrderRepository(orderRemoteDataSource: OrderRemoteDataSource) =
        OrderRepository(orderRemoteDataSource)

    @Provides
    @Reusable
    fun provideOrderRemoteDataSource(requestHelper: RequestHelper) =
        OrderRemoteDataSource(requestHelper)
}
