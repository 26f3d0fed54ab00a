package app.di4

import dagger.Module
import dagger.Provides
import account.store.AuthProvider
import app.auth.repository.LogoutRepository
import app.crashlog.CrashLogger
import app.datetime.Clock2
import app.preferences.AppPreferences
import app.util3.NetworkStatus
import appconfig.BuildConfig
import auth.FlagStore
import auth.GlobalAuthStateProvider
import auth.GuestAuthOverrides
import auth.tracking.AuthApiTracker
import xs.AuthStateProviderLogger
import authorization.AuthorizationServiceClient
import auth.AuthStateProvider
import coroutines.CoroutineContexts
import featureflags.PreemptiveRefreshTokenFeature
import kotlinx.coroutines.CoroutineScope

/**
 * Provide authentication related classes.
 */
@Module
object AuthModule {
    /**
     * Provides the app-wide [AuthStateProvider]; debug builds use flag based overrides.
     */
    @Suppress("LongParameterList")
    @Provides
    @AppScope
    fun createAuthManager(
        accountStore: AuthProvider,
        logoutRepository: LogoutRepository,
        connectivityChecker: NetworkStatus,
        authorizationServiceClient: AuthorizationServiceClient,
        preferences: AppPreferences,
        authApiTracker: AuthApiTracker,
        coroutineContexts: CoroutineContexts,
        authStateProviderLogger: AuthStateProviderLogger,
        preemptiveRefreshTokenFeature: PreemptiveRefreshTokenFeature,
        jetBuildConfig: BuildConfig,
        scope: CoroutineScope,
        crashLogger: CrashLogger
    ): AuthStateProvider =
        GlobalAuthStateProvider(
            accountStore,
            logoutRepository,
            connectivityChecker,
            authorizationServiceClient,
            Clock2(),
            preferences,
            authApiTracker,
            coroutineContexts,
            preemptiveRefreshTokenFeature,
            authStateProviderLogger,
            scope,
            crashLogger,
            authOverrides =
            if (jetBuildConfig.isDebug) FlagStore else GuestAuthOverrides
        )
}
