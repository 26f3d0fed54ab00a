/*
 * Contract for rewriting a string for a given Compose locale.
 */
package text.style

import androidx.compose.ui.text.intl.Locale

interface TextLocalizer {
    fun localize(string: String, locale: Locale): String
}
