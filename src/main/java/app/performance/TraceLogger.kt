/*
 * Timing contract: start2 opens a named span, and stop2 closes it with optional extras.
 */
package app.performance

interface TraceLogger {

    companion object

    fun start2(name: String)
    fun stop2(name: String, extras: Map<String, String>?)
}
