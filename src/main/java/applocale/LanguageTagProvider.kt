/*
 * Returns the current language tag by reading the language from the injected LanguageSettings and
 * converting it with getLanguageTag.
 */
package applocale

import app.language.LanguageSettings
import app.language.getLanguageTag
import javax.inject.Inject

class LanguageTagProvider @Inject constructor(private val appLocaleManager: LanguageSettings) {

    fun currentLanguageTag(): String = appLocaleManager.observeLanguage().getLanguageTag()
}
