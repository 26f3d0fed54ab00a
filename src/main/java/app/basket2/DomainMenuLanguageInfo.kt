/*
 * Groups a menu's language, its fallback language and its supported languages.
 */
package app.basket2

data class DomainMenuLanguageInfo(
    val language: String,
    val fallBackLanguage: String,
    val supportedLanguages: List<DomainSupportedLanguage>,
)
