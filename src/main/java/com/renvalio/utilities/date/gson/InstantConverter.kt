/*
 * Gson adapter that writes an Instant as an ISO-8601 UTC string ending in Z and reads such strings
 * back. Both directions use one shared DateTimeFormatter, which is immutable, so a single instance
 * serves every converter and thread.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant
import java.time.format.DateTimeFormatter

class InstantConverter : JsonDeserializer<Instant>, JsonSerializer<Instant> {

    override fun serialize(src: Instant, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Instant {
        // asString fails on a non-primitive element, and malformed text throws
        // DateTimeParseException. The lambda acts as the TemporalQuery that builds the Instant
        // from the parsed fields.
        return formatter.parse(json.asString) { Instant.from(it) }
    }

    companion object {
        /**
         * ISO_INSTANT prints fractional seconds only when they are nonzero, in groups of three
         * digits.
         */
        private val formatter = DateTimeFormatter.ISO_INSTANT
    }
}
