/*
 * Turns a JSON object string into a map of its top-level keys and adds each entry to a
 * TrackingEvent builder as text, returning parse failures as Either.Left rather than throwing.
 */
@file:JvmName("TrackingEventKt")

package com.renvalio.analytics.utils

import com.renvalio.analytics.events.TrackingEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * Build a [TrackingEvent] from json.
 *
 * @param data the event data in JSON format. [data] should follow the Event Data JSON model.
 */
public fun TrackingEvent.Builder.buildFromJson(data: String): Either<Throwable, TrackingEvent> {
    return when (val result = mapFromJson(json = data)) {
        is Either.Left -> result.a.left()
        is Either.Right -> {
            // Every value is stringified, so {"a":1,"b":null} adds "a" = "1" and "b" = "null", and
            // nested objects or arrays add their map or list text.
            result.b.forEach { (key, value) -> addData(key, value.toString()) }
            build().right()
        }
    }
}

private fun mapFromJson(json: String): Either<Throwable, Map<String, Any?>> {
    // Blank input gives an empty map, so the event is built with no added data; any other text
    // that is not a JSON object is caught and becomes a Left.
    return try {
        (if (json.isBlank()) emptyMap() else JSONObject(json).toMap()).right()
    } catch (failure: Throwable) {
        failure.left()
    }
}

@Throws(JSONException::class)
private fun JSONObject.toMap(): Map<String, Any?> {
    // Arrays are turned into an index-keyed object, converted recursively, and reduced to its
    // values as a list, so nested arrays and objects inside arrays are converted too.
    return keys().asSequence().associateWith { key ->
        when (val value = this[key]) {
            is JSONArray ->
                (0 until value.length()).associate { index -> "$index" to value[index] }
                    .let { arrayValueJsonObject -> JSONObject(arrayValueJsonObject).toMap().values.toList() }
            is JSONObject -> value.toMap()
            // JSON nulls become Kotlin null.
            JSONObject.NULL -> null
            else -> value
        }
    }
}
