/*
 * Gson adapter mapping LocalDate to and from an ISO year-month-day string with no time or offset,
 * through one shared immutable formatter.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateConverter : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): LocalDate {
        // Text with a time or an offset throws DateTimeParseException, since ISO_LOCAL_DATE
        // accepts only the date part. LocalDate.from then builds the value from the parsed year,
        // month and day.
        return formatter.parse(json.asString) { LocalDate.from(it) }
    }

    companion object {
        /**
         * Under this formatter, years longer than four digits are written with a leading plus
         * sign.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
