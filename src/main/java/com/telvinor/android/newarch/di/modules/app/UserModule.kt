/*
 * Builds the user address repository as a singleton over a remote data source, which in turn is
 * created from NetworkModule's shared RequestHelper.
 */
package com.telvinor.android.newarch.di.modules.app

import com.telvinor.android.repositories.addresses.UserAddressRepository
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserModule {

    @Provides
    @Singleton
    fun provideUserAddressRepository(dataSource: UserAddressRemoteDataSource): UserAddressRepository {
        return UserAddressRepository(dataSource)
    }

    @Provides
    @Singleton
    fun provideRemoteDataSouce(requestHelper: RequestHelper): UserAddressRemoteDataSource {
        return UserAddressRemoteDataSource(requestHelper)
    }
}
