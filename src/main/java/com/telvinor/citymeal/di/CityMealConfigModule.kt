package com.telvinor.citymeal.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.citymeal.common.BigDecimalTransform
import com.telvinor.citymeal.common.FormBodyInterceptor
import com.telvinor.citymeal.common.IntegerTransform
import com.telvinor.citymeal.configuration.ApiConfiguration
import com.telvinor.citymeal.service.IdealBanksService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.math.BigDecimal
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.transform.RegistryMatcher
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/** The legacy web service's client: form bodies get the app's version fields, replies are read as XML. */
@Module
object CityMealConfigModule {
    /** Bodies are logged in debug builds only. */
    @Provides
    @Reusable
    fun providesLoggingInterceptor(configuration: TakeawayConfiguration): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (configuration.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Reusable
    fun providesOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, formBodyInterceptor: FormBodyInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(formBodyInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    @Provides
    @Reusable
    fun providesRetrofit(okHttpClient: OkHttpClient, apiConfiguration: ApiConfiguration): Retrofit {
        val matcher = RegistryMatcher().apply {
            bind(BigDecimal::class.java, BigDecimalTransform::class.java)
            bind(Int::class.javaObjectType, IntegerTransform::class.java)
            bind(Int::class.javaPrimitiveType, IntegerTransform::class.java)
        }
        return Retrofit.Builder()
            .baseUrl(apiConfiguration.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister(matcher)))
            .build()
    }

    @Provides
    @Reusable
    fun providesIdealBanksService(retrofit: Retrofit): IdealBanksService = retrofit.create(IdealBanksService::class.java)
}
