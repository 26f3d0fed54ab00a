/*
 * Exposes the new settings screen flag as an injectable FeatureToggle. Every method forwards to a
 * toggle built once from the factory.
 */
package app.feature

import javax.inject.Inject
import app.feature.FeatureToggle.FeatureFlagFactory
import app.flow.BooleanFlow
import featureflags.FeatureFlag

class NewSettingsScreenFeature @Inject constructor(private val factory: FeatureFlagFactory) : FeatureToggle {

    /**
     * The arguments are positional: the FeatureFlag constant first, then the key string that the
     * factory also receives.
     */
    private val delegate = factory.createFeature(FeatureFlag.NEW_SETTINGS_SCREEN, "feature_new_settings_screen")

    override fun getInt(name: String) = delegate.getInt(name)

    override fun getString(name: String) = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
