package text.style

import locale.Locale

/**
 * Turns a string into its form for the given locale.
 */
interface TextLocalizer {
    fun localize(string: String, locale: Locale): String
}
