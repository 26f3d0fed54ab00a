package app.language

import java.util.Locale
import yy0.o0_2

interface LanguageSettings {

    /**
     * Emits the current AppLocale as an observable stream.
     */
    fun observeLanguage(): o0_2<AppLocale>

    fun getCurrentLocale(): Locale

    fun setLanguage(appLanguage: AppLanguage)

    fun reset()
}
