package app.bootstrap2

import app.bootstrap.BootstrapStep
import app.instabug.InstabugManager

class InstabugBootstrapInitializer(
    private val instabugManager: InstabugManager
) : BootstrapStep {
    /**
     * Starts the manager as part of bootstrap.
     */
    override fun execute() = instabugManager.start()
}
