package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.webkit.CookieManager
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.renvalio.analytics.network.SessionIdHeaderInterceptor
import com.renvalio.authorization.api.kong.service.TelriLixService
import com.renvalio.di.GetCommonCacheUseCase
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.test.FakeConversationNetworkInterceptor
import com.renvalio.kirk.Kirk
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import time.CurrentTimeProvider
import kongparams.DefaultTelriLixRequestParams
import kongparams.TelriLixRequestParams
import kongparams.TestTelriLixRequestParams
import kongmapper.TelriLixResponseMapper
import converters.BaseConverterFactory
import optional.Optional
import formats.JsonFormat
import app.crashlog.CrashLogger
import network.AnnotatedConverterFactory
import network.AnonymousAuthInterceptor
import network.ClientTokenProvider
import network.ConsentedPersonalisationAuthInterceptor
import network.ConversationNetworkInterceptor
import network.ConverterFactories
import network.DefaultInterceptor
import network.JsonBody
import network.LogIntoAnalyticsInterceptor
import network.LogstashInterceptor
import network.RestApiHeadersInterceptor
import network.SystemTrustManagers
import network.TlsSocketFactory
import network.UserAgentInterceptor
import network.UserAuthInterceptor
import locale.AppLocaleManager
import networkerrors.NetworkErrorResponseMapper
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import connectivity.ConnectivityChecker
import cookies.WebViewCookieJar
import app.preferences.AppPreferences
import dispatchers.CoroutineDispatchers
import adapters.AdapterFactories
import resultadapters.ResultAdapterFactories
import functional.attempt
import telrilix.KongClientTokenProvider
import telrilix.TelriLixServiceClient
import auth.AuthStateProvider
import serialization.GsonFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Applied in seconds to the connect, read and write timeouts of the base client, so each phase
 * gets up to 20 s.
 */
private const val TIMEOUT: Long = 20

private const val KONG_RETROFIT = "KongRetrofit"

class NetworkModule {

    internal fun provideTelriLixService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit,
    ): TelriLixService {
        // Reuses the shared Retrofit's client, converters and adapters, swapping only the base URL
        // for the Kong one.
        return retrofit
            .newBuilder()
            .baseUrl(appConfiguration.apiSettings().kongBaseUrl())
            .build()
            .create(TelriLixService::class.java)
    }

    internal fun provideOkHttp3Downloader(
        client: OkHttpClient,
    ): OkHttp3Downloader {
        return OkHttp3Downloader(client)
    }

    internal fun providePicasso(application: Application, downloader: OkHttp3Downloader): Picasso {
        return Picasso.Builder(application)
            .downloader(downloader)
            .indicatorsEnabled(false)
            .loggingEnabled(false)
            .build()
    }

    /**
     * An empty Optional means the platform trust manager could not be obtained. The base client
     * then keeps OkHttp's default TLS setup.
     */
    internal fun provideX509TrustManager(): Optional<X509TrustManager> {
        val manager: X509TrustManager? = try {
            SystemTrustManagers.provide()
        } catch (ignore: NoSuchAlgorithmException) {
            null
        } catch (ignore: KeyStoreException) {
            null
        }
        return Optional.ofNullable(manager)
    }

    internal fun provideTLSSocketFactory(
        trustManager: Optional<X509TrustManager>,
    ): Optional<TlsSocketFactory> {
        // Stays empty when there is no trust manager or the TLS context fails to build. Both
        // Optionals must be present before the base client applies them.
        return Optional.ofNullable(try {
            if (trustManager.isPresent) {
                TlsSocketFactory(trustManager.get())
            } else {
                null
            }
        } catch (ignore: NoSuchAlgorithmException) {
            null
        } catch (ignore: KeyManagementException) {
            null
        })
    }

    internal fun providesRetrofit(
        okHttpClient: OkHttpClient,
        annotatedConverterFactory: AnnotatedConverterFactory,
        appConfiguration: AppConfiguration,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appConfiguration.apiSettings().baseUrl())
            .client(okHttpClient)
            .addConverterFactory(BaseConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(ConverterFactories.create(JsonFormat.default()))
            .addCallAdapterFactory(AdapterFactories.create())
            .addCallAdapterFactory(ResultAdapterFactories.create())
            .build()
    }

    /**
     * Application interceptors run in the order added, so user auth runs before consented
     * personalisation and anonymous auth on each request. The conversation interceptor is a
     * network interceptor, so it sees the request as it goes on the wire, after redirects and
     * cache.
     */
    fun providesRetrofitOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor,
        consentedPersonalisationAuthInterceptor: ConsentedPersonalisationAuthInterceptor,
        userAuthInterceptor: UserAuthInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor,
    ): OkHttpClient {
        return baseOkHttpClient.newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .addInterceptor(userAuthInterceptor)
            .addInterceptor(consentedPersonalisationAuthInterceptor)
            .addInterceptor(anonymousAuthInterceptor)
            .addNetworkInterceptor(conversationNetworkInterceptor)
            .build()
    }

    /**
     * Carries no user or consented-personalisation auth, only headers and anonymous auth. It is
     * meant for calls made before a user token exists.
     */
    @AuthRetrofit
    fun providesAuthRetrofitOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor,
        annotatedConverterFactory: AnnotatedConverterFactory,
        appConfiguration: AppConfiguration,
    ): Retrofit {
        val client = baseOkHttpClient.newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .addInterceptor(anonymousAuthInterceptor)
            .addNetworkInterceptor(conversationNetworkInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(appConfiguration.apiSettings().baseUrl())
            .client(client)
            .addConverterFactory(BaseConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(ConverterFactories.create(JsonFormat.default()))
            .addCallAdapterFactory(AdapterFactories.create())
            .build()
    }

    /**
     * Bodies annotated with JsonBody use kotlinx serialization. Everything else falls back to the
     * Gson converter given to build.
     */
    internal fun providesAnnotatedConverterFactory(
        gson: Gson,
        kotlinJson: Json,
    ): AnnotatedConverterFactory {
        return AnnotatedConverterFactory.Builder()
            .addConverter(JsonBody::class, kotlinJson.asConverterFactory("application/json".toMediaType()))
            .build(gson)
    }

    /**
     * Only REST headers are added, with no auth interceptors. Adding AnonymousAuthInterceptor here
     * could recurse, because that interceptor depends on the Kong token client.
     */
    fun providesKongOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        restApiHeadersInterceptor: RestApiHeadersInterceptor,
    ): OkHttpClient {
        return baseOkHttpClient.newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .build()
    }

    /**
     * Uses plain Gson conversion rather than AnnotatedConverterFactory, and adds no
     * ResultAdapterFactories.
     */
    internal fun providesKongRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        appConfiguration: AppConfiguration,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appConfiguration.apiSettings().baseUrl())
            .client(okHttpClient)
            .addConverterFactory(BaseConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ConverterFactories.create(JsonFormat.default()))
            .addCallAdapterFactory(AdapterFactories.create())
            .build()
    }

    fun providesTelriLixRequestParams(
        appConfiguration: AppConfiguration,
        appComponentConfig: AppComponentConfig,
    ): TelriLixRequestParams {
        // UI tests get fixed test params instead of values read from configuration.
        return if (appComponentConfig.isRunningUiTest()) {
            TestTelriLixRequestParams()
        } else {
            DefaultTelriLixRequestParams(appConfiguration)
        }
    }

    fun providesTelriLixServiceClient(
        telriLixService: TelriLixService,
        telriLixRequestParams: TelriLixRequestParams,
        crashLogger: CrashLogger,
        coroutineDispatchers: CoroutineDispatchers,
    ): TelriLixServiceClient = TelriLixServiceClient(
        telriLixService,
        telriLixRequestParams,
        TelriLixResponseMapper(),
        crashLogger,
        coroutineDispatchers,
    )

    /**
     * UI tests get ClientTokenProvider.NoOp, so no Kong token request is made.
     */
    fun providesClientTokenProvider(
        connectivityChecker: ConnectivityChecker,
        telriLixServiceClient: TelriLixServiceClient,
        appComponentConfig: AppComponentConfig,
        renvaLioPreferences: AppPreferences,
        crashLogger: CrashLogger,
        timeProvider: CurrentTimeProvider,
    ): ClientTokenProvider {
        return if (appComponentConfig.isRunningUiTest()) {
            ClientTokenProvider.NoOp
        } else {
            KongClientTokenProvider(
                connectivityChecker,
                renvaLioPreferences,
                timeProvider,
                telriLixServiceClient,
                crashLogger,
            )
        }
    }

    internal fun providesDefaultHeadersInterceptor(
        preferences: SharedPreferences,
        appConfiguration: AppConfiguration,
        countryCode: CountryCode,
        appLocaleManager: AppLocaleManager,
    ): RestApiHeadersInterceptor =
        RestApiHeadersInterceptor(preferences, appConfiguration, countryCode, appLocaleManager)

    internal fun providesAnonymousAuthInterceptor(
        clientTokenProvider: ClientTokenProvider,
    ): AnonymousAuthInterceptor {
        return AnonymousAuthInterceptor(clientTokenProvider)
    }

    internal fun providesUserAuthInterceptor(authStateProvider: AuthStateProvider) =
        UserAuthInterceptor(authStateProvider)

    internal fun providesLogstashInterceptor(
        kirk: Kirk,
        connectivityManager: ConnectivityManager,
        networkErrorResponseMapper: NetworkErrorResponseMapper,
    ): LogstashInterceptor = LogstashInterceptor(kirk, connectivityManager, networkErrorResponseMapper)

    internal fun providesUserAgentInterceptor(
        appInfo: AppInfo,
    ): UserAgentInterceptor = UserAgentInterceptor(appInfo)

    /**
     * The cast assumes CONNECTIVITY_SERVICE returns a ConnectivityManager. Otherwise it throws
     * ClassCastException at injection time.
     */
    internal fun providesConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * BODY level logs full request and response bodies and headers, including auth tokens,
     * wherever this interceptor is added.
     */
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    internal fun providesCommonCache(
        getCommonCacheUseCase: GetCommonCacheUseCase,
    ): Cache = getCommonCacheUseCase.invoke()

    /**
     * cache may be null; the client then runs without an HTTP cache.
     */
    fun providesBaseOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        logstashInterceptor: LogstashInterceptor,
        defaultInterceptor: DefaultInterceptor,
        sessionIdHeaderInterceptor: SessionIdHeaderInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        logIntoAnalyticsInterceptor: LogIntoAnalyticsInterceptor,
        cache: Cache?,
        trustManager: Optional<X509TrustManager>,
        tlsSocketFactory: Optional<TlsSocketFactory>,
        crashLogger: CrashLogger,
    ): OkHttpClient {
        // CookieManager.getInstance can throw, for example when WebView is unavailable. It is
        // wrapped in attempt and resolved lazily, so the failure reaches the cookie jar instead of
        // breaking client construction.
        val cookieJar = WebViewCookieJar(
            crashLogger,
            {
                attempt { CookieManager.getInstance() }
            },
        )
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
        // The custom socket factory is set only when both parts exist. OkHttp needs the factory
        // paired with its matching trust manager.
        if (trustManager.isPresent && tlsSocketFactory.isPresent) {
            httpClient.sslSocketFactory(
                tlsSocketFactory.get(),
                trustManager.get(),
            )
        }
        cache?.let(httpClient::cache)
        // Order matters: the user agent is set before logging and analytics interceptors run, so
        // they see the final request.
        httpClient
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(logstashInterceptor)
            .addInterceptor(defaultInterceptor)
            .addInterceptor(sessionIdHeaderInterceptor)
            .addInterceptor(logIntoAnalyticsInterceptor)
        // Every other client derives from this one through newBuilder, so they share its
        // connection pool, cache and these interceptors.
        return httpClient.build()
    }

    internal fun providesConversationNetworkInterceptor(
        appComponentConfig: AppComponentConfig,
    ): ConversationNetworkInterceptor {
        return if (appComponentConfig.isRunningUiTest()) {
            FakeConversationNetworkInterceptor
        } else {
            ConversationNetworkInterceptor()
        }
    }

    /**
     * ignoreUnknownKeys tolerates new server fields. coerceInputValues turns null or unknown enum
     * values into property defaults instead of failing.
     */
    internal fun providesKotlinJsonSerializer(): Json {
        return Json {
            ignoreUnknownKeys = true

            coerceInputValues = true
        }
    }

    /**
     * UPPER_CAMEL_CASE maps a Kotlin field such as orderId to the JSON key "OrderId".
     */
    internal fun providesGson(): Gson =
        GsonFactory.create(GsonBuilder()).setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
}
