/*
 * Provides the app's JSON parser, Retrofit instance and four request helpers as singletons for the
 * root graph. Each helper is constructed from the same TakeawayConfiguration bound by
 * ApplicationModule, so they all read one shared configuration. ConfigModule consumes the Fastly
 * helper and UserModule the plain RequestHelper.
 */
package com.telvinor.android.newarch.di.modules.app

import com.google.gson.Gson
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.service.api.ApiRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder().build()
    }

    @Provides
    @Singleton
    fun provideRequestHelper(configuration: TakeawayConfiguration): RequestHelper {
        return RequestHelper(configuration)
    }

    @Provides
    @Singleton
    fun provideFastlyRequestHelper(configuration: TakeawayConfiguration): FastlyRequestHelper {
        return FastlyRequestHelper(configuration)
    }

    @Provides
    @Singleton
    fun provideApiRequestHelper(configuration: TakeawayConfiguration): ApiRequestHelper {
        return ApiRequestHelper(configuration)
    }

    @Provides
    @Singleton
    fun provideLocationRequestHelper(configuration: TakeawayConfiguration): GoogleRequestHelper {
        return GoogleRequestHelper(configuration)
    }
}
