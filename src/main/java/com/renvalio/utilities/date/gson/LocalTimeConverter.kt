/*
 * Gson adapter mapping LocalTime to and from an ISO hour-minute-second string with no offset,
 * sharing one immutable formatter across instances and threads.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class LocalTimeConverter : JsonDeserializer<LocalTime>, JsonSerializer<LocalTime> {

    override fun serialize(src: LocalTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LocalTime {
        // ISO_LOCAL_TIME accepts text without seconds or fraction, so hour and minute alone parse
        // to a time with zero seconds. A trailing offset makes parsing throw
        // DateTimeParseException.
        return formatter.parse(json.asString) { LocalTime.from(it) }
    }

    companion object {
        /**
         * On output, seconds always appear, and the fraction appears only when nanoseconds are
         * nonzero.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    }
}
