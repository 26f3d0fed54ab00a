/*
 * Binds the request helpers under the AbstractRequestHelper type and the server time repository
 * under its interface. All are scoped @Singleton, so each binding is created once per scoped
 * component.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.service.api.ApiRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class NetworkModule {

    @Singleton
    @Binds
    abstract fun bindRequestHelper(requestHelper: RequestHelper): AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindFastlyRequestHelper(fastlyRequestHelper: FastlyRequestHelper): AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindApiRequestHelper(apiRequestHelper: ApiRequestHelper): AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindLocationRequestHelper(googleRequestHelper: GoogleRequestHelper): AbstractRequestHelper

    /**
     * Callers inject ServerTimeRepository and receive the single ServerTimeRepositoryImpl held by
     * the scoped component.
     */
    @Singleton
    @Binds
    abstract fun bindServerTimeRepository(serverTimeRepository: ServerTimeRepositoryImpl): ServerTimeRepository
}
