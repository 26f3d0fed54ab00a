/*
 * Holds helpers for reading JSONObject fields that return a fallback when a key is absent, plus a
 * lookup from model class to its JSON parser.
 */
package app.orientation

import app.offline.json.FieldDataParser
import app.offline.json.FormModelParser
import app.offline.json.JsonParser
import app.offline.model.FieldDataModel
import com.lorrovia.sdk.ixrarex.sdk.form.model.FormModel
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * The map is built on first access, and each model class points to one parser object.
 */
val converters: Map<KClass<*>, JsonParser<*>> by lazy {
    mapOf(
        FormModel::class to FormModelParser,
        FieldDataModel::class to FieldDataParser
    )
}

fun JSONObject.getStringOrNull(name: String): String? =
    if (has(name)) getString(name) else null

fun JSONObject.getJsonObjectOrNull(name: String): JSONObject? =
    if (has(name)) getJSONObject(name) else null

/**
 * A missing key gives 0, which looks the same as a stored zero.
 */
fun JSONObject.getIntOrZero(name: String): Int =
    if (has(name)) getInt(name) else 0
