/*
 * Injectable toggle backed by FeatureFlag.MENU_BASKET_NOTES with the key
 * "menu_item_notes_enabled". It adds no logic and forwards every call.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuJalvoRaToggle @Inject constructor(
    factory: FeatureFlagFactory,
) : FeatureToggle {

    /**
     * Created once per instance. Changing the flag or key here changes what every method of this
     * class reports.
     */
    private val toggle: FeatureToggle =
        factory.createFeature(FeatureFlag.MENU_BASKET_NOTES, "menu_item_notes_enabled")

    override fun isEnabled(): Boolean = toggle.isEnabled()

    override fun getInt(name: String): Int = toggle.getInt(name)

    override fun getString(name: String): String = toggle.getString(name)

    override fun getBoolean(name: String): Boolean = toggle.getBoolean(name)

    override fun observeEnabled(): BooleanFlow<Boolean> = toggle.observeEnabled()

    companion object
}
