package app.format

import android.content.res.Resources
import android.icu.text.DisplayContext
import android.icu.text.RelativeDateTimeFormatter
import android.icu.util.ULocale
import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

/**
 * Formats a moment as its day relative to today (today, yesterday, tomorrow; otherwise the date)
 * and its time, in the locale of the given resources.
 */
class RelativeDateFormatter(private val resources: Resources) {

    private var zone: ZoneId = ZoneId.systemDefault()

    fun setTimeZone(timeZone: String) {
        zone = ZoneId.of(timeZone)
    }

    fun formatDateInZone(epochMillis: Long, timeZone: String): String = format(epochMillis, ZoneId.of(timeZone))

    fun formatLocalDateTime(epochMillis: Long): String = format(epochMillis, zone)

    private fun format(epochMillis: Long, zone: ZoneId): String {
        val locale = resources.configuration.locales[0]
        val dateTime = Instant.ofEpochMilli(epochMillis).atZone(zone)
        val days = ChronoUnit.DAYS.between(LocalDate.now(zone), dateTime.toLocalDate())
        val day = if (days in -1L..1L) {
            val direction = when (days) {
                -1L -> RelativeDateTimeFormatter.Direction.LAST
                0L -> RelativeDateTimeFormatter.Direction.THIS
                else -> RelativeDateTimeFormatter.Direction.NEXT
            }
            RelativeDateTimeFormatter.getInstance(
                ULocale.forLocale(locale), null, RelativeDateTimeFormatter.Style.LONG,
                DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE
            ).format(direction, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
        } else {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(dateTime)
        }
        return "$day, " + DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(dateTime)
    }
}
