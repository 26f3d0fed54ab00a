package com.telvinor.android.repositories.cleanup.general.requests

/**
 * Text helpers of the request layer.
 */
object Tools {
    /**
     * The text escaped for use inside a JSON string literal: backslash, double quote and control
     * characters; null gives an empty string.
     */
    @JvmStatic
    fun escapeCharsForJSON(value: String?): String = buildString {
        value?.forEach { c ->
            when (c) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\t' -> append("\\t")
                '\b' -> append("\\b")
                '\u000C' -> append("\\f")
                else -> if (c < ' ') append(String.format("\\u%04x", c.code)) else append(c)
            }
        }
    }
}
