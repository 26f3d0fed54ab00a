package app.logging

/**
 * Logs the app-language decisions to every registered [LogSink] under one tag.
 */
object LanguageLog {
    private const val TAG = "LanguageApi"

    fun log(message: String) {
        loggers.forEach { it.log(TAG) { message } }
    }
}
