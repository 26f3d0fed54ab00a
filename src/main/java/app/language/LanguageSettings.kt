/*
 * Contract for observing, reading, changing and resetting the app's language selection.
 */
package app.language

import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

interface LanguageSettings {

    fun observeLanguage(): StateFlow<AppLocale>

    fun getCurrentLocale(): Locale

    fun setLanguage(appLanguage: AppLanguage)

    fun reset()
}
