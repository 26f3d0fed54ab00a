/*
 * Gson adapter mapping ZonedDateTime to and from ISO date-time text that carries an offset and,
 * for region zones, a bracketed zone ID, through one shared immutable formatter.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeConverter : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    override fun serialize(
        src: ZonedDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // A zone that is itself an offset prints without brackets, so it reads back as an
        // offset-only ZonedDateTime. A region zone prints its offset and then its ID.
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ZonedDateTime {
        // ISO_DATE_TIME treats offset and zone as optional, so text with neither parses, but
        // ZonedDateTime.from cannot resolve a zone and throws DateTimeException.
        return formatter.parse(json.asString) { ZonedDateTime.from(it) }
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }
}
