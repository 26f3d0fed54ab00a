/*
 * Turns an AppLanguage into a label by choosing a formatter for the language's family and
 * formatting the configured country with it, so the language picks only the formatter and the
 * country always comes from config.
 */
package app.bottomnav

import appconfig.BuildConfig
import app.formatter.LanguageFormatter
import app.language.AppLanguage

/**
 * Provides language labels based on app language
 */
class LanguageLabelProvider(
    private val config: BuildConfig
) {

    /**
     * Gets a language label based on the app language
     */
    fun getLanguageLabel(appLanguage: AppLanguage): String {
        // Because this when is an expression, it must cover every language, and a new language
        // variant will not compile until it gets a branch.
        return when (appLanguage) {
            AppLanguage.EnglishLanguage.EnglishUnitedKingdom,
            AppLanguage.EnglishLanguage.EnglishAustralia,
            AppLanguage.EnglishLanguage.EnglishIreland -> {
                // All three English regions share one formatter, so their labels are the same.
                LanguageFormatter.EnglishFormatter().format(config.country)
            }

            AppLanguage.ItalianLanguage.ItalianItaly -> {
                LanguageFormatter.ItalianFormatter().format(config.country)
            }

            AppLanguage.SpanishLanguage.SpanishSpain -> {
                LanguageFormatter.SpanishFormatter().format(config.country)
            }

            AppLanguage.GermanLanguage.GermanGermany,
            AppLanguage.GermanLanguage.GermanAustria -> {
                LanguageFormatter.GermanFormatter().format(config.country)
            }
        }
    }
}
