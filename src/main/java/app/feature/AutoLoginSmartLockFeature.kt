/*
 * Exposes the main-screen auto-login with Smart Lock flag as a FeatureToggle, forwarding every
 * lookup and enabled check to one feature built from the factory.
 */
package app.feature

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class AutoLoginSmartLockFeature(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val feature = featureFactory.createFeature(
        FeatureFlag.MAIN_SCREEN_AUTO_LOGIN_WITH_SMART_LOCK,
        "feature_main_screen_auto_login_with_smart_lock"
    )

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
