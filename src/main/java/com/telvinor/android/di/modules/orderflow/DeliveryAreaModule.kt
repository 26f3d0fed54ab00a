/*
 * Builds the delivery area HTTP service against the configured bffBaseUrl and binds the delivery
 * area repository interface to its implementation. The service comes from the shared remote data
 * source builder, with an HTTP client factory created from the injected Context. Its interceptors
 * handle logging, rate limiting and response cache policy.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.deliveryarea.DeliveryAreaRepositoryImpl
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class DeliveryAreaModule {

    companion object {

        /**
         * The return type is inferred from buildService. Interceptors are passed in list order:
         * logging, then rate limiting, then an EXPIRES cache policy. The expiry comes from the
         * configuration's bffDefaultCacheExpire rather than a fixed constant, so changing that
         * setting changes how long delivery area responses count as fresh.
         */
        @Provides
        @Reusable
        fun provideDeliveryAreaService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ) = BaseRemoteDataSource(
            baseUrl = takeawayConfiguration.bffBaseUrl,
            httpClientFactory = HttpClientBuilderFactory(context = context),
        ).buildService(
            DeliveryAreaService::class.java,
            interceptors = listOf(
                LoggingInterceptor(),
                RateLimitInterceptor(),
                CachePolicyInterceptor(
                    CachePolicy(
                        type = CachePolicy.Type.EXPIRES,
                        expires = takeawayConfiguration.bffDefaultCacheExpire
                    )
                )
            )
        )
    }

    @Reusable
    @Binds
    abstract fun bindDeliveryAreaRepository(deliveryAreaRepository: DeliveryAreaRepositoryImpl): DeliveryAreaRepository
}
