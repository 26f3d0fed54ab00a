package com.telvinor.android.repositories.bff.datasource

import okhttp3.Interceptor

/** Builds the Retrofit services of the BFF backend. */
interface RemoteDataSource {
    /**
     * @param enableAuthentication whether a 401 answer refreshes the token and retries the request
     * @param interceptors added to the service's HTTP client
     */
    fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean = false,
        interceptors: List<Interceptor> = emptyList()
    ): Service
}
