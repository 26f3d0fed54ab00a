/*
 * Turns an optional string into an Int, for example "12" gives 12, while null or "1.2" gives the
 * default.
 */
package appversion

private fun String?.parseIntOrDefaultInternal(default: Int): Int =
    this?.let { it.toIntOrNull() } ?: default

fun parseIntOrDefault(value: String?, default: Int): Int =
    value.parseIntOrDefaultInternal(default)
