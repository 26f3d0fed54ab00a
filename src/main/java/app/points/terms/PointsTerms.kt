/*
 * Builds the points page URL from the website base URL and the current app language, and builds
 * the terms URL by appending a #terms fragment to it.
 */
package app.points.terms

import app.language.LanguageSettings
import config.AppConfiguration

fun termsUrl(appConfiguration: AppConfiguration, appLocaleManager: LanguageSettings): String {
    return "${localizedPointsUrl(appConfiguration, appLocaleManager)}#terms"
}

fun localizedPointsUrl(appConfiguration: AppConfiguration, appLocaleManager: LanguageSettings): String {
    // Reads the current value of the observed language, so "de" gives websiteUrl/de/punkte.
    val locale = appLocaleManager.observeLanguage().value.appLanguage.locale.language
        .takeIf { it in supportedLanguages } ?: ""
    // An unsupported language leaves an empty path segment, which the replace collapses.
    return "${appConfiguration.websiteUrl}/$locale/punkte".replace("//punkte", "/punkte")
}

private val supportedLanguages = listOf("en", "de")
