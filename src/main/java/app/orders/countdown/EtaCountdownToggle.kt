/*
 * Exposes the orders ETA countdown feature flag as a FeatureToggle, passing every call to one flag
 * object that the factory builds at construction.
 */
package app.orders.countdown

import javax.inject.Inject
import app.feature.FeatureToggle
import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag

internal class EtaCountdownToggle @Inject constructor(
        factory: FeatureFlagFactory
) : FeatureToggle {

    companion object

    /**
     * Built once per instance from the flag constant and its string key; all five overrides read
     * from this object.
     */
    private val delegate = factory.createFeature(FeatureFlag.ORDERS_ETA_COUNTDOWN, "orders_eta_countdown")

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()
}
