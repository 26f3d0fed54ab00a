/*
 * Puts one feature flag behind FeatureToggle: a factory-built delegate, created once, answers the
 * typed lookups, the enabled check and the observable state.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuEnableGridViewForSelectedRestaurantsFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Bound at construction to the flag constant and key below; every override routes to this one
     * object.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_ENABLE_GRID_VIEW_FOR_SELECTED_RESTAURANTS,
        featureKey = "menu_enable_grid_view_for_selected_restaurants",
    )

    /**
     * The name is passed through untouched, so missing or unknown names behave however the
     * delegate handles them.
     */
    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
