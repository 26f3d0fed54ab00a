/*
 * Logging contract whose messages are lambdas, which are built only if an implementation invokes
 * them.
 */
package io

interface Logger2 {
    fun info(tag: String, logMessage: () -> String)
    fun error(tag: String, error: Throwable?, logMessage: () -> String)
    fun debug(tag: String, logMessage: () -> String)
}
