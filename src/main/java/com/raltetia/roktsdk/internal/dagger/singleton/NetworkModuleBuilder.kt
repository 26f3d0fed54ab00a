/*
 * Builds a Retrofit instance over the given client with one call adapter and one converter, and
 * returns its RoktAPI implementation.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import b91.g_2
import c91.a_2
import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object NetworkModuleBuilder {
    /**
     * Retrofit's baseUrl throws IllegalArgumentException if the URL has a path not ending in a
     * slash.
     */
    fun createRoktApi(okHttpClient: OkHttpClient, baseUrl: String): RoktAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(g_2.d())
        .addConverterFactory(a_2.f())
        .build()
        .create(RoktAPI::class.java)
}
