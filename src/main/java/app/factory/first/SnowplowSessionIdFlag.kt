/*
 * Wraps the SNOWPLOW_SESSION_ID_INTERCEPTOR flag and forwards every FeatureToggle call to it
 * unchanged.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle

internal class SnowplowSessionIdFlag(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(
            FeatureFlag.SNOWPLOW_SESSION_ID_INTERCEPTOR,
            "apiclient_http_headers_snowplow_session_id_enabled"
        )

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()
}
