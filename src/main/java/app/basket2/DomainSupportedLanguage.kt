/*
 * Pairs a supported language string with the URL of its manifest.
 */
package app.basket2

data class DomainSupportedLanguage(
    val supportedLanguage: String,
    val manifestUrl: String,
)
