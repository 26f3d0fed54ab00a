/*
 * Wraps the Firebase allowlist flag and forwards FeatureToggle calls to it. The flag's string
 * value is turned into a list by splitting on commas.
 */
package app.factory.first

import featureflags.FeatureFlag
import app.feature.FeatureToggle
import javax.inject.Inject

class FirebaseAllowlistFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {

    private val flag =
        factory.createFeature(FeatureFlag.FIREBASE_ALLOWLIST, "tracking_module_firebase_allowlist")

    /**
     * Lazy, so the string is read once and later flag changes are not seen. Entries are not
     * trimmed, and an empty string yields one empty entry.
     */
    val allowlist: List<String> by lazy {
        getString("tracking_module_firebase_allowlist")
            .split(',')
    }

    override fun getInt(name: String) = flag.getInt(name)
    override fun getString(name: String) = flag.getString(name)
    override fun getBoolean(name: String) = flag.getBoolean(name)
    override fun isEnabled() = flag.isEnabled()
    override fun observeEnabled() = flag.observeEnabled()

}
