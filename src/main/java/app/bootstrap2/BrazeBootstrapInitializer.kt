/*
 * Bootstrap step whose execution simply delegates to the Braze manager's init call.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.braze.BrazeManager

class BrazeBootstrapInitializer @Inject constructor(
    private val braze: BrazeManager
) : BootstrapStep {
    override fun execute() = braze.init()
}
