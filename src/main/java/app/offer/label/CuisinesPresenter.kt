/*
 * Builds the cuisine line for a menu header, or hides it. It is hidden for dine-in menus or when
 * the hide-cuisines flag is on. Otherwise the cuisine names are joined with the separator the
 * caller passes in. A halal menu gets the localized halal label added at the end.
 */
package app.offer.label

import javax.inject.Inject

import android.content.Context
import app.basket.DisplayMenu
import app.basket2.SwitchServiceType
import app.resources13.StringResourceIds
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

class CuisinesPresenter @Inject constructor(
    private val context: Context,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Adds the halal label after the existing cuisines. For example, Pizza and Pasta on a halal
     * menu joined with ", " give "Pizza, Pasta, " followed by the halal label.
     */
    private val DisplayMenu.cuisineNames
        get() = cuisines.run {
            when  {
                isHalal -> plus(context.resources.getString(StringResourceIds.halal))
                else -> this
            }
        }

    /**
     * Reads the flag on every access, so each showCuisines call sees its current value.
     */
    private val isCuisinesHidden: Boolean
        get() = featureFlagManager.isEnabled(FeatureFlag.MENU_HIDE_CUISINES_IN_HEADER)

    private val DisplayMenu.isDineIn
        get() = serviceInfo.serviceType == SwitchServiceType.DINE_IN

    fun showCuisines(displayMenu: DisplayMenu, view: CuisinesView, cuisinesSeparator: String) {
        when {
            // A menu with no cuisines and no halal mark still reaches showCuisines, with an empty
            // string.
            displayMenu.isDineIn || isCuisinesHidden -> view.hideCuisines()
            else -> displayMenu.cuisineNames.joinToString(cuisinesSeparator)
                .let { view.showCuisines(it) }
        }
    }

}
