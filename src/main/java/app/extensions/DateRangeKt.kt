/*
 * Tests whether a time falls strictly between two others, with both bounds excluded.
 */
package app.extensions

import java.time.ZonedDateTime

fun ZonedDateTime.isBetween(start: ZonedDateTime, end: ZonedDateTime): Boolean = isAfter(start) && isBefore(end)
