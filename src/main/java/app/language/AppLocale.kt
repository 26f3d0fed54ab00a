package app.language

/**
 * The language the app shows its text in: the user's choice, or the country's default.
 */
data class AppLocale(val appLanguage: AppLanguage)
