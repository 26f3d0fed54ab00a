/*
 * Gson adapter mapping OffsetTime to and from an ISO local time plus UTC offset, with one shared
 * immutable formatter.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.OffsetTime
import java.time.format.DateTimeFormatter

class OffsetTimeConverter : JsonDeserializer<OffsetTime>, JsonSerializer<OffsetTime> {

    override fun serialize(src: OffsetTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A zero offset is written as Z. Seconds always appear, and the fraction only when
        // nanoseconds are nonzero.
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): OffsetTime {
        // The offset is required, so plain local-time text throws DateTimeParseException.
        // OffsetTime.from combines the parsed time and offset.
        return formatter.parse(json.asString) { OffsetTime.from(it) }
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_TIME
    }
}
