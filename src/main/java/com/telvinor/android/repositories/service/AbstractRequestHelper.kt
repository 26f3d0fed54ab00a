/*
 * Base class for helpers that build Retrofit clients. A subclass supplies addHeaders, and the
 * interceptor property wraps it in an OkHttp Interceptor. The subclass then passes that
 * interceptor, with a base URL and a converter factory, to createRetrofitInstance, which puts
 * everything into one Retrofit instance.
 */
package com.telvinor.android.repositories.service

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

abstract class AbstractRequestHelper(val takeawayConfiguration: TakeawayConfiguration) {

    /**
     * generic function to create a retrofit service object
     * @param baseUrl base Url of the service
     */
    protected fun createRetrofitInstance(
        baseUrl: String,
        baseInterceptor: Interceptor,
        converterFactory: Converter.Factory
    ): Retrofit {
        // Both RxJava and coroutine call adapters are registered, and Retrofit uses the first
        // factory that accepts a service method's return type, so Rx types and coroutine types can
        // share this instance.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseInterceptor))
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit
    }

    /**
     * The interceptor passed in is added first, so it runs before the logging interceptor, and the
     * logged requests already carry any headers it adds.
     */
    protected fun getOkHttpClient(interceptor: Interceptor): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()

        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(loggingInterceptor)
            .build()

        return client
    }

    /**
     * The getter builds a new Interceptor object on every access, and each request it handles is
     * delegated to the subclass's addHeaders.
     */
    protected val interceptor: Interceptor
        get() = try {
            object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    return addHeaders(chain)
                }
            }
        } catch (e: IOException) {
            object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    return Response.Builder().code(INTERNAL_ERROR_CODE).build()
                }
            }
        }

    /**
     * Implementations must call chain.proceed themselves and return its Response, because the
     * interceptor returns whatever this method gives back.
     */
    @Throws(IOException::class)
    protected abstract fun addHeaders(chain: Interceptor.Chain): Response

    companion object {
        const val INTERNAL_ERROR_CODE = 500
    }
}
