/*
 * Builds the menu repository from two data sources: one on the general RequestHelper and one on
 * ApiRequestHelper. Dagger resolves both data-source providers before it calls the repository
 * provider.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.service.api.ApiRequestHelper

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class MenuModule {

    /**
     * The two sources are passed positionally, with the RequestHelper-based one first.
     */
    @Provides
    @Reusable
    fun provideMenuRepository(
        dataSource: MenuRemoteDataSource,
        apiDataSource: MenuApiDataSource
    ) = MenuRepository(dataSource, apiDataSource)

    @Provides
    @Reusable
    fun provideApiDataSource(requestHelper: ApiRequestHelper) =
        MenuApiDataSource(requestHelper)

    @Provides
    @Reusable
    fun provideRemoteDataSource(requestHelper: RequestHelper) =
        MenuRemoteDataSource(requestHelper)
}
