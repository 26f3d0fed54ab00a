package app.language

import app.logging.LanguageLog
import kotlinx.coroutines.flow.StateFlow

/** The primary language code (e.g. `en`) of the current app locale. Logs the value. */
fun StateFlow<AppLocale>.getLanguage2(): String =
    value.appLanguage.locale.language.also { LanguageLog.log("Current language: $it") }

/** The full BCP 47 language tag (e.g. `en-GB`) of the current app locale. Logs the value. */
fun StateFlow<AppLocale>.getLanguageTag(): String =
    value.appLanguage.locale.toLanguageTag().also { LanguageLog.log("Current languageTag: $it") }
