/*
 * Binds the menu, menu rules and additives/allergens repositories to their implementations and
 * builds the menu rules HTTP service. The service is built like the delivery area one, except that
 * its cache expiry is a fixed constant instead of the configuration default.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.MenuRepositoryImpl
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class MenuModule {

    @Reusable
    @Binds
    abstract fun bindMenuRulesRepository(
        menuRulesRepository: MenuRulesRepositoryImpl
    ): MenuRulesRepository

    @Reusable
    @Binds
    abstract fun bindMenuRepository(
        menuRepository: MenuRepositoryImpl
    ): MenuRepository

    @Reusable
    @Binds
    abstract fun bindAdditivesAllergensRepository(
        repository: AdditivesAllergensRepositoryImpl
    ): AdditivesAllergensRepository

    companion object {

        // 8 hours
        private const val CACHE_EXPIRE_TIME = 8 * 60 * 60 * 1000L

        /**
         * Built on bffBaseUrl with a client factory from the injected Context. The interceptor
         * list puts logging first, rate limiting second and an EXPIRES cache policy of
         * CACHE_EXPIRE_TIME last.
         */
        @Reusable
        @Provides
        fun provideMenuRulesService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): MenuRulesService =
            BaseRemoteDataSource(
                baseUrl = takeawayConfiguration.bffBaseUrl,
                httpClientFactory = HttpClientBuilderFactory(context = context)
            ).buildService(
                MenuRulesService::class.java,
                interceptors = listOf(
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    CachePolicyInterceptor(
                        CachePolicy(
                            type = CachePolicy.Type.EXPIRES,
                            expires = CACHE_EXPIRE_TIME
                        )
                    )
                )
            )
    }
}
