/*
 * Dagger bindings for account, social-login, authentication and authorization clients. Most
 * network services are built from one shared Retrofit instance through newBuilder(), which keeps
 * its converters and HTTP client but swaps the base URL for the global, Kong or authentication
 * endpoint from AppConfiguration. The singleton GlobalAccountClient is assembled from the two
 * global account services, the result resolver bound at the end of the module, and three error
 * mappers that share the injected CrashLogger and Gson. An empty authentication URL selects a
 * no-op service instead of a Retrofit one.
 */
package app.di4

import dagger.Module
import account.client.GlobalAccountClient
import app.auth.NoOpAuthenticationService
import app.auth.social.AuthenticationResultResolver
import app.auth.social.IntlAccountServiceClient
import app.auth.social.SocialProvidersSource
import app.auth.social.UnsupportedSocialProviders
import app.auth.UserSessionModule
import app.crashlog.CrashLogger
import appconfig.IntlOrUkServiceSelector
import com.google.gson.Gson
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import com.renvalio.authorization.api.authentication.AuthenticationService
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import coroutines.CoroutineContexts
import dagger.Provides
import javax.inject.Singleton
import features.SearchRadiusSource
import retrofit2.Retrofit
import verification.response.CredentialsErrorMapper
import verification.response.EmailErrorMapper
import verification.response.ResetErrorMapper
import accountdata.CreateAccountRequestMapper

@Module
object AuthorizationModule {

    /**
     * Singleton scope means the selector is asked once, and the same SocialProvidersSource is
     * reused for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideClientConfig(serviceClientCountryConfig: IntlOrUkServiceSelector): SocialProvidersSource =
        serviceClientCountryConfig.socialProvidersSource()

    /**
     * Singleton scope keeps one client, along with the resolver and mappers it captured at
     * creation, for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideAccountsRepository(
        unauthenticatedAccountService: GlobalUnauthenticatedAccountService,
        authenticatedAccountService: GlobalAuthenticatedAccountService,
        countryCode: CountryCode,
        onCreateAccountHandler: AuthenticationResultResolver,
        coroutineContexts: CoroutineContexts,
        crashLogger: CrashLogger,
        gson: Gson
    ): GlobalAccountClient {
        // Arguments are positional, so their order must match GlobalAccountClient's constructor.
        // The request mapper and the three error mappers are created here rather than injected.
        return GlobalAccountClient(
            unauthenticatedAccountService,
            authenticatedAccountService,
            countryCode,
            onCreateAccountHandler,
            CreateAccountRequestMapper(),
            coroutineContexts,
            EmailErrorMapper(crashLogger = crashLogger, gson = gson),
            ResetErrorMapper(crashLogger = crashLogger, gson = gson),
            CredentialsErrorMapper(crashLogger = crashLogger, gson = gson)
        )
    }

    /**
     * This binding has no scope, so each injection builds a new Retrofit copy pointed at the
     * global URL. The unauthenticated variant below does the same.
     */
    @Provides
    fun provideGlobalAuthenticatedAccountService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit
    ): GlobalAuthenticatedAccountService = retrofit.newBuilder()
        .baseUrl(appConfiguration.networkUrls.globalUrl)
        .build()
        .create(GlobalAuthenticatedAccountService::class.java)

    @Provides
    fun provideGlobalUnauthenticatedAccountService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit
    ): GlobalUnauthenticatedAccountService = retrofit.newBuilder()
        .baseUrl(appConfiguration.networkUrls.globalUrl)
        .build()
        .create(GlobalUnauthenticatedAccountService::class.java)

    /**
     * Uses the Kong base URL. provideAuthorizationSmartGatewayService targets the same host.
     */
    @Provides
    fun provideIntlAccountKongService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): IntlAccountKongService = retrofit
        .newBuilder()
        .baseUrl(appConfiguration.networkUrls.intlKongUrl)
        .build()
        .create(IntlAccountKongService::class.java)

    /**
     * Unlike the other services, this one keeps the injected Retrofit's own base URL instead of
     * overriding it.
     */
    @Provides
    fun provideIntlAccountService(
        retrofit: Retrofit
    ): IntlAccountService = retrofit.create(IntlAccountService::class.java)

    /**
     * Hands the client both the plain and the Kong-based account services. The SearchRadiusSource
     * and country code are passed for it to choose between them.
     */
    @Provides
    fun provideSocialLoginService(
        countryCode: CountryCode,
        intlAccountService: IntlAccountService,
        intlAccountKongService: IntlAccountKongService,
        getSocialProvidersWithKongFeature: SearchRadiusSource,
        appInfo: AppInfo,
        coroutineContexts: CoroutineContexts
    ): IntlAccountServiceClient = IntlAccountServiceClient(
        service = intlAccountService,
        kongService = intlAccountKongService,
        getSocialProvidersWithKongFeatureComposite = getSocialProvidersWithKongFeature,
        countryCode = countryCode,
        appInfo = appInfo,
        coroutineContexts = coroutineContexts
    )

    @Provides
    fun provideAccountHandler(): UnsupportedSocialProviders = UnsupportedSocialProviders()

    /**
     * Returns the no-op service when the URL is blank, including whitespace-only. This keeps an
     * empty string away from Retrofit's baseUrl, which throws for a value that is not a valid HTTP
     * URL.
     */
    @Provides
    fun provideAuthenticationService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): AuthenticationService =
        if (appConfiguration.networkUrls.authenticationUrl.isBlank()) {
            // No authentication endpoint configured
            NoOpAuthenticationService
        } else {
            // Only reached with a non-blank URL. A non-blank but malformed value would still make
            // baseUrl throw while this dependency is being provided.
            retrofit.newBuilder()
                .baseUrl(appConfiguration.networkUrls.authenticationUrl)
                .build()
                .create(AuthenticationService::class.java)
        }

    /**
     * Shares the injected Retrofit's base URL, like provideIntlAccountService.
     */
    @Provides
    fun provideAuthorizationService(retrofit: Retrofit): AuthorizationService =
        retrofit.create(AuthorizationService::class.java)

    @Provides
    fun provideAuthorizationSmartGatewayService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): AuthorizationSmartGatewayService = retrofit
        .newBuilder()
        .baseUrl(appConfiguration.networkUrls.intlKongUrl)
        .build()
        .create(AuthorizationSmartGatewayService::class.java)

    /**
     * The resolver produced here is the one injected into provideAccountsRepository as its
     * onCreateAccountHandler.
     */
    @Provides
    fun provideOnCreateAccountHandler(authenticationServiceClient: UserSessionModule): AuthenticationResultResolver =
        AuthenticationResultResolver(authenticationServiceClient)
}
