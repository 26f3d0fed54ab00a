package grammar

fun digitRegex(): RegexPattern =
    RegexPattern("\\d")

/**
 * Returns the wrapper, not the RegexPattern itself.
 */
fun digit(): Grammar =
    wrap(digitRegex())

/**
 * Flattening gives one Sequence of three nodes: the digit pattern, A..F, then a..f.
 */
fun hexDigit(): Grammar =
    digitRegex()
        .then(charRange('A', 'F'))
        .then(charRange('a', 'f'))
