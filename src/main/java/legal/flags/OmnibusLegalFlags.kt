/*
 * FeatureToggle that forwards every call to a delegate, which the factory creates for the
 * OMNIBUS_LEGAL flag under the key omnibus_legal.
 */
package legal.flags

import app.feature.FeatureToggle
import featureflags.FeatureFlag

class OmnibusLegalFlags(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    override fun getInt(name: String) = delegate.getInt(name)

    override fun getString(name: String) = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun isEnabled() = delegate.isEnabled()

    override fun observeEnabled() = delegate.observeEnabled()

    /**
     * This is set during construction, before any forwarding method can run.
     */
    private val delegate = factory.createFeature(FeatureFlag.OMNIBUS_LEGAL, "omnibus_legal")

    companion object
}
