/*
 * Exposes one feature toggle, built by the injected factory for the MENU_ONE_APP_QUICK_ADD flag
 * and its key, and forwards every FeatureToggle call unchanged to it.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Handles states for Quick Add within the Menu
 */
class MenuQuickAddFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle {

    /**
     * Created once per instance at construction, and every override below reads from this same
     * delegate.
     */
    private val delegate: FeatureToggle =
        factory.createFeature(FeatureFlag.MENU_ONE_APP_QUICK_ADD, "menu_one_app_quick_add_enabled")

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String) = delegate.getBoolean(name)

    override fun isEnabled() = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
