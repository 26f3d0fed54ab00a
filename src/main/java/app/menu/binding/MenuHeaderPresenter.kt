/*
 * Binds the menu header onto a MenuHeaderView2 from a DisplayMenu and several feature flags. bind
 * first shows or hides the collection info, then the added-fee row, then possibly the allergen
 * button, then the calorie message. The added fee appears only when the DSA fee-transparency flag
 * is on and the menu is not a collection order with no dynamic service fee while the deposit flag
 * is off. The allergen button and the calorie message have no hide path here, so they are only
 * ever added by this presenter. The click listeners are handed to the view as they are.
 */
package app.menu.binding

import javax.inject.Inject

import app.basket.DisplayMenu
import app.basket.presentation.EnergyUnitsLabels
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle
import app.menu.flags.MenuDisplayDepositFlag
import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag
import app.basket2.SwitchServiceType
import app.result.Result as Result2
import com.renvalio.menu.model.ServiceFeeType
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

/**
 * Binds the menu header's collection info, added fee, allergen info button and calorie message.
 */
class MenuHeaderPresenter @Inject constructor(
    private val calorieIntakeMessageResolver: EnergyUnitsLabels,
    private val featureFlagManager: FeatureFlagManager,
    private val menuDsaFeeTransparencyInHeaderFeature: MenuHeaderDsaFeeTransparencyEnabledFlag,
    private val menuDisplayDepositFeature: MenuDisplayDepositFlag,
    private val menuDisplayAllergensFromItemSelectorFeature: MenuDisplayAllergenInfoButtonOnItemSelectorToggle,
) {

    private fun bindCalorieMessage(view: MenuHeaderView2, data: DisplayMenu) {
        // get() returns a function that is applied to the menu's energy units. An Error result
        // leaves the view unchanged, and a Success passes its value to the view as a string id.
        when (val calorieMessage = calorieIntakeMessageResolver.get()(data.caloriesAndServings.energyUnits)) {
            is Result2.Error -> Unit
            is Result2.Success -> view.showCalorieMessage(calorieMessage.value)
        }
    }

    /**
     * Both conditions must hold: the general allergen-button flag is on and the item-selector
     * variant is off.
     */
    private fun showAllergenInfoButton(): Boolean =
        featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_ALLERGEN_INFO_BUTTON) &&
            !menuDisplayAllergensFromItemSelectorFeature.isEnabled()

    /**
     * A null menuOverride or dynamicServiceFee makes the first comparison false, so such menus
     * never count as collection-without-fee.
     */
    private fun isCollectionWithoutServiceFee(displayMenu: DisplayMenu): Boolean =
        displayMenu.menuOverride?.dynamicServiceFee?.collection == ServiceFeeType.None &&
            !menuDisplayDepositFeature.isEnabled() &&
            displayMenu.serviceInfo.serviceType == SwitchServiceType.COLLECTION

    /**
     * True only for menus flagged isNew whose service type is not DINE_IN; an older menu gets its
     * collection info hidden whatever the service type.
     */
    private fun isNotDineIn(displayMenu: DisplayMenu) = displayMenu.isNew &&
        displayMenu.serviceInfo.serviceType != SwitchServiceType.DINE_IN


    fun bind(
        displayMenu: DisplayMenu,
        allergensClickListener: (phoneNumber: String, allergenUrl: String) -> Unit,
        addedFeeClickListener: () -> Unit,
        view: MenuHeaderView2,
    ) {
        if (isNotDineIn(displayMenu)) {
            view.showCollectionInfo()
        } else {
            view.hideCollectionInfo()
        }

        if (!isCollectionWithoutServiceFee(displayMenu) && menuDsaFeeTransparencyInHeaderFeature.isEnabled()) {
            view.showAddedFee()
            view.setAddedFeeClickListener(addedFeeClickListener)
        } else {
            view.hideAddedFee()
        }

        // When this is false, nothing is hidden, so the button keeps whatever state the view
        // already had.
        if (showAllergenInfoButton()) {
            view.showAllergenInfo(
                phoneNumber = displayMenu.restaurantPhoneNumber,
                allergenUrl = displayMenu.allergenUrl,
                clickListener = allergensClickListener
            )
        }
        bindCalorieMessage(view, displayMenu)
    }
}
