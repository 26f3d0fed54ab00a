/*
 * Builds one toggle from the injected factory for the collection vague-address flag under the key
 * "location_collection_mode". Every FeatureToggle read, including the enabled StateFlow, is
 * forwarded to it unchanged.
 */
package app.location.settings

import javax.inject.Inject

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class LocationCollectionFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    companion object

    /**
     * Built once at construction; the key string goes in as the factory's second argument.
     */
    private val delegate = factory.createFeature(
        FeatureFlag.LOCATION_ALLOW_VAGUE_ADDRESSES_FOR_COLLECTION,
        "location_collection_mode",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): StateFlow<Boolean> = delegate.observeEnabled()
}
