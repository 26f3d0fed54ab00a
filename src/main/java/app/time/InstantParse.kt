/*
 * Parses an ISO-8601 instant string; on a parse failure it passes the exception to onError and
 * returns null.
 */
package app.time

import java.time.Instant
import java.time.format.DateTimeParseException

inline fun String.parseInstantOrNull(onError: (DateTimeParseException) -> Unit): Instant? =
    try {
        Instant.parse(this)
    } catch (e: DateTimeParseException) {
        onError(e)
        null
    }
