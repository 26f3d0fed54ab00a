/*
 * Supplies the app's preference stores from the Application context: two plain private
 * SharedPreferences files, an encrypted store for auth data, and the shared AppPreferences,
 * DebugPreferences and GlobalPreferences instances.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import settings.GlobalPreferences
import app.preferences.DebugPreferences
import app.preferences.AppPreferences

class PreferencesModule {

    /**
     * The plain stores use MODE_PRIVATE and separate file names, so a key written to one store
     * does not clash with the same key in the other.
     */
    internal fun providesPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "RenvaLioSharedPreferences",
            Context.MODE_PRIVATE
        )

    internal fun providesCookiesPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "CookiesConsentPreferences",
            Context.MODE_PRIVATE
        )

    internal fun providesAuthPreferences(application: Application): SharedPreferences {
        // Gets the AES-256-GCM master key from the Android Keystore, creating it on first use, so
        // later calls reuse the same key and can still decrypt data written earlier.
        val masterKey: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            "AuthPreferences",
            masterKey,
            application,
            PrefKeyEncryptionScheme.AES256_SIV,
            PrefValueEncryptionScheme.AES256_GCM
        )
    }

    internal fun provideRenvaLioPreferences(application: Application) =
        AppPreferences.getInstance(application)

    internal fun provideRenvaLioDebugPreferences(application: Application) =
        DebugPreferences.getInstance(application)


    internal fun provideTakeawayPreferences() = GlobalPreferences
}
