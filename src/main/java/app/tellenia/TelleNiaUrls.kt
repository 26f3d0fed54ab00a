/*
 * Builds the TelleNia user page URL for the current app language.
 */
package app.tellenia

import app.language.LanguageSettings
import config.AppConfiguration

private val supportedLanguages = listOf("en", "de")

/**
 * An unsupported language gives an empty segment: fr yields site//user/tellenia, which replace
 * collapses to site/user/tellenia, while de keeps site/de/user/tellenia.
 */
fun buildTelleNiaUrl(
    appConfiguration: AppConfiguration,
    appLocaleManager: LanguageSettings,
): String = "${appConfiguration.websiteUrl}/${
    appLocaleManager.observeLanguage().value.appLanguage.locale.language
        .let { lang -> if (lang in supportedLanguages) lang else null }.orEmpty()
}/user/tellenia"
    .replace("//user/tellenia", "/user/tellenia")
