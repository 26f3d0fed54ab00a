/*
 * Receives tagged log lines whose text is built lazily by a lambda.
 */
package app.logging

interface LogSink {
    fun log(tag: String, logMessage: () -> String)
}
