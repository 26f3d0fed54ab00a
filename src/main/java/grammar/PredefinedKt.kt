package grammar

fun digitRegex(): RegexPattern =
    RegexPattern("\\d")

/**
 * Returns the wrapper, not the RegexPattern itself.
 */
fun digit(): Grammar =
    wrap(digitRegex())

/**
 * Matches one character: a digit, A..F or a..f.
 */
fun hexDigit(): Grammar =
    wrap(RegexPattern("[0-9A-Fa-f]"))
