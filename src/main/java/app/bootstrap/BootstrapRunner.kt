/*
 * Executes each BootstrapStep in list order, wrapping every `execute()` call in
 * `logStateFormatted` with the step's simple class name.
 */
package app.bootstrap

import app.crashlog.logStateFormatted

class BootstrapRunner(private val initializers: List<BootstrapStep>) {

    fun initializeAll() {
        initializers.forEach {
            logStateFormatted(loggingCategory = "Bootstrapper", loggingAction = "Bootstrap", content = "${it::class.java.simpleName} in %d (ms)") {
                it.execute()
            }
        }
    }
}
