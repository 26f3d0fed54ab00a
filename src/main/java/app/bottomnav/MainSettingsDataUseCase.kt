package app.bottomnav

import auth.AuthState
import auth.AuthStateProvider
import app.language.AppLocale
import app.language.LanguageSettings
import app.result.getOrElse
import app.util3.GetVersionCodeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * UseCase that merges data from multiple domain providers
 */
class MainSettingsDataUseCase(
    private val getVersionCodeUseCase: GetVersionCodeUseCase,
    private val appLocaleManager: LanguageSettings,
    private val authStateProvider: AuthStateProvider
) {

    private fun getVersionFlow(): Flow<String> {
        return flow {
            val result = getVersionCodeUseCase.invoke()
            // A failed version lookup yields an empty string rather than an error, so the combined
            // flow still emits.
            val version = result.getOrElse("")
            emit(version)
        }
    }

    /**
     * Merges all settings data from different providers
     */
    fun getMainSettingsData(): Flow<MainSettingsData> {
        // Nothing is emitted until every source has emitted once; the version flow emits a single
        // value, and later locale or auth changes reuse it.
        return combine(
            getVersionFlow(),
            appLocaleManager.observeLanguage(),
            authStateProvider.getAuthState()
        ) { version, appLocale, authState ->
            MainSettingsData(
                version = version,
                appLocale = appLocale,
                authState = authState
            )
        }
    }

    /**
     * Data class holding the version, locale and auth state for the settings screen
     */
    data class MainSettingsData(
        val version: String,
        val appLocale: AppLocale,
        val authState: AuthState
    )
}
