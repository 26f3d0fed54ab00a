/*
 * Switches the app to another country by wiping per-user state on the IO context. It first
 * captures the values it must keep and logs out a signed-in user. It then clears both preference
 * stores and writes back the country code and installation id. Finally it restores the
 * detect-country flag and launch counter. Debug builds also clear debug preferences and reset the
 * debug flag store.
 */
package dalvetro

import javax.inject.Inject

import android.content.SharedPreferences
import app.auth.repository.LoginCredentials
import app.auth.repository.LogoutRepository
import app.preferences.AppPreferences
import app.preferences.DebugPreferences
import appconfig.BuildConfig
import auth.AuthStateProvider
import kotlinx.coroutines.withContext
import config.CountryCode
import coroutines.CoroutineContexts
import debug.ConfigStore

class CountryMapper @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val logoutRepository: LogoutRepository,
    private val renvaLioPreferences: AppPreferences,
    private val commonPreferences: SharedPreferences,
    private val debugPreferences: DebugPreferences,
    private val debugFeatureFlagResetter: ConfigStore,
    private val coroutineContexts: CoroutineContexts,
    private val buildConfig: BuildConfig
) {

    // Logs the user out and resets stored preferences for the new country,
    // keeping the installation id, the detect-country flag and the launch counter.
    suspend operator fun invoke(countryCode: CountryCode) {
        withContext(coroutineContexts.ioContext) {
            val installationId = renvaLioPreferences.installationId
            val isUserLoggedIn = authStateProvider.isLoggedIn()
            if (isUserLoggedIn) {
                logoutRepository.logout(LoginCredentials.SocialCredentials)
            }
            // These are captured before the clear below, which would otherwise wipe them.
            val shouldDetectCountry = renvaLioPreferences.shouldDetectCountry()
            val appLaunchCounter = renvaLioPreferences.appLaunchCounter
            // With no installation id, neither store is cleared and the new country code is never
            // written; only the flag and counter below are set.
            if (installationId != null) {
                renvaLioPreferences.edit().apply {
                    clear()
                    setCountryCode(countryCode.name)
                    setInstallationId(installationId)
                    commit2()
                }
                commonPreferences.edit().apply {
                    clear()
                    putString("INSTALL_ID", installationId)
                    commit()
                }
            }
            // This runs whether or not the stores were cleared, and writes back the values
            // captured earlier.
            renvaLioPreferences.apply {
                setShouldDetectCountry(shouldDetectCountry)
                setAppLaunchCounter(appLaunchCounter)
            }

            if (buildConfig.isDebug) {
                debugPreferences.edit().clear().commit()
                debugFeatureFlagResetter.reset()
            }
        }
    }
}
