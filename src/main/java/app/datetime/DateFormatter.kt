/*
 * Turns timestamp strings into display text for dates, date-times and times, and gives the current
 * UTC instant as an ISO-8601 string. Each formatter catches DateTimeParseException and returns an
 * empty string, so callers see unparseable input as blank text, not as an error.
 */
package app.datetime

import app.language.LanguageSettings
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle

object DateFormatter {

    fun utcNow(): String = Clock.systemUTC().instant().toString()

    fun String.formatLocalDate(
        formatStyle: FormatStyle = FormatStyle.MEDIUM,
        appLocaleManager: LanguageSettings
    ): String {
        return try {
            // Only the date part is kept. The pattern needs a literal Z with whole seconds, so
            // input with fractional seconds or a numeric offset fails to parse. The time is
            // dropped with no zone conversion, so the date shown is the UTC calendar date.
            val serializedDate: LocalDate = LocalDate.parse(
                this,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            // The locale comes from the app's chosen language, read from the current value of its
            // observed state, not from the device locale.
            val currentLanguage = appLocaleManager.observeLanguage().value.appLanguage.locale
            DateTimeFormatter.ofLocalizedDate(formatStyle)
                .withLocale(currentLanguage)
                .format(serializedDate)
        } catch (exception: DateTimeParseException) {
            ""
        }
    }

    fun String.formatLocalDateTime(formatStyle: FormatStyle = FormatStyle.LONG): String {
        return try {
            // Unlike formatLocalDate, this accepts any ISO zoned string, including offsets and
            // fractions, and moves it to the device's default zone before formatting with the
            // default locale.
            val serializedDate = ZonedDateTime.parse(this)
            val localDateTime = serializedDate.withZoneSameInstant(ZoneId.systemDefault())
            DateTimeFormatter.ofLocalizedDateTime(formatStyle)
                .format(localDateTime)
        } catch (exception: DateTimeParseException) {
            ""
        }
    }

    /**
     * Parses the same way as formatLocalDateTime but shows only the short time in the device's
     * default zone.
     */
    fun formatLocalTime(dateStr: String): String {
        try {
            val zonedDateTime = ZonedDateTime.parse(dateStr)
            return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .format(zonedDateTime.withZoneSameInstant(ZoneId.systemDefault()))
        } catch (e: DateTimeParseException) {
            return ""
        }
    }

}
