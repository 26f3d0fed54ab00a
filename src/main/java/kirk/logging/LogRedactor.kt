package kirk.logging

internal data class LogRedactor(
	val name: String,
	val regex: String,
	val redacted: String
) {
	/**
	 * Prints "Redactor(...)" instead of the data class default "LogRedactor(...)".
	 */
	override fun toString() = "Redactor(name=$name, regex=$regex, redacted=$redacted)"
}
