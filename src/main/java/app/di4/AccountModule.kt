/*
 * Supplies the account-storage graph: the account manager, the account type string and the token
 * key names feed the AuthProvider binding, which picks one of two store implementations. The debug
 * override check decides which store is built. The AndroidAccountStore path uses the system
 * AccountManager with the account type, while the MercedesAccountStore path reads debug-only
 * SharedPreferences instead. Both stores share the same user-details parser, app preferences,
 * migration-cleanup use case and crash logger, and each one gets its own new Clock2.
 */
package app.di4

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences
import account.store.AccessTokenKeys
import account.store.AndroidAccountStore
import account.store.AuthProvider
import account.store.RefreshTokenKeys
import account.store.MercedesAccountStore
import account.store.TokenKeys
import app.authorization.usecase.ClearMigrationInfoUseCase
import app.crashlog.CrashLogger
import app.datetime.Clock2
import app.platform.ServiceAvailabilityChecker
import app.preferences.AppPreferences
import auth.R
import auth.token.ParseUserDetailsUseCase
import config.AppInfo
import config.CountryCode
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import javax.inject.Provider as OptionalProvider

/**
 * [AccountModule] is a concrete [Module] which provides [AuthProvider] dependencies.
 */
@Module(includes = [CoreModule::class])
object AccountModule {

    /**
     * Builds TokenKeys from the access-token and refresh-token key name configs.
     */
    @Provides
    @AppScope
    fun provideAccountKeys(
        appInfo: AppInfo,
        countryCode: CountryCode,
        authTokenKeyNameCountryConfig: AccessTokenKeys,
        refreshTokenKeyNameCountryConfig: RefreshTokenKeys,
    ): TokenKeys =
        TokenKeys(
            authTokenKeyNameCountryConfig = authTokenKeyNameCountryConfig,
            refreshTokenKeyNameCountryConfig = refreshTokenKeyNameCountryConfig,
        )

    @Provides
    @Reusable
    fun provideAccountManager(application: Application): AccountManager =
        AccountManager.get(application)

    @Provides
    @Named("account-type")
    @Reusable
    fun provideAccountType(application: Application): String =
        application.getString(R.string.account_type)

    @Provides
    @Reusable
    fun provideAccountRepository(
        accountManager: AccountManager,
        @Named("account-type") accountType: String,
        accountKeysProvider: TokenKeys,
        parseTokenForUserDetailsUseCase: ParseUserDetailsUseCase,
        renvaLioPreferences: AppPreferences,
        clearMigrationInfoUseCase: ClearMigrationInfoUseCase,
        crashLogger: CrashLogger,
        @DebugOnly sharedPreferences: OptionalProvider<SharedPreferences>,
        mobileServicesChecker: ServiceAvailabilityChecker,
    ): AuthProvider =
        if (!mobileServicesChecker.isDebugOverrideEnabled()) {
            AndroidAccountStore(
                accountManager,
                accountType,
                accountKeysProvider,
                Clock2(),
                parseTokenForUserDetailsUseCase,
                renvaLioPreferences,
                clearMigrationInfoUseCase,
                crashLogger,
            )
        } else {
            // The provider is resolved only in this branch, so the debug-only SharedPreferences
            // are requested only when the override is on.
            val preferences = sharedPreferences.get()
            MercedesAccountStore(
                preferences,
                renvaLioPreferences,
                Clock2(),
                parseTokenForUserDetailsUseCase,
                clearMigrationInfoUseCase,
                crashLogger,
            )
        }
}
