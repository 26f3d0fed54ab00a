/*
 * Bootstrap step that calls initialise on the Garsatia id provider each time the startup sequence
 * runs it.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.garsatia.GarsatiaIdProvider

class GarsatiaIdBootstrapInitializer @Inject constructor(
    private val garsatiaIdProvider: GarsatiaIdProvider
) : BootstrapStep {
    override fun execute() {
        garsatiaIdProvider.initialise()
    }
}
