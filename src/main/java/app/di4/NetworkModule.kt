/*
 * Wires the app's HTTP stack. One base OkHttpClient carries timeouts, cookies, optional TLS, cache
 * and the logging, user-agent and session interceptors. Every other client or Retrofit is derived
 * from it through newBuilder, which keeps the base interceptors first and appends more. The
 * unqualified Retrofit and the "Consented" client add auth and experiment interceptors. "RestApi"
 * adds only Accept headers and feeds the Gson-based "ConfigSource" Retrofit. "RemoteConfigSource"
 * uses the bare base client and backs TelriLixService. That service feeds TelriLixServiceClient
 * and then ClientTokenProvider, which AnonymousAuthInterceptor consumes, so the token chain never
 * depends on the auth interceptors it serves.
 */
package app.di4

import analytics.session.SessionIdHeaderInterceptor
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.webkit.CookieManager
import app.adapters.ConverterFactories
import app.analytics2.AnalyticsListener
import app.analytics2.OptionalTrackingManager
import app.analytics8.SnowplowTrackerFactory
import app.auth3.AuthProvider
import app.auth3.KongAuthProvider
import app.auth3.NoOpAuthProvider
import auth.AuthStateProvider
import app.calls.CallAdapterFactories
import app.conversation.NoOpConversationNetworkInterceptor
import app.converter.DefaultConverterFactory
import app.cookiejar.CookieManagerBackedCookieJar
import app.crashlog.CrashLogger
import app.datetime.Clock2
import app.di3.HttpCacheFactory
import app.experiments.AcceptHeadersInterceptor
import app.experiments.AnnotationConverterFactory
import app.experiments.AnonymousAuthInterceptor
import app.experiments.ApplicationInfoInterceptor
import app.experiments.ClientTokenProvider
import app.experiments.ConsentedPersonalisationAuthInterceptor
import app.experiments.ConversationNetworkInterceptor
import app.experiments.ExperimentHeaderInterceptor
import app.experiments.ExperimentInterceptor
import app.experiments.ExperimentSplitter
import app.experiments.ExperimentStore
import app.experiments.LoggingInterceptor
import app.experiments.NetworkLogInterceptor
import app.experiments.SystemTrustManager
import app.experiments.TlsSocketFactory
import app.experiments.Tracked
import app.experiments.loggingAnnotationOrNull
import app.factory.first.SnowplowSessionIdFlag
import app.experiments.UserAgentInterceptor
import app.experiments.UserAuthInterceptor
import app.feature.FeatureToggle
import app.feature.isSafeEnabled
import featureflags.FeatureFlagManager
import javax.inject.Named
import javax.inject.Provider as OptionalProvider
import app.json.GsonFactory
import app.network.error2.NetworkErrorResponseMapper
import app.network.serialization.asConverterFactory
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.tokenmapper.TelriLixDomainMapper
import app.util.optional.Optional
import app.util3.NetworkStatus
import appconfig.AppComponentConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvalio.authorization.api.kong.service.TelriLixService
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import coroutines.DefaultCoroutineContexts
import dagger.Module
import dagger.Provides
import experiments.api.RefreshExperimentsInterceptor
import kirk.logging.Kirk
import telrilix.GlobalTelriLixProvider
import telrilix.TelriLixServiceClient
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

@Module
internal class NetworkModule {

    @Provides
    @ApplicationScope
    fun providesSessionIdHeaderInterceptor(
        snowplowFactory: SnowplowTrackerFactory,
        @SessionIdInterceptorFeatureFlagQualifier
        sessionIdInterceptorFeature: OptionalProvider<FeatureToggle>,
        optionalTrackingManager: OptionalProvider<OptionalTrackingManager>
    ): SessionIdHeaderInterceptor {
        // The lambda calls Provider.get() each time it runs, so the toggle is resolved per check
        // rather than once at construction. The flag provider is unscoped, so each get() builds a
        // fresh SnowplowSessionIdFlag.
        return SessionIdHeaderInterceptor(
            snowplowFactory,
            optionalTrackingManager,
            isFeatureEnabled = { sessionIdInterceptorFeature.get().isSafeEnabled() }
        )
    }

    /**
     * Unscoped on purpose, to pair with the per-call get() above; the qualifier keeps this
     * FeatureToggle separate from any other FeatureToggle binding.
     */
    @Provides
    @SessionIdInterceptorFeatureFlagQualifier
    fun provideSessionIdInterceptorFeature(factory: FeatureToggle.FeatureFlagFactory): FeatureToggle =
        SnowplowSessionIdFlag(factory)

    /**
     * The interceptor is handed an extractor rather than a fixed annotation;
     * loggingAnnotationOrNull decides, per item, what it logs into the AnalyticsListener chosen in
     * AnalyticsModule.
     */
    @Provides
    @ApplicationScope
    fun provideLogIntoAnalyticsInterceptor(eventLogger: AnalyticsListener): LoggingInterceptor =
        LoggingInterceptor(eventLogger) { it.loggingAnnotationOrNull }

    @Provides
    @ApplicationScope
    fun provideUserAgentInterceptor(appInfo: AppInfo): UserAgentInterceptor =
        UserAgentInterceptor(appInfo)

    @Provides
    @ApplicationScope
    fun provideAuthStateInterceptor(authStateProvider: AuthStateProvider): UserAuthInterceptor =
        UserAuthInterceptor(authStateProvider)

    @Provides
    @ApplicationScope
    fun provideTelriLixService(
        appConfiguration: AppConfiguration,
        @Named("RemoteConfigSource") retrofit: Retrofit
    ): TelriLixService {
        // Reuses the annotated-converter Retrofit (the base client, without the token interceptors
        // that themselves need this service) and only swaps the base URL for the Kong endpoint.
        return retrofit
            .newBuilder()
            .baseUrl(appConfiguration.networkUrls.kongUrl)
            .build()
            .create(TelriLixService::class.java)
    }

    /**
     * Wraps the base OkHttpClient, so image downloads share its cache, cookie jar, TLS setup and
     * the base interceptors.
     */
    @Provides
    @ApplicationScope
    fun providePicassoDownloader(client: OkHttpClient) = OkHttp3Downloader(client)

    /**
     * Debug indicators and Picasso's own logging are off; request logging still happens through
     * the shared OkHttpClient's interceptors.
     */
    @Provides
    @ApplicationScope
    fun providePicasso(application: Application, downloader: OkHttp3Downloader): Picasso =
        Picasso.Builder(application)
            .downloader(downloader)
            .indicatorsEnabled(false)
            .loggingEnabled(false)
            .build()

    @Provides
    @ApplicationScope
    fun provideTlsSocketFactory(trustManager: Optional<X509TrustManager>): Optional<TlsSocketFactory> {
        // The result is empty in two cases: when no trust manager was obtained, or when building
        // the TLS socket factory throws one of the two caught security exceptions. In both,
        // provideOkHttpClient leaves OkHttp on its platform default.
        val factory = try {
            when {
                trustManager.isPresent -> TlsSocketFactory(trustManager.get())
                else -> null
            }
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: KeyManagementException) {
            null
        }
        return Optional.ofNullable(factory)
    }

    /**
     * A failure to create the system trust manager becomes an empty Optional rather than a crash,
     * and that also empties the TLS factory above.
     */
    @Provides
    @ApplicationScope
    fun provideTrustManager(): Optional<X509TrustManager> {
        val trustManager = try {
            SystemTrustManager.create()
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: KeyStoreException) {
            null
        }
        return Optional.ofNullable(trustManager)
    }

    @Provides
    @ApplicationScope
    fun provideAnnotatedConverterFactory(
        gson: Gson,
        kotlinJson: Json
    ): AnnotationConverterFactory {

        // Types marked with Tracked are converted by kotlinx Json as application/json; the built
        // factory falls back to Gson for the rest.
        return AnnotationConverterFactory.Builder()
            // kotlinx json
            .addConverterFactory(
                Tracked::class,
                kotlinJson.asConverterFactory("application/json".toMediaType())
            )
            .build(gson)
    }

    @Provides
    @ApplicationScope
    fun provideAnonymousAuthInterceptor(
        clientTokenProvider: ClientTokenProvider,
        authStateProvider: dagger.Lazy<AuthStateProvider>
    ): AnonymousAuthInterceptor =
        // Lazy: the auth state refreshes its token through a client built on the REST Retrofit.
        AnonymousAuthInterceptor(clientTokenProvider, authStateProvider)

    /**
     * The default Retrofit provided will be the one to call REST APIs
     */
    @Provides
    @ApplicationScope
    fun provideRetrofit(
        baseOkHttpClient: OkHttpClient,
        @RestApiHeadersInterceptorQualifier
        restApiHeadersInterceptor: AcceptHeadersInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor,
        experimentsRequestInterceptor: ExperimentHeaderInterceptor,
        experimentsUsedResponseInterceptor: ExperimentInterceptor,
        annotatedConverterFactory: AnnotationConverterFactory,
        appConfiguration: AppConfiguration
    ): Retrofit {

        // OkHttp runs application interceptors in the order added, after the base client's own. A
        // request therefore gets user agent and session headers first, then Accept headers,
        // anonymous auth and experiment headers. Responses pass back through them in reverse. The
        // conversation interceptor is a network interceptor, so it sees each actual network
        // exchange, including redirects and retries.
        val okHttpClient = baseOkHttpClient.newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .addInterceptor(anonymousAuthInterceptor)
            .addInterceptor(experimentsRequestInterceptor)
            .addInterceptor(experimentsUsedResponseInterceptor)
            .addNetworkInterceptor(conversationNetworkInterceptor)
            .build()

        // Retrofit tries converter and call-adapter factories in the order added and uses the
        // first that accepts a type. DefaultConverterFactory therefore gets the first chance
        // before the annotated converter.
        return Retrofit.Builder()
            .baseUrl(appConfiguration.networkUrls.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(DefaultConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .addCallAdapterFactory(ConverterFactories.DEFAULT.create())
            .build()
    }

    @Provides
    @ApplicationScope
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        logstashInterceptor: NetworkLogInterceptor,
        defaultInterceptor: ApplicationInfoInterceptor,
        sessionIdHeaderInterceptor: SessionIdHeaderInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        logIntoAnalyticsInterceptor: LoggingInterceptor,
        cache: Cache?,
        trustManager: Optional<X509TrustManager>,
        tlsSocketFactory: Optional<TlsSocketFactory>,
        crashLogger: CrashLogger
    ): OkHttpClient {
        // CookieManager lookup is deferred to CookieManagerProvider, so creating the client does
        // not touch the WebView cookie store, and lookup failures reach the jar as error results.
        val cookieJar = CookieManagerBackedCookieJar(crashLogger, CookieManagerProvider)

        // Connect, read and write each time out after 20 seconds on this client and on every
        // client derived from it with newBuilder.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .cookieJar(cookieJar)

        // A custom TLS setup is applied only when both Optionals are present; OkHttp needs the
        // socket factory and its matching trust manager together.
        if (trustManager.isPresent && tlsSocketFactory.isPresent) {
            okHttpClient.sslSocketFactory(tlsSocketFactory.get(), trustManager.get())
        }

        // With a null cache, responses are not cached on disk.
        if (cache != null) {
            okHttpClient.cache(cache)
        }

        // These are the first interceptors on every derived client. User agent is added before
        // logging, so the logging interceptors see the header, and the analytics logging
        // interceptor runs last among them.
        okHttpClient.addInterceptor(userAgentInterceptor)
            .addInterceptor(logstashInterceptor)
            .addInterceptor(defaultInterceptor)
            .addInterceptor(sessionIdHeaderInterceptor)
            .addInterceptor(logIntoAnalyticsInterceptor)
        return okHttpClient.build()
    }

    @Provides
    @ApplicationScope
    fun provideTelriLixServiceClient(
        connectivityChecker: NetworkStatus,
        telriLixServiceClient: TelriLixServiceClient,
        appComponentConfig: AppComponentConfig,
        renvaLioPreferences: AppPreferences,
        crashLogger: CrashLogger,
    ): ClientTokenProvider {

        // UI test runs get the Disabled token provider, so no token fetch goes through
        // TelriLixServiceClient.
        return if (appComponentConfig.isRunningUiTest) {
            ClientTokenProvider.Disabled!!
        } else {
            // Built with its own new Clock2 instance rather than an injected clock.
            GlobalTelriLixProvider(
                connectivityChecker,
                renvaLioPreferences,
                Clock2(),
                telriLixServiceClient,
                crashLogger
            )
        }
    }

    /**
     * Cache creation is delegated to HttpCacheFactory; the scope ensures one Cache object backs
     * the base client.
     */
    @Provides
    @ApplicationScope
    fun provideCache(getCommonCacheUseCase: HttpCacheFactory): Cache {
        return getCommonCacheUseCase.createHttpCache()
    }

    @Provides
    @ApplicationScope
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @ApplicationScope
    fun provideConversationNetworkInterceptor(
        appComponentConfig: AppComponentConfig
    ): ConversationNetworkInterceptor = when {
        // UI tests swap in the no-op network interceptor, which is added to both the default
        // Retrofit client and the "Consented" client.
        appComponentConfig.isRunningUiTest -> NoOpConversationNetworkInterceptor
        else -> ConversationNetworkInterceptor()
    }

    @Provides
    @ApplicationScope
    @RestApiHeadersInterceptorQualifier
    fun provideRestApiHeadersInterceptor(
        preferences: SharedPreferences,
        appConfiguration: AppConfiguration,
        countryCode: CountryCode
    ): AcceptHeadersInterceptor {
        // Shared by the default Retrofit, "RestApi" and "Consented" clients via the qualifier; the
        // same SharedPreferences, configuration and country code back all of them.
        return AcceptHeadersInterceptor(preferences, appConfiguration, countryCode)

    }

    @Provides
    @ApplicationScope
    fun provideExperimentsRequestInterceptor(
        preferences: SharedPreferences,
        getExperimentValuesUseCase: ExperimentSplitter,
        flagManager: FeatureFlagManager
    ): ExperimentHeaderInterceptor {
        // The same interceptor instance adds experiment headers on both the default Retrofit
        // client and the "Consented" client.
        return ExperimentHeaderInterceptor(preferences, getExperimentValuesUseCase, flagManager)
    }

    @Provides
    @ApplicationScope
    fun provideGson(): Gson {
        // GsonFactory applies shared setup first, and then UPPER_CAMEL_CASE maps a Kotlin field
        // userName to the JSON key UserName for this Gson.
        return GsonFactory.configure(GsonBuilder())
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
    }

    @Provides
    @ApplicationScope
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs request and response lines, headers and bodies.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    @Provides
    @ApplicationScope
    @Named("RestApi")
    fun provideRestApiOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        @RestApiHeadersInterceptorQualifier
        restApiHeadersInterceptor: AcceptHeadersInterceptor
    ): OkHttpClient {
        // Only Accept headers are added on top of the base client: no auth and no experiment
        // interceptors.
        return baseOkHttpClient
            .newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .build()
    }

    @Provides
    @ApplicationScope
    @Named("ConfigSource")
    fun provideRetrofitWithGson(
        @Named("RestApi") okHttpClient: OkHttpClient,
        gson: Gson,
        appConfiguration: AppConfiguration
    ): Retrofit {
        // Uses Gson for every type DefaultConverterFactory declines, with no kotlinx Json path,
        // and relies on the "RestApi" client for headers.
        return Retrofit.Builder()
            .baseUrl(appConfiguration.networkUrls.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(DefaultConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(ConverterFactories.DEFAULT.create())
            .build()
    }

    @Provides
    @ApplicationScope
    fun provideTelriLixRequestParams(
        appConfiguration: AppConfiguration,
        appComponentConfig: AppComponentConfig
    ): AuthProvider =
        when {
            // UI tests get NoOpAuthProvider; otherwise request parameters come from
            // KongAuthProvider built on the app configuration.
            appComponentConfig.isRunningUiTest -> NoOpAuthProvider()
            else -> KongAuthProvider(appConfiguration)
        }

    @Provides
    @ApplicationScope
    fun provideTelriLixClient(
        telriLixService: TelriLixService,
        telriLixRequestParams: AuthProvider,
        crashLogger: CrashLogger
    ): TelriLixServiceClient =
        TelriLixServiceClient(
            telriLixService = telriLixService,
            telriLixRequestParams = telriLixRequestParams,
            domainMapper = TelriLixDomainMapper(),
            crashLogger = crashLogger,
            coroutineContexts = DefaultCoroutineContexts
        )

    @Provides
    @ApplicationScope
    fun provideKotlinJson(): Json {
        // ignoreUnknownKeys lets responses carry fields the models lack, and isLenient accepts
        // relaxed JSON such as unquoted strings.
        return Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    // Lazily obtains the CookieManager; any failure is returned as an error result instead of being thrown
    private object CookieManagerProvider: Function0<Result2<Throwable, CookieManager>> {
        override fun invoke(): Result2<Throwable, CookieManager> = try {
            // The !! turns a null instance into a NullPointerException, which the catch converts
            // to an error like any other Throwable.
            CookieManager.getInstance()!!.asSuccess()
        } catch (t: Throwable) {
            t.asError()
        }
    }

    @Provides
    @ApplicationScope
    fun provideLogstashInterceptor(
        kirk: Kirk,
        connectivityManager: ConnectivityManager,
        networkErrorResponseMapper: NetworkErrorResponseMapper
    ): NetworkLogInterceptor = NetworkLogInterceptor(
        kirk = kirk,
        connectivityManager = connectivityManager,
        networkErrorResponseMapper = networkErrorResponseMapper
    )

    @Provides
    @ApplicationScope
    fun provideExperimentsUsedResponseInterceptor(
        logExperimentAndAddToCacheUseCase: ExperimentStore,
        flagManager: FeatureFlagManager
    ): ExperimentInterceptor {
        // The leading positional false is passed unchanged to the interceptor's first constructor
        // parameter.
        return ExperimentInterceptor(
            false,
            logExperimentAndAddToCacheUseCase = logExperimentAndAddToCacheUseCase,
            flagManager = flagManager
        )
    }

    @Provides
    @ApplicationScope
    @Named("RemoteConfigSource")
    fun provideRetrofitWithAnnotatedConverter(
        okHttpClient: OkHttpClient,
        annotatedConverterFactory: AnnotationConverterFactory,
        appConfiguration: AppConfiguration
    ): Retrofit {
        // Uses the base client as is and, unlike the other Retrofits, adds
        // CallAdapterFactories.DEFAULT after the other two call adapters.
        return Retrofit.Builder()
            .baseUrl(appConfiguration.networkUrls.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(DefaultConverterFactory)
            .addConverterFactory(annotatedConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(ConverterFactories.DEFAULT.create())
            .addCallAdapterFactory(CallAdapterFactories.DEFAULT.create())
            .build()
    }

    @Provides
    @ApplicationScope
    @Named("Consented")
    fun provideConsentedOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        @RestApiHeadersInterceptorQualifier
        restApiHeadersInterceptor: AcceptHeadersInterceptor,
        consentedPersonalisationAuthInterceptor: ConsentedPersonalisationAuthInterceptor,
        userAuthInterceptor: UserAuthInterceptor,
        anonymousAuthInterceptor: AnonymousAuthInterceptor,
        experimentsRequestInterceptor: ExperimentHeaderInterceptor,
        experimentsUsedResponseInterceptor: ExperimentInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor,
        refreshExperimentsInterceptor: RefreshExperimentsInterceptor,
    ): OkHttpClient {

        // Requests pass Accept headers, user auth, consented personalisation auth and anonymous
        // auth, in that order. Then comes the experiments refresh before experiment headers, and
        // the experiment response interceptor last. The conversation network interceptor runs at
        // network level, as in the default Retrofit client.
        return baseOkHttpClient
            .newBuilder()
            .addInterceptor(restApiHeadersInterceptor)
            .addInterceptor(userAuthInterceptor)
            .addInterceptor(consentedPersonalisationAuthInterceptor)
            .addInterceptor(anonymousAuthInterceptor)
            .addInterceptor(refreshExperimentsInterceptor)
            .addInterceptor(experimentsRequestInterceptor)
            .addInterceptor(experimentsUsedResponseInterceptor)
            .addNetworkInterceptor(conversationNetworkInterceptor)
            .build()
    }
}
