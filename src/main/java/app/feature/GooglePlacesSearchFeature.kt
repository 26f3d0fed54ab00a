/*
 * Wraps the Google Places search flag so that isEnabled is fixed at true. The getters and
 * observeEnabled still forward to the flag created once at construction.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class GooglePlacesSearchFeature @Inject constructor(private val factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val feature = factory.createFeature(FeatureFlag.GOOGLE_PLACES_SEARCH, "google_places_search")

    // Always enabled, regardless of the underlying flag
    override fun isEnabled(): Boolean =
        true
    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)

    /**
     * Subscribers get the underlying flag's state, which can differ from the constant true that
     * isEnabled returns.
     */
    override fun observeEnabled(): BooleanFlow<Boolean> = feature.observeEnabled()

    companion object
}
