/*
 * Exposes one feature flag as a FeatureToggle, sending every call to a single delegate that the
 * injected factory builds during construction.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuItemSelectorInfoIconFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * The class's only state, bound to MENU_ITEM_SELECTOR_INFO_ICON and its key; changing either
     * changes what every method reports.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_ITEM_SELECTOR_INFO_ICON,
        featureKey = "menu_item_selector_info_icon",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
