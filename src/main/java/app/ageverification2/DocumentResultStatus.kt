/*
 * Holds the document-check outcomes, each paired with the status string the repository returns.
 */
package app.ageverification2

internal enum class DocumentResultStatus(val value: String) {
   NoResult("NoResult"), Completed("completed"), Failed("failed")
}
