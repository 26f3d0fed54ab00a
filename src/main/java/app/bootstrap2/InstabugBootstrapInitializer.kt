/*
 * Bootstrap step whose execution starts the Instabug manager by delegating directly to its start
 * call.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.instabug.InstabugManager

class InstabugBootstrapInitializer @Inject constructor(
    private val instabugManager: InstabugManager
) : BootstrapStep {
    override fun execute() = instabugManager.start()
}
