package app.logging

/**
 * Takes one finished log line.
 */
interface Logger {
    fun log(message: String)
}
