/*
 * Supplies the HTTP stack behind the BFF data sources. It builds a cache-enabled OkHttpClient with
 * header, logging and cache-policy interceptors, then a Gson-based Retrofit on
 * configuration.bffBaseUrl, and creates each service interface from that Retrofit. The assistant
 * service differs: it copies the shared Retrofit, switches the base URL and uses a client that
 * also carries JwtAuthenticator. Every provider is @Reusable, so Dagger may hand out a cached
 * instance but does not promise exactly one.
 */
package com.telvinor.android.bff.di

import android.content.Context
import com.telvinor.android.bff.assistant.service.AssistantContentService
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator
import com.telvinor.android.bff.common.configuration.ApiConfiguration
import com.telvinor.android.bff.common.factories.HttpClientFactory
import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor
import com.telvinor.android.bff.payment.service.PaymentMethodsService
import com.telvinor.android.bff.search.service.SearchService
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.bff.token.service.TokenRefreshService
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object BffConfigModule {
    /**
     * The assistant service uses this fixed base URL instead of configuration.bffBaseUrl, unless the system property
     * [ASSISTANT_BASE_URL_PROPERTY] names another (a server on this machine).
     */
    private const val assistantBaseUrl = "https://assistant-api.service.example/api/v2/"
    /**
     * Read with System.getProperty each time the assistant service is provided, so it must be set
     * before that provider first runs.
     */
    const val ASSISTANT_BASE_URL_PROPERTY = "telvinor.assistant.baseUrl"

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so bffBaseUrl must end with one.
     */
    @Provides
    @Reusable
    fun providesRetrofit(
        configuration: TakeawayConfiguration,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .baseUrl(configuration.bffBaseUrl)
            .build()

    @Provides
    @Reusable
    fun providesCacheEnabledOkHttpClient(
        context: Context,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        cachePolicyInterceptor: CachePolicyInterceptor
    ): OkHttpClient {
        // Turns caching on for this client. HttpClientFactory receives the flag together with the
        // context.
        val configuration = ApiConfiguration(
            cache = ApiConfiguration.Cache(true)
        )
        // The interceptors are handed over in this order: header, logging, cache policy.
        return HttpClientFactory(configuration, context).create(
            listOf(
                headerInterceptor,
                loggingInterceptor,
                cachePolicyInterceptor
            )
        ).build()
    }

    @Provides
    @Reusable
    @Named("authenticateOkHttpClient")
    fun provideAuthenticateOkHttpClient(okHttpClient: OkHttpClient, jwtAuthenticator: JwtAuthenticator): OkHttpClient =
        okHttpClient.newBuilder().authenticator(jwtAuthenticator).build()

    @Provides
    @Reusable
    fun providesGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Reusable
    fun providesLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Provides
    @Reusable
    fun providesHeaderInterceptor(configuration: TakeawayConfiguration) = HeaderInterceptor(configuration)

    @Provides
    @Reusable
    fun provideHttpClientFactory(context: Context) = HttpClientFactory(context = context)

    @Provides
    @Reusable
    fun providesCyleRexService(retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    @Reusable
    fun providesTokenRefreshService(retrofit: Retrofit): TokenRefreshService {
        return retrofit.create(TokenRefreshService::class.java)
    }

    @Provides
    @Reusable
    fun providesTokenExchangeService(retrofit: Retrofit): TokenExchangeService {
        return retrofit.create(TokenExchangeService::class.java)
    }

    @Provides
    @Reusable
    fun providePaymentsService(retrofit: Retrofit): PaymentMethodsService {
        return retrofit.create(PaymentMethodsService::class.java)
    }

    @Provides
    @Reusable
    fun providesAssistantContentService(
        retrofit: Retrofit,
        @Named("authenticateOkHttpClient") okHttpClient: OkHttpClient
    ): AssistantContentService {
        // newBuilder keeps the Gson converter, while baseUrl and client override the shared ones.
        // The system property wins when it is set, and the fixed assistantBaseUrl applies
        // otherwise.
        return retrofit
            .newBuilder()
            .baseUrl(System.getProperty(ASSISTANT_BASE_URL_PROPERTY) ?: assistantBaseUrl)
            .client(okHttpClient)
            .build()
            .create(AssistantContentService::class.java)
    }
}
