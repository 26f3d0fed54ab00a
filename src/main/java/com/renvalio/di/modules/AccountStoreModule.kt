/*
 * Builds the account objects for dependency injection: the platform AccountManager, the account
 * type string read from resources, the token key names and the AccountStore. The store provider
 * picks its backing store by whether mobile services are available. The AccountManager, account
 * type and AccountKeys feed only the AccountManager-backed branch, and the SharedPreferences is
 * resolved only for the other branch.
 */
package com.renvalio.di.modules

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences

import config.AppInfo
import config.CountryCode

import accountstore.AccountKeys
import accountstore.AccountManagerAccountStore
import accountstore.AccountStore
import accountstore.AuthTokenKeyNameCountryConfig
import accountstore.RefreshTokenKeyNameCountryConfig
import accountstore.SharedPreferencesAccountStore

import userdetails.ParseTokenForUserDetailsUseCase

import account.R

import dagger.Lazy

import app.preferences.AppPreferences

import migration.ClearMigrationInfoUseCase

import mobileservices.MobileServicesChecker

import time.TimeProvider

import app.crashlog.CrashLogger

internal object AccountStoreModule {
    /**
     * AccountManager.get returns the AccountManager tied to the given context.
     */
    fun provideAccountManager(application: Application): AccountManager =
        AccountManager.get(application)

    /**
     * Tagged with AccountType so this String binding is kept apart from other String bindings;
     * providesAccountStore asks for it with the same annotation.
     */
    @AccountType
    fun provideAccountType(application: Application): String =
        application.getString(R.string.account_type)

    /**
     * Wraps the auth-token and refresh-token key-name configs in one AccountKeys object, which
     * providesAccountStore hands to the AccountManager-backed store.
     */
    internal fun provideAccountKeys(
        appInfo: AppInfo,
        countryCode: CountryCode,
        authTokenKeyNameCountryConfig: AuthTokenKeyNameCountryConfig,
        refreshTokenKeyNameCountryConfig: RefreshTokenKeyNameCountryConfig,
    ) = AccountKeys(
        authTokenKeyNameCountryConfig,
        refreshTokenKeyNameCountryConfig,
    )

    fun providesAccountStore(
        accountManager: AccountManager,
        @AccountType accountType: String,
        accountKeysProvider: AccountKeys,
        parseTokenForUserDetailsUseCase: ParseTokenForUserDetailsUseCase,
        renvaLioPreferences: AppPreferences,
        clearMigrationInfoUseCase: ClearMigrationInfoUseCase,
        crashLogger: CrashLogger,
        sharedPreferences: Lazy<SharedPreferences>,
        mobileServicesChecker: MobileServicesChecker,
        timeProvider: TimeProvider,
    ): AccountStore =
        if (mobileServicesChecker.isAvailable()) {
            // The Lazy is unwrapped only on this branch, so the SharedPreferences instance is
            // created only when mobile services are available.
            SharedPreferencesAccountStore(
                sharedPreferences = sharedPreferences.get(),
                renvaLioPreferences = renvaLioPreferences,
                timeProvider = timeProvider,
                parseTokenForUserDetailsUseCase = parseTokenForUserDetailsUseCase,
                clearMigrationInfoUseCase = clearMigrationInfoUseCase,
                crashLogger = crashLogger,
            )
        } else {
            // Arguments here are positional, so their order must match the
            // AccountManagerAccountStore constructor.
            AccountManagerAccountStore(
                accountManager,
                accountType,
                accountKeysProvider,
                timeProvider,
                parseTokenForUserDetailsUseCase,
                renvaLioPreferences,
                clearMigrationInfoUseCase,
                crashLogger,
            )
        }
}
