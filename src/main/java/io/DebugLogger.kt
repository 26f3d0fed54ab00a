/*
 * Implements Logger2 so that each level runs the message lambda and throws away the result, and
 * PieViewLibrary adds it when debug is enabled.
 */
package io

// Messages are evaluated but not written anywhere.
class DebugLogger : Logger2 {
    override fun info(tag: String, logMessage: () -> String) {
        logMessage.invoke()
    }

    override fun error(tag: String, error: Throwable?, logMessage: () -> String) {
        // Both branches invoke the lambda once, so a null error gives the same result.
        error?.let {
            logMessage.invoke()
        } ?: logMessage.invoke()
    }

    override fun debug(tag: String, logMessage: () -> String) {
        logMessage.invoke()
    }
}
