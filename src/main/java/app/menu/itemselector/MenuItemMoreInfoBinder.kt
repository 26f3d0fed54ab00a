/*
 * Decides what a row's info view shows: more-info details, an allergen-info listener, or nothing.
 * MENU_PRODUCT_MORE_INFO decides first, so with it on the allergen path is never reached. The
 * info-icon and allergen toggles then refine each path, and resetInfo runs before anything is
 * attached.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle
import app.menu.flags.MenuItemSelectorInfoIconFlag
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuItemMoreInfoBinder @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
    private val menuDisplayAllergensFromItemSelectorFeature: MenuDisplayAllergenInfoButtonOnItemSelectorToggle

) {
    fun bind(
        view: MoreInfoView,
        showInfoIcon: Boolean,
        displayItemSelector: MenuListItem,
        clickListener: (MenuListItem) -> Unit,
        allergenInfoClickListener: () -> Unit = {}
    ) {
        when {
            featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO) -> {
                showMoreInfo(view, showInfoIcon, displayItemSelector, clickListener)
            }
            shouldShowAllergens(displayItemSelector) -> {
                showAllergenInfo(view, allergenInfoClickListener)
            }
            else -> view.hideInfo()
        }
    }

    /**
     * True for any Header, and for other items only when the info-icon flag is off.
     */
    private fun shouldShowMoreInfo(listItem: MenuListItem) =
        listItem is MenuListItem.Header || !menuItemSelectorInfoIconFeature.isEnabled()

    /**
     * Applies only while MENU_PRODUCT_MORE_INFO is off and only to Headers. Without a
     * caller-supplied listener, the default does nothing on tap.
     */
    private fun shouldShowAllergens(listItem: MenuListItem) =
        listItem is MenuListItem.Header && menuDisplayAllergensFromItemSelectorFeature.isEnabled()

    private fun showAllergenInfo(
        itemSelectorOptionView: MoreInfoView,
        showInfo: () -> Unit
    ) {
        itemSelectorOptionView.resetInfo()
        itemSelectorOptionView.setAllergenInfoListener(showInfo)
    }


    private fun showMoreInfo(
        itemSelectorOptionView: MoreInfoView,
        showInfoIcon: Boolean,
        listItem: MenuListItem,
        defaultInfo: (MenuListItem) -> Unit
    ) {
        when {
            // A showInfoIcon of false hides the info even for a Header.
            !showInfoIcon -> itemSelectorOptionView.hideInfo()
            shouldShowMoreInfo(listItem) -> {
                itemSelectorOptionView.resetInfo()
                itemSelectorOptionView.showMoreInfoDetails(listItem, defaultInfo)
            }
            else -> itemSelectorOptionView.hideInfo()
        }
    }

}
