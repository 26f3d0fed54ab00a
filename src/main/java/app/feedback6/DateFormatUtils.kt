/*
 * Converts between epoch milliseconds and ISO-8601 date-time strings that carry an offset, in both
 * directions.
 */
package app.feedback6

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The default offset is the system's current offset, read on each call. Example: 0 with
 * ZoneOffset.UTC gives "1970-01-01T00:00Z".
 */
fun formatIsoDate(milliseconds: Long,
                  offset: ZoneOffset = OffsetDateTime.now().offset): String =
    Instant.ofEpochMilli(milliseconds)
        .atOffset(offset)
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * The input must include an offset. Example: "1970-01-01T00:00:00Z" gives 0. Malformed text throws
 * DateTimeParseException.
 */
fun parseIsoDateMillis(date: String): Long =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME
        .parse(date, Instant::from)
        .toEpochMilli()
