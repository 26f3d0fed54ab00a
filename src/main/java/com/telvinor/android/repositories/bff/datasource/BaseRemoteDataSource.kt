package com.telvinor.android.repositories.bff.datasource

import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.authenticators.JwtAuthenticator
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base class for any Remote based Repository which enables Token refreshing
 * If the request fails with HTTP 401, then it will try to refresh the token and relaunch the request
 */
class BaseRemoteDataSource @Inject constructor(
    private val baseUrl: String,
    private val httpClientFactory: HttpClientBuilderFactory
) : RemoteDataSource {

    /**
     * Function for creating a Retrofit service
     *
     * @param service Generic [Service] class implementation
     * @param enableAuthentication boolean for enabling or not authentication based on the Token
     * @param interceptors List of [Interceptor] if any when creating any service
     */
    override fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean,
        interceptors: List<Interceptor>
    ): Service {

        // The HTTP client is built anew for each service, so every service has its own
        // interceptors and authenticator.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(interceptors, enableAuthentication, httpClientFactory))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    /**
     * With the defaults, the client has no interceptors and no authenticator.
     */
    private fun getRetrofitClient(
        interceptors: List<Interceptor> = emptyList(),
        enableAuthentication: Boolean = false,
        httpClientFactory: HttpClientBuilderFactory
    ): OkHttpClient {

        val builder: OkHttpClient.Builder = httpClientFactory.create(interceptors)

        // Without an authenticator, a 401 response reaches the caller unchanged.
        if (enableAuthentication) {
            // refreshes the token when a request is rejected as unauthenticated
            builder.authenticator(getAuthenticator())
        }

        return builder.build()
    }

    private fun getAuthenticator(): JwtAuthenticator {
        // Each authenticated client gets its own authenticator and token service.
        return JwtAuthenticator(buildTokenService(baseUrl, httpClientFactory))
    }

    /**
     * The token service uses a client without an authenticator, so a 401 from the refresh call
     * cannot start another refresh. It also gets no extra interceptors.
     */
    private fun buildTokenService(baseUrl: String, httpClientFactory: HttpClientBuilderFactory): TokenRefreshService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(httpClientFactory = httpClientFactory))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenRefreshService::class.java)
    }
}
