/*
 * Contract for merging raw log strings into one output string.
 */
package telemetry

internal interface LogFormatter {

    fun format(logs: List<String>): String
}
