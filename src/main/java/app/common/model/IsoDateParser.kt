/*
 * Parses timestamps with seconds precision and a numeric +HHMM offset into ZonedDateTime; any
 * other shape throws.
 */
package app.common.model

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {

    fun parseIsoDate(isoDate: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return ZonedDateTime.parse(isoDate, formatter)
    }
}
