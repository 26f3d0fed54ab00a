/*
 * Holds a start and an end, both kept as plain strings.
 */
package app.checkout.model

data class DateTimeRange(
    val start: String,
    val end: String
)
