/*
 * Turns a JSON object string into a map and copies each entry, as text, into a TrackingEvent
 * builder, returning either the built event or the parse failure. Nested objects become maps,
 * arrays become lists, and JSON null becomes null.
 */
package app.analytics11

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.tracking.TrackingEvent
import org.json.JSONArray
import org.json.JSONObject

fun TrackingEvent.Builder.populateFormData(
  data: String,
): Result2<Throwable, TrackingEvent> {
  return when (val result = parseJsonToMap(data)) {
    is Result2.Error -> {
      result.value.asError()
    }

    is Result2.Success -> {
      result.value.forEach {
        // Because of toString, a null value is stored as the text "null".
        putString(it.key, it.value.toString())
      }
      build().asSuccess()
    }
  }
}

// Function to parse JSON string into a Map
private fun parseJsonToMap(json: String): Result2<Throwable, Map<String, Any?>> {
  return try {
    // Blank input gives an empty map, while malformed JSON throws and comes back as an error
    // result.
    val map: Map<String, Any?> = if (json.isBlank()) emptyMap() else jsonToMap(JSONObject(json))
    map.asSuccess()
  } catch (e: Throwable) {
    e.asError()
  }
}


// Helper function to convert JSONObject to Map
private fun jsonToMap(jsonObject: JSONObject): Map<String, Any?> {
  val map = mutableMapOf<String, Any?>()

  jsonObject.keys().forEach { key ->
    val value: Any? = when (val jValue = jsonObject.get(key)) {
      is JSONArray -> jValue.let { jArray ->
        (0 until jArray.length()).associate { it.toString() to jArray.get(it) }.let { jsonToMap(JSONObject(it)).values.toList() }
      }

      is JSONObject -> jsonToMap(jValue)
      JSONObject.NULL -> null
      else -> jValue
    }

    map[key] = value
  }

  return map
}
