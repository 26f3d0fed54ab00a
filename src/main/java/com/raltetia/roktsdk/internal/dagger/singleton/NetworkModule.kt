/*
 * Builds the Retrofit-backed RoktAPI from the shared OkHttp client and base URL by delegating to
 * NetworkModuleBuilder.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient

class NetworkModule {
    fun provideRoktApi(
        okHttpClient: OkHttpClient,
        baseUrl: String,
    ): RoktAPI = NetworkModuleBuilder.createRoktApi(okHttpClient, baseUrl)
}
