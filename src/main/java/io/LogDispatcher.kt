/*
 * Sends each log call to every Logger2 in the shared loggers list that PieViewLibrary.initialize
 * fills.
 */
package io

val loggers = mutableListOf<Logger2>()

fun debug(tag: String, logMessage: () -> String) {
    loggers.forEach {
        // The message is built once for each logger that invokes it.
        it.debug(tag) { logMessage() }
    }
}

fun info(tag: String = "PieViewLibrary", logMessage: () -> String) {
    loggers.forEach {
        it.info(tag) { logMessage() }
    }
}

fun error(
    tag: String = "PieViewLibrary",
    error: Throwable? = null,
    logMessage: () -> String,
) {
    loggers.forEach {
        it.error(tag, error) { logMessage() }
    }
}
