/*
 * Loads a restaurant's menu manifest on the IO context, timing the whole load through timerWrapper
 * and attaching the number of downloads made as the "ManifestDownloads" extra. The default
 * manifest is always requested first. If the multi-language feature is on, that request succeeds
 * and the menu carries language info, the app's language is compared with the menu's default, and
 * one more manifest may be requested for the app's language or else for the fallback language.
 * requestManifest builds every repository call from the MenuQuery in Params and passes the chosen
 * manifest URL as the language argument.
 */
package menu.domain

import app.basket.presentation.BlockWithExtras
import app.basket.presentation.TimerWrapper
import app.basket2.DomainMenu
import app.basket2.DomainSupportedLanguage
import coroutines.CoroutineContexts
import app.feature.MenuMultiLanguageFeature
import app.language.LanguageSettings
import app.menu.repository.MenuRepository
import app.menu.repository.RepositoryResult
import com.renvalio.menu.model.MenuQuery
import kotlinx.coroutines.withContext
import app.result.Result as Result2
import javax.inject.Inject

class GetMenuManifestUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    private val coroutineContexts: CoroutineContexts,
    private val appLocaleManager: LanguageSettings,
    private val menuMultiLanguageFeature: MenuMultiLanguageFeature,
    private val timerWrapper: TimerWrapper
) {

    /**
     * The returned result is from the last download made, so a failed second download replaces a
     * successful default one.
     */
    suspend operator fun invoke(params: Params): Result2<RepositoryResult, DomainMenu> {
        return withContext(coroutineContexts.ioContext) {
            // The start time is taken before the first request, so the measured load covers every
            // download.
            val startTime = System.currentTimeMillis()

            timerWrapper.measureMenuLoad("Global Menu Manifest Loading", startTime) {
                // Starts at 1 for the default request; at most one branch of the later when runs,
                // so the count never exceeds 2.
                var manifestDownloadAttempts = 1

                var result = requestManifest(params = params)

                // With the feature off, only the default manifest is fetched and the extra is
                // always "1".
                if (!menuMultiLanguageFeature.isEnabled()) {
                    return@measureMenuLoad BlockWithExtras(
                        result,
                        mapOf(
                            "ManifestDownloads" to manifestDownloadAttempts.toString()
                        )
                    )
                }

                // The feature is enabled, so when the default menu was downloaded we check
                // whether a localised menu should be downloaded instead.
                if (result is Result2.Success) {
                    val domainMenu = result.value
                    domainMenu.menuLanguageInfo
                        ?.let { menuLanguageInfo ->
                            val appLanguage = appLocaleManager.observeLanguage()
                                .value.appLanguage.locale.language
                            val defaultLanguage = menuLanguageInfo.language
                            val fallBackLanguage = menuLanguageInfo.fallBackLanguage

                            val supportedLanguages =
                                menuLanguageInfo.supportedLanguages

                            // If the App's locale is NOT the same as the value returned
                            // in the `language` field, and we have the manifest Url
                            // for the supportedLanguage, then we get it
                            if (!appLanguage.equals(
                                    other = defaultLanguage,
                                    ignoreCase = true
                                )
                            ) {
                                // Example: app "fr", default "en", fallback "de". If "fr" is
                                // supported, the first branch fetches the "fr" manifest and the
                                // count becomes 2. If only "de" is supported, the second branch
                                // fetches it. If the fallback were "en", the else branch keeps the
                                // default result with count 1.
                                when {
                                    supportedLanguages.containsLanguage(appLanguage) -> {
                                        // Passed to requestManifest as the language argument,
                                        // replacing the null used for the default request.
                                        val manifestUrlWithLanguage =
                                            supportedLanguages.lookForLanguageMatch(
                                                appLanguage
                                            )

                                        manifestDownloadAttempts++

                                        result = requestManifest(
                                            params = params,
                                            manifestUrlWithLanguage = manifestUrlWithLanguage
                                        )
                                    }
                                    // The fallback is skipped when it equals the default language,
                                    // because the default manifest has already been downloaded.
                                    !fallBackLanguage.equals(
                                        other = defaultLanguage,
                                        ignoreCase = true
                                    )
                                            && supportedLanguages.containsLanguage(
                                        fallBackLanguage
                                    ) -> {
                                        val fallbackUrlWithLanguage =
                                            supportedLanguages.lookForLanguageMatch(
                                                fallBackLanguage
                                            )

                                        manifestDownloadAttempts++

                                        result = requestManifest(
                                            params = params,
                                            manifestUrlWithLanguage = fallbackUrlWithLanguage
                                        )
                                    }
                                    else -> {
                                        // do nothing if no language match
                                    }
                                }
                            }
                        }
                }

                // Reached with either the default result or the result of the single
                // language-specific request.
                return@measureMenuLoad BlockWithExtras(
                    blockResult = result,
                    extras = mapOf("ManifestDownloads" to manifestDownloadAttempts.toString())
                )
            }
        }
    }

    /**
     * A null manifestUrlWithLanguage requests the default manifest; every other argument comes
     * unchanged from params.menuQuery.
     */
    private suspend fun requestManifest(
        params: Params,
        manifestUrlWithLanguage: String? = null
    ) = menuRepository.getMenu(
        restaurantSeoName = params.menuQuery.restaurantSeoName,
        requiredService = params.menuQuery.serviceTypeHint,
        asOf = params.menuQuery.refreshMenuAsOf,
        language = manifestUrlWithLanguage
    )

    /**
     * Matching ignores case, and with duplicate entries the first one's manifestUrl wins.
     */
    private fun List<DomainSupportedLanguage>.lookForLanguageMatch(appLanguage: String): String? {
        return firstOrNull { it.supportedLanguage.equals(appLanguage, true) }?.manifestUrl
    }

    /**
     * Uses the same case-insensitive rule as lookForLanguageMatch, so a true result means that
     * lookup finds an entry.
     */
    private fun List<DomainSupportedLanguage>.containsLanguage(appLanguage: String): Boolean {
        return any { it.supportedLanguage.equals(appLanguage, true) }
    }

    data class Params(
        val menuQuery: MenuQuery
    )
}
