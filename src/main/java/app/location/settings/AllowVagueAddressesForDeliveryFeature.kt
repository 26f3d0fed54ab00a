/*
 * Builds one toggle from the injected factory for the delivery vague-address flag under the key
 * "location_allow_vague_addresses_for_delivery". Every FeatureToggle call, including the enabled
 * StateFlow, is forwarded to it unchanged.
 */
package app.location.settings

import javax.inject.Inject

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class AllowVagueAddressesForDeliveryFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    companion object

    /**
     * Created once during construction, so every read on this instance uses the same delegate.
     */
    private val delegate = factory.createFeature(
        /* flag = */ FeatureFlag.LOCATION_ALLOW_VAGUE_ADDRESSES_FOR_DELIVERY,
        "location_allow_vague_addresses_for_delivery",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): StateFlow<Boolean> = delegate.observeEnabled()
}
