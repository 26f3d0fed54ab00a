/*
 * Gson adapter mapping LocalDateTime to and from an ISO date, a T and a local time, with no offset
 * or zone, through one shared immutable formatter.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeConverter : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Seconds are always written. The fraction is left out when nanoseconds are zero and is
        // otherwise trimmed of trailing zeros.
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LocalDateTime {
        // Seconds are optional when parsing, so hour-and-minute text reads as zero seconds and
        // serializes back longer than it came in. Text with an offset throws
        // DateTimeParseException.
        return formatter.parse(json.asString) { LocalDateTime.from(it) }
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    }
}
