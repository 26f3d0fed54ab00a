/*
 * Creates the Retrofit services for global and intl accounts, authentication and authorization,
 * and the client objects that wrap them. Each service comes from newBuilder() on an injected
 * Retrofit with only the base URL changed to a value from AppConfiguration.networkUrls, so the
 * rest of that Retrofit's setup carries over. The global authenticated account service starts from
 * the unqualified Retrofit; the other four services start from the @AuthRetrofit one. The global
 * account client combines both global services with an OnCreateAccountHandler and three handlers
 * that share one CrashLogger and one Gson. The general AccountServiceClient binding does not come
 * from these services; it comes from ServiceClientCountryConfig.
 */
package com.renvalio.di.modules

import accountdefaults.AccountClientDefaults

import accounthandlers.AccountErrorHandler
import accounthandlers.LorviRixHandler
import accounthandlers.AccountResponseHandler

import accounts.AccountServiceClient
import accounts.IntlAccountServiceClient
import accounts.OnCreateAccountHandler

import config.AppConfiguration
import config.AppInfo
import config.CountryCode

import authentication.AuthenticationServiceClient
import authentication.NoOpAuthenticationService

import com.google.gson.Gson
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService
import com.renvalio.authorization.api.accounts.service.intl.AccountService
import com.renvalio.authorization.api.authentication.AuthenticationService
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.di.config.ServiceClientCountryConfig

import app.crashlog.CrashLogger

import dagger.Module
import dagger.Provides
import dagger.Reusable

import dispatchers.CoroutineDispatchers

import globalaccounts.GlobalAccountServiceClient

import retrofit2.Retrofit

@Suppress("TooManyFunctions", "LargeClass")
@Module
object AuthorizationApiModule {

    /**
     * Delegates to ServiceClientCountryConfig.get(), so that config, not this module, decides
     * which AccountServiceClient implementation consumers receive.
     */
    @Reusable
    @Provides
    internal fun provideAccountServiceClient(
        serviceClientCountryConfig: ServiceClientCountryConfig,
    ): AccountServiceClient {
        return serviceClientCountryConfig.get()
    }

    /**
     * A new AccountClientDefaults and new error, success and logging handlers are created on each
     * construction, and all three handlers share the same crashLogger and gson. The injected
     * CountryCode is passed in as currentCountry.
     */
    @Reusable
    @Provides
    internal fun provideGlobalAccountServiceClient(
        unauthenticatedAccountService: GlobalUnauthenticatedAccountService,
        authenticatedAccountService: GlobalAuthenticatedAccountService,
        countryCode: CountryCode,
        onCreateAccountHandler: OnCreateAccountHandler,
        coroutineDispatchers: CoroutineDispatchers,
        crashLogger: CrashLogger,
        gson: Gson,
    ): GlobalAccountServiceClient {
        return GlobalAccountServiceClient(
            unauthenticatedAccountService = unauthenticatedAccountService,
            authenticatedAccountService = authenticatedAccountService,
            currentCountry = countryCode,
            onCreateAccountHandler = onCreateAccountHandler,
            accountClientDefaults = AccountClientDefaults(),
            coroutineDispatchers = coroutineDispatchers,
            errorHandler = AccountErrorHandler(crashLogger, gson),
            successHandler = AccountResponseHandler(crashLogger, gson),
            loggingHandler = LorviRixHandler(crashLogger, gson),
        )
    }

    /**
     * Uses the unqualified Retrofit, unlike the unauthenticated service below, although both point
     * at the same globalUrl.
     */
    @Reusable
    @Provides
    internal fun provideGlobalAuthenticatedAccountService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit,
    ): GlobalAuthenticatedAccountService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.globalUrl)
            .build()
            .create(GlobalAuthenticatedAccountService::class.java)

    @Reusable
    @Provides
    internal fun provideGlobalUnauthenticatedAccountService(
        appConfiguration: AppConfiguration,
        @AuthRetrofit retrofit: Retrofit,
    ): GlobalUnauthenticatedAccountService = retrofit.newBuilder()
        .baseUrl(appConfiguration.networkUrls.globalUrl)
        .build()
        .create(GlobalUnauthenticatedAccountService::class.java)

    @Reusable
    @Provides
    internal fun provideIntlAccountService(
        @AuthRetrofit retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): AccountService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.intlUrl)
            .build()
            .create(AccountService::class.java)

    /**
     * Arguments are passed by position, so their order must match the IntlAccountServiceClient
     * constructor: service, country, app info, dispatchers.
     */
    @Reusable
    @Provides
    internal fun provideIntlAccountServiceClient(
        countryCode: CountryCode,
        intlAccountService: AccountService,
        appInfo: AppInfo,
        coroutineDispatchers: CoroutineDispatchers,
    ): IntlAccountServiceClient =
        IntlAccountServiceClient(intlAccountService, countryCode, appInfo, coroutineDispatchers)

    @Reusable
    @Provides
    fun providesAuthenticationClient(
        @AuthRetrofit retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): AuthenticationService {
        // A blank authUrl (empty or only whitespace) returns the shared
        // NoOpAuthenticationService.instance, and no Retrofit copy is built, so Retrofit is never
        // given a base URL it cannot parse. Any non-blank value is used as the base URL as it is.
        return if (appConfiguration.networkUrls.authUrl.isBlank()) {
            NoOpAuthenticationService.instance
        } else {
            retrofit
                .newBuilder()
                .baseUrl(appConfiguration.networkUrls.authUrl)
                .build()
                .create(AuthenticationService::class.java)
        }
    }

    @Reusable
    @Provides
    fun providesAuthorizationService(
        @AuthRetrofit retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): AuthorizationService = retrofit.newBuilder()
        .baseUrl(appConfiguration.networkUrls.intlUrl)
        .build()
        .create(AuthorizationService::class.java)

    /**
     * Wraps AuthenticationServiceClient; the resulting handler is injected into
     * provideGlobalAccountServiceClient above.
     */
    @Reusable
    @Provides
    internal fun providesOnCreateAccountHandler(
        authenticationServiceClient: AuthenticationServiceClient,
    ): OnCreateAccountHandler = OnCreateAccountHandler(authenticationServiceClient)
}
