/*
 * Holds a named pattern string and its replacement text; toString labels the pattern as regex.
 */
package kirk.logging

data class LogRedactor(
	val name: String,
	val pattern: String,
	val redacted: String
) {
	override fun toString() = "Redactor(name=$name, regex=$pattern, redacted=$redacted)"
}
