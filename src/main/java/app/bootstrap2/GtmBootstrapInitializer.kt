package app.bootstrap2

import app.bootstrap.BootstrapStep
import com.renvalio.analytics.gtm.GtmSdk

class GtmBootstrapInitializer(
    private val bootstrapGtmSdk: GtmSdk
) : BootstrapStep {

    /**
     * Delegates directly, so any failure in initialize surfaces from this step.
     */
    override fun execute() = bootstrapGtmSdk.initialize()
}
