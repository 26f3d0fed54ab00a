/*
 * Sink for tagged messages; errors also carry an optional Throwable.
 */
package app.logging2

interface Logger2 {
    fun log(tag: String, message: String)

    fun logError(tag: String, message: String, error: Throwable?)
}
