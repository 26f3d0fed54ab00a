package extensions

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** An unquoted true or false. */
fun JsonPrimitive.isBoolean(): Boolean = !isString && booleanOrNull != null

/** An unquoted number that fits an Int. */
fun JsonPrimitive.isInt(): Boolean = !isString && intOrNull != null

fun JsonElement.isJsonPrimitive(): Boolean = this is JsonPrimitive

fun JsonElement.isJsonObject(): Boolean = this is JsonObject

/** A quoted string or an unquoted Int. */
fun JsonElement.isStringOrIntPrimitive(): Boolean = this is JsonPrimitive && (isString || isInt())

/** A plain read-only copy of the map, in its order. */
fun <K, V> Map<K, V>.toPlainMap(): Map<K, V> = toMap()
