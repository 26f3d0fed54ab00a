package app.formatter

import config.CountryCode

/**
 * Labels a language as spoken in a country, as a language tag ("en-GB").
 */
sealed class LanguageFormatter(private val languageCode: String) {
    fun format(country: CountryCode): String = "$languageCode-${country.isoCode}"

    class EnglishFormatter : LanguageFormatter("en")
    class ItalianFormatter : LanguageFormatter("it")
    class SpanishFormatter : LanguageFormatter("es")
    class GermanFormatter : LanguageFormatter("de")
}
