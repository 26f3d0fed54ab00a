/*
 * Converts between language representations for the settings screen. Each settings language maps
 * to a LanguageApiConfig shorthand Int, and each AppLanguage variant maps back to a settings
 * language. Both are when expressions without an else, so the compiler requires every case to be
 * covered, and adding a variant on either side needs a new branch here.
 */
package app.checkout.features

import app.language.AppLanguage
import app.language.LanguageApiConfig

/**
 * There is one branch per Language object, so all seven settings languages have a shorthand.
 */
internal fun SettingsScreen.Language.toShorthand(): Int {
    return when (this) {
        SettingsScreen.Language.EnglishUs -> LanguageApiConfig.language_api_en_shorthand
        SettingsScreen.Language.EnglishIe -> LanguageApiConfig.language_api_en_ie_shorthand
        SettingsScreen.Language.EnglishAu -> LanguageApiConfig.language_api_en_au_shorthand
        SettingsScreen.Language.German -> LanguageApiConfig.language_api_de_shorthand
        SettingsScreen.Language.GermanAustria -> LanguageApiConfig.language_api_de_at_shorthand
        SettingsScreen.Language.Italian -> LanguageApiConfig.language_api_it_shorthand
        SettingsScreen.Language.Spanish -> LanguageApiConfig.language_api_es_shorthand
    }
}

/**
 * Every branch yields a Language, but the declared type is SettingsScreen, so callers that need a
 * Language must match or cast the result.
 */
internal fun AppLanguage.toLanguageScreen(): SettingsScreen = when (this) {
    AppLanguage.EnglishLanguage.EnglishUnitedKingdom -> SettingsScreen.Language.EnglishUs
    AppLanguage.EnglishLanguage.EnglishIreland -> SettingsScreen.Language.EnglishIe
    AppLanguage.EnglishLanguage.EnglishAustralia -> SettingsScreen.Language.EnglishAu
    AppLanguage.ItalianLanguage.ItalianItaly -> SettingsScreen.Language.Italian
    AppLanguage.SpanishLanguage.SpanishSpain -> SettingsScreen.Language.Spanish
    AppLanguage.GermanLanguage.GermanAustria -> SettingsScreen.Language.GermanAustria
    AppLanguage.GermanLanguage.GermanGermany -> SettingsScreen.Language.German
}
