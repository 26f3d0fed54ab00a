package app.text2

import intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import text.style.TextLocalizer

class TextCapitalizer : TextLocalizer {
    override fun localize(text: String, locale: Locale): String {
        var localizedText = text
        if (localizedText.isNotEmpty()) {
            val firstCharacter = localizedText[0]
            val firstCharacterCapitalized = if (firstCharacter.isLowerCase()) {
                // The locale is converted to a platform locale by its language tag; titlecase may
                // return more than one character.
                firstCharacter.titlecase(java.util.Locale.forLanguageTag(locale.toLanguageTag()))
            } else {
                firstCharacter.toString()
            }
            localizedText = firstCharacterCapitalized + localizedText.substring(1)
        }
        return localizedText
    }
}
