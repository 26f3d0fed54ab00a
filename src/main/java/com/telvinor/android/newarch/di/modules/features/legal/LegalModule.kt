/*
 * Supplies the legal URLs repository and the remote data source it reads from, which is built on
 * the injected RequestHelper.
 */
package com.telvinor.android.newarch.di.modules.features.legal

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource
import com.telvinor.android.repositories.config.LegalUrlsRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class LegalModule {

    @Provides
    @Reusable
    fun provideLegalUrlsRepository(dataSource: LegalUrlsRemoteDataSource) =
        LegalUrlsRepository(dataSource)

    @Provides
    @Reusable
    fun provideLegalUrlsRemoteDataSouce(requestHelper: RequestHelper) =
        LegalUrlsRemoteDataSource(requestHelper)
}
