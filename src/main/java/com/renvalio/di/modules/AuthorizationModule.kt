/*
 * Picks the AuthStateProvider for the app from two AppComponentConfig flags, in a fixed order.
 * Sample apps get SampleAuthStateProvider, and UI tests that are not running under the Jet test
 * runner get a stub. Every other case gets a DefaultAuthStateProvider built from the account
 * store, logout, connectivity, authorization client, tracking and the application scope. Its token
 * refresh policy depends on whether the build is a debug build. Dagger resolves all thirteen
 * parameters even when a sample or stub provider is returned.
 */
package com.renvalio.di.modules

import accountstore.AccountStore

import auth.AuthStateProvider

import authlogging.AuthStateProviderLogger

import authorizationclient.AuthorizationServiceClient

import authstate.DebugTokenRefreshPolicy
import authstate.DefaultAuthStateProvider
import authstate.ReleaseTokenRefreshPolicy

import authtracking.AuthApiTracker

import com.renvalio.di.StubProvider
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.sampleapps.SampleAuthStateProvider

import connectivity.ConnectivityChecker

import app.crashlog.CrashLogger

import dagger.Module
import dagger.Provides
import dagger.Reusable

import dispatchers.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope

import logout.LogoutRepository

import refreshtoken.PreemptiveRefreshTokenFeature

import time.TimeProvider

@Module
object AuthorizationModule {

    @Provides
    @Reusable
    fun providesGlobalAuthStateProvider(
        accountStore: AccountStore,
        logoutRepository: LogoutRepository,
        connectivityChecker: ConnectivityChecker,
        authorizationServiceClient: AuthorizationServiceClient,
        authApiTracker: AuthApiTracker,
        coroutineDispatchers: CoroutineDispatchers,
        authStateProviderLogger: AuthStateProviderLogger,
        preemptiveRefreshTokenFeature: PreemptiveRefreshTokenFeature,
        jetBuildConfig: JetBuildConfig,
        @ApplicationCoroutineScope scope: CoroutineScope,
        crashLogger: CrashLogger,
        appComponentConfig: AppComponentConfig,
        timeProvider: TimeProvider,
    ): AuthStateProvider =
        when {
            // Checked first, so a sample app gets the sample provider even while a UI test is
            // running.
            appComponentConfig.isSampleApp -> SampleAuthStateProvider
            // UI tests under the Jet test runner fail this check and get the real provider. For
            // example, isSampleApp=false, isRunningUiTest=true and isRunningJetTestRunner=true
            // leads to DefaultAuthStateProvider.
            appComponentConfig.isRunningUiTest && !appComponentConfig.isRunningJetTestRunner -> StubProvider.authStateProvider()
            else -> DefaultAuthStateProvider(
                accountStore = accountStore,
                logoutRepository = logoutRepository,
                connectivityChecker = connectivityChecker,
                authorizationServiceClient = authorizationServiceClient,
                timeProvider = timeProvider,
                authApiTracker = authApiTracker,
                coroutineDispatchers = coroutineDispatchers,
                preemptiveRefreshTokenFeature = preemptiveRefreshTokenFeature,
                authStateProviderLogger = authStateProviderLogger,
                scope = scope,
                crashLogger = crashLogger,
                refreshTokenPolicy = if (jetBuildConfig.isDebug) {
                    // Debug builds get DebugTokenRefreshPolicy.instance; all others get
                    // ReleaseTokenRefreshPolicy.instance.
                    DebugTokenRefreshPolicy.instance
                } else {
                    ReleaseTokenRefreshPolicy.instance
                },
            )
        }
}
