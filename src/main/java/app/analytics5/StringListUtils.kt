/*
 * Small extension helpers for joining string lists, lowercasing them and converting booleans to
 * integers.
 */
package app.analytics5

/**
 * For example, listOf("a", "b") gives "a|b", and an empty list gives "None".
 */
fun List<String>.joinOrDefault(default: String = "None", separator: String = "|"): String {
    return if (this.isNotEmpty()) {
        joinToString(separator)
    } else {
        default
    }
}

fun List<String>.toLowerCaseAll(): List<String> {
    return this.map { it.lowercase() }
}

fun Boolean.booleanToInt(): Int {
    return if(this) 1 else 0
}
