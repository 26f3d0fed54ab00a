/*
 * Tells Dagger how to build the restaurant, restaurant-list and hygiene-rating data layers. The
 * abstract functions map implementation classes onto the types callers inject. The companion
 * object builds data sources by hand from helpers already in the graph. The hygiene-rating service
 * is assembled from the configured base URL, an HTTP client factory and a fixed list of
 * interceptors.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.HeaderInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class RestaurantModule {

    @Reusable
    @Binds
    abstract fun bindRestaurantListRepository(restaurantListRepository: RestaurantListRepositoryImpl): RestaurantListRepository

    @Reusable
    @Binds
    abstract fun bindRestaurantRepository(restaurantRepository: RestaurantRepositoryImpl): RestaurantRepository

    /**
     * The Dagger key includes both type arguments, so a consumer must ask for BffBaseRepository
     * with exactly HygieneRatingRequestParameters and HygieneRatingDataModel; any other pairing
     * does not resolve to HygieneRatingRepository.
     */
    @Reusable
    @Binds
    abstract fun bindHygieneRatingRepository(hygieneRatingRepository: HygieneRatingRepository): BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel>

    /**
     * Marked as a module itself so Dagger can call these provider functions without needing an
     * instance of the abstract class.
     */
    @Module
    companion object {

        @Reusable
        @Provides
        fun provideRestaurantListRemoteDataSource(
            requestHelper: RequestHelper,
            converter: RestaurantListItemLegacyConverter
        ): RestaurantListRemoteDataSource {
            return RestaurantListRemoteDataSource(requestHelper, converter = converter)
        }

        @Reusable
        @Provides
        fun provideRestaurantListMemoryDataSource(): RestaurantListLocalDataSource {
            // Built with no arguments, so nothing from the graph reaches it; since @Reusable does
            // not guarantee one instance, two consumers may hold separate copies.
            return RestaurantListLocalDataSource()
        }

        @Reusable
        @Provides
        fun provideMenuHeaderUrlLocalDataSource(): MenuHeaderUrlLocalDataSource {
            return MenuHeaderUrlLocalDataSource()
        }

        @Reusable
        @Provides
        fun provideRestaurantRemoteDataSource(
            requestHelper: FastlyRequestHelper
        ): RestaurantRemoteDataSource {
            // Takes the FastlyRequestHelper rather than the RequestHelper given to the list data
            // source, so the two restaurant data sources are wired to different request helpers.
            return RestaurantRemoteDataSource(requestHelper)
        }

        @Reusable
        @Provides
        fun provideHygieneRatingService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): HygieneRatingService {
            // A new BaseRemoteDataSource and HttpClientBuilderFactory are made on every call,
            // which happens whenever Dagger does not reuse an earlier service. The interceptors
            // reach buildService in the order listed. The cache interceptor gets an EXPIRES policy
            // whose expiry is taken only from bffDefaultCacheExpire.
            return BaseRemoteDataSource(
                baseUrl = takeawayConfiguration.bffBaseUrl,
                httpClientFactory = HttpClientBuilderFactory(context = context)
            ).buildService(
                HygieneRatingService::class.java,
                interceptors = listOf(
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    HeaderInterceptor(takeawayConfiguration),
                    CachePolicyInterceptor(
                        cachePolicy = CachePolicy(
                            type = CachePolicy.Type.EXPIRES,
                            expires = takeawayConfiguration.bffDefaultCacheExpire
                        )
                    )
                )
            )
        }
    }
}
