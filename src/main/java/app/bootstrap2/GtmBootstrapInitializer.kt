/*
 * Bootstrap step that fires the GTM tag through the injected GTM SDK when executed.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import com.renvalio.analytics.gtm.GtmSdk

class GtmBootstrapInitializer @Inject constructor(
    private val bootstrapGtmSdk: GtmSdk
) : BootstrapStep {

    override fun execute() = bootstrapGtmSdk.triggerGtmTag()
}
