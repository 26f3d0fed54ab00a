/*
 * Converts between underscore-separated and capitalised-word forms. toCamelCase keeps the
 * underscores and capitalises the first letter, while toSnakeCase splits before the capitals.
 */
package api.serializers

fun String.toCamelCase(): String {
    var result = ""
    forEach { char ->
        val last = result.lastOrNull()
        result += if (last != null && last != '_') char else char.uppercaseChar()
    }
    return result
}

fun String.toSnakeCase(): String {
    return mapIndexed { index, char ->
        if (index > 0 && char.isUpperCase()) "_$char" else char.toString()
    }.joinToString("")
}
