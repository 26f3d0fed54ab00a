/*
 * Stores parameters in an insertion-ordered map and renders them as one line, so put("a","1")
 * followed by put("b","2") formats as "a:1 b:2".
 */
package auth2

import android.util.Base64

/**
 * Collects key/value pairs and joins them as `key:value` entries separated by spaces.
 */
class ParameterBuilder {

    private val params = mutableMapOf<String, String>()

    fun format(): String {
        val builder = StringBuilder()
        for (entry in params) {
            builder.append(entry.key)
                .append(":")
                .append(entry.value)
                .append(" ")
        }

        // drop the trailing separator
        return builder.apply {
            setLength(length - 1)
            trimToSize()
        }.toString()
    }

    /**
     * Putting an existing key replaces its value but keeps its original position in the output;
     * any exception raised while encoding is rethrown wrapped in a RuntimeException.
     */
    fun put(key: String, value: String, base64Encode: Boolean = false) {
        try {
            params[key] = if (base64Encode) {
                Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
            } else {
                value
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
