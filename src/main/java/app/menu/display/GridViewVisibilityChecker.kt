/*
 * Shows the grid view only when the nullable inputs are exactly true, so null counts as false, and
 * the partner is allowed. The feature flag is read last, after the other checks pass.
 */
package app.menu.display

import app.menu.flags.MenuEnableGridViewForSelectedRestaurantsFlag
import javax.inject.Inject

class GridViewVisibilityChecker @Inject constructor(
    private val menuEnableGridViewForSelectedRestaurantsFeature: MenuEnableGridViewForSelectedRestaurantsFlag
) {
    fun shouldShowGridView(
        isRestaurant: Boolean?,
        isPartnerAllowed: Boolean,
        hasManyCategoryImages: Boolean?,
    ): Boolean =
        isRestaurant == true &&
                isPartnerAllowed &&
                hasManyCategoryImages == true &&
                menuEnableGridViewForSelectedRestaurantsFeature.isEnabled()
}
