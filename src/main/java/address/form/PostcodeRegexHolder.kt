/*
 * Compiles, once on first access, the pattern that matchesValidationExpression checks lines
 * against.
 */
package address.form

internal object PostcodeRegexHolder {
    val postcodeRegex = Regex("^(?=.*\\b\\p{L}+\\b)(?=.*\\b\\d+.*\\b).*\$")
}
