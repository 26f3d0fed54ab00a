/*
 * Provides the feature URLs repository over a FeatureUrlsDataSource built from RequestHelper, and
 * both are @Reusable.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class SidebarModule {
    @Provides
    @Reusable
    fun provideFeatureUrlsRepository(dataSource: FeatureUrlsDataSource) =
        FeatureUrlsRepository(dataSource)

    /**
     * The inferred return type, FeatureUrlsDataSource, is the key that the repository provider
     * requests.
     */
    @Provides
    @Reusable
    fun provideFeatureUrlsRemoteDataSouce(requestHelper: RequestHelper) =
        FeatureUrlsDataSource(requestHelper)
}
