package app.util.optional

import android.os.Bundle

/**
 * Turns an event's data map into a Bundle: strings, numbers and booleans keep their type, nested
 * maps become Bundles, and any other value is sent as its text. Null values are left out.
 */
object BundleConverter {
    @JvmStatic
    fun convertFrom(map: Map<String, Any?>): Bundle = Bundle().apply {
        map.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is Bundle -> putBundle(key, value)
                is Map<*, *> -> putBundle(key, convertFrom(value.entries.associate { it.key.toString() to it.value }))
                else -> putString(key, value.toString())
            }
        }
    }
}
