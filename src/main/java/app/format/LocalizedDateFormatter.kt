/*
 * Turns epoch milliseconds into localized date and time text for a named zone, and parses offset
 * date-time strings back into epoch milliseconds. Both formatting methods read the current app
 * locale from the language settings at call time, so a language change takes effect on the next
 * call.
 */
package app.format

import javax.inject.Inject
import app.language.AppLocale
import app.language.LanguageSettings
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class LocalizedDateFormatter @Inject constructor(
    clock: Clock,
    private val appLocaleManager: LanguageSettings,
) {
    private val createdAt: Instant = clock.instant()

    fun formatDate(epoch: Long, timezone: String): String {
        // ZoneId.of throws for an unknown zone id, and the cast below throws if the current
        // language value is not an AppLocale.
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), ZoneId.of(timezone))
        return dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
            .withLocale((appLocaleManager.observeLanguage().value as AppLocale)
                .appLanguage
                .locale
            )
        )
    }

    fun formatTime(epoch: Long, timezone: String): String {
        val zone = ZoneId.of(timezone)
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), zone)
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .withLocale((appLocaleManager.observeLanguage().value as AppLocale)
                .appLanguage
                .locale
            )
            .format(dateTime.toLocalTime())
            .toString()
    }

    /**
     * Null gives 0, and text without an offset makes OffsetDateTime.parse throw.
     */
    fun parseToEpochMillis(dateTime: String?): Long = dateTime?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() } ?: 0L
}
