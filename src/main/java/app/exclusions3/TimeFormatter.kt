/*
 * Reformats an ISO-8601 offset timestamp with the given pattern. Null, blank or unparsable input,
 * or a pattern that ofPattern rejects, yields an empty string instead of an exception.
 */
package app.exclusions3

import javax.inject.Inject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class TimeFormatter @Inject constructor() {
    fun format(time: String?, formatPattern: String = "dd-MM-yyyy") =
        if (time.isNullOrBlank()) {
            ""
        } else {
            try {
                OffsetDateTime
                    .parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern(formatPattern))
            } catch (ignored: DateTimeParseException) {
                ""
            } catch (ignored: IllegalArgumentException) {
                ""
            }
        }
}
