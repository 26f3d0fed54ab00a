package config

import app.compensation.display.Customisation
import app.feature.FeatureToggle
import com.renvalio.helpcentre.model.OrderWrapper
import featureflags.FeatureFlag
import help.analytics.HelpCentreAnalytics

/**
 * The help centre's state that its screens share: the customisation (contact options and top-level actions) last
 * fetched from the help API, or the default one until then, and the order the help is about.
 */
class HelpCentreConfiguration(
    featureFlagFactory: FeatureToggle.FeatureFlagFactory,
    defaultCustomisation: Customisation,
) {

    private val helpApiFeature = featureFlagFactory.createFeature(FeatureFlag.HELPCENTRE_API_UPDATE, "helpcentre_api_update")

    var order: OrderWrapper? = null

    /** The customisation in use: the country's default one until one is fetched from the help API. */
    var customisation: Customisation = defaultCustomisation
        private set

    /** Whether the customisation is fetched from the help API (else the default one is used). */
    fun isCustomisationFetchEnabled() = helpApiFeature.isEnabled()

    fun isRemoteCustomisationEnabled() = isCustomisationFetchEnabled()

    /** Whether the help centre takes its customisation from the help API, as the help API feature says. */
    fun isConfigured() = isCustomisationFetchEnabled()

    fun saveCustomisation(customisation: Customisation) {
        this.customisation = customisation
    }

    /** Passes the customisation's data layer to the help analytics as the parameters of the views it tracks. */
    fun trackDataLayer(analytics: HelpCentreAnalytics, dataLayer: Map<String, Any>, origin: String?, isOrderConfirmation: Boolean) {
        analytics.setParams(HashMap(dataLayer))
        analytics.trackHelpView(true, isOrderConfirmation)
    }
}
