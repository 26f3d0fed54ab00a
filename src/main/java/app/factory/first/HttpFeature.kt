/*
 * Wraps the KIBANA_HTTP_LOGGING flag and forwards most FeatureToggle calls to it.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle
import javax.inject.Inject

class HttpFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    companion object

    private val flag =
        factory.createFeature(FeatureFlag.KIBANA_HTTP_LOGGING, "kibana_http_logging")

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    /**
     * Enabled state here comes from the flag's boolean value under its key, not from
     * flag.isEnabled(), while observeEnabled still uses the flag's own stream.
     */
    override fun isEnabled() = getBoolean("kibana_http_logging")
    override fun observeEnabled() = flag.observeEnabled()
}
