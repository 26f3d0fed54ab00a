/*
 * Binds the app's preference stores. Three SharedPreferences bindings are told apart only by
 * qualifier: DebugOnly for an encrypted file, Named("CookiesPreferences") for the cookie-consent
 * file, and an unqualified one for general app data. All are singletons, so each file is opened
 * once per component.
 */
package app.di4

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.preferences.DebugPreferences
import app.preferences.AppPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun provideDebugPreferences(application: Application): DebugPreferences =
        DebugPreferences.getInstance(application)

    @Provides
    @Singleton
    fun provideAppPreferences(
        application: Application
    ): AppPreferences = AppPreferences.getInstance(application)

    /**
     * Keys are encrypted with AES256-SIV, which is deterministic, so the same key always maps to
     * the same stored entry. Values use AES256-GCM. The master key is created in, or loaded from,
     * the Android Keystore by MasterKeys.getOrCreate.
     */
    @Provides
    @Singleton
    @DebugOnly
    fun provideAuthPreferences(
        application: Application
    ): SharedPreferences = EncryptedSharedPreferences.create(
        "AuthPreferences",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        application,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Injection points must use the qualifier string "CookiesPreferences", not the file name
     * "CookiesConsentPreferences".
     */
    @Provides
    @Singleton
    @Named("CookiesPreferences")
    fun provideCookiesPreferences(
        application: Application
    ): SharedPreferences = application.getSharedPreferences(
        "CookiesConsentPreferences",
        Context.MODE_PRIVATE
    )

    /**
     * Having no qualifier, this is the SharedPreferences any unqualified injection receives.
     */
    @Provides
    @Singleton
    fun provideAppSharedPreferences(
        application: Application
    ): SharedPreferences = application.getSharedPreferences(
        "RenvaLioSharedPreferences",
        Context.MODE_PRIVATE
    )
}
