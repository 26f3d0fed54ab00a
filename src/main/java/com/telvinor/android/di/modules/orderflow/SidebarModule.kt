/*
 * Binds the sidebar's feature-URL and loyalty-points repositories and data sources to the abstract
 * types their consumers inject. Each entry only maps a concrete class Dagger must already be able
 * to build onto an interface or generic base, with no construction logic of its own.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class SidebarModule {

    @Reusable
    @Binds
    abstract fun bindFeatureUrlsRepository(featureUrlsRepository: FeatureUrlsRepositoryImpl): FeatureUrlsRepository

    /**
     * Bound to the bare DataSourceAbstract type with no qualifier, so any other unqualified
     * binding of that type in the same component would be a duplicate-binding error.
     */
    @Reusable
    @Binds
    abstract fun bindFeatureUrlsDataSource(featureUrlsDataSource: FeatureUrlsDataSource): DataSourceAbstract

    @Reusable
    @Binds
    abstract fun bindLoyaltyPointsRepository(loyaltyPointsRepository: LoyaltyPointsRepositoryImpl): LoyaltyPointsRepository

    @Reusable
    @Binds
    abstract fun provideLoyaltyPointsRemoteDataSouce(loyaltyPointsRemoteDataSource: LoyaltyPointsRemoteDataSource): CoroutineDataSource<LoyaltyPointsRequestParameters, LoyaltyPointsResult>
}
