/*
 * Gson adapter mapping OffsetDateTime to and from an ISO local date-time followed by its UTC
 * offset, through one shared immutable formatter.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeConverter : JsonDeserializer<OffsetDateTime>, JsonSerializer<OffsetDateTime> {

    override fun serialize(
        src: OffsetDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // The offset is kept as given rather than shifted to UTC. A zero offset is written as Z
        // and others as signed hours and minutes.
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): OffsetDateTime {
        // Text without an offset throws DateTimeParseException, since ISO_OFFSET_DATE_TIME
        // requires one. A bracketed zone after the offset is also rejected as unparsed text.
        return formatter.parse(json.asString) { OffsetDateTime.from(it) }
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
