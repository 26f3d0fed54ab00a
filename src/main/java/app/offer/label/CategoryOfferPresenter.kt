/*
 * Drives a CategoryOfferView for a category offer. showOffer starts loading and fills the title,
 * description and offer label. showItems then renders the items, stops loading, and adds the
 * allergen button and energy-units resource. Loading shown by showOffer stays until showItems
 * runs. Allergen button visibility is worked out once per presenter instance.
 */
package app.offer.label

import app.basket.DisplayItems
import app.basket.presentation.EnergyUnitsLabels
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle
import app.result.Result as Result2
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

class CategoryOfferPresenter(
    private val view: CategoryOfferView,
    private val calorieIntakeMessageResolver: EnergyUnitsLabels,
    private val featureFlagManager: FeatureFlagManager,
    private val resolveCategoryOfferText: CategoryOfferLabelProvider,
    private val menuDisplayAllergensFromItemSelectorFeature: MenuDisplayAllergenInfoButtonOnItemSelectorToggle
) {

    /**
     * True only when the global allergen flag is on and the item-selector toggle is off. The lazy
     * delegate reads both flags once, on first use, so later flag changes do not affect this
     * instance.
     */
    private val allergenButtonEnabled by lazy {
        featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_ALLERGEN_INFO_BUTTON) &&
            !menuDisplayAllergensFromItemSelectorFeature.isEnabled()
    }

    /**
     * Hides the allergen button when it is disabled, then shows the resource in either case.
     */
    private fun showAllergenResource(resId: Int) = with(view) {
        when {
            !isAllergenButtonEnabled() -> hideAllergenButton()
        }
        showOfferResource(resId)
    }

    private fun showOfferMessage(
        offerMessage: DisplayCategoryOfferMessage,
        offerBogof: Boolean,
        offerBogohp: Boolean
    ) {
        // An empty label hides the offer message area instead of showing blank text.
        val text = resolveCategoryOfferText.buildOfferLabel(offerMessage, offerBogof, offerBogohp)
        when {
            text.isNotEmpty() -> view.showOfferText(text)
            else -> view.hideOfferMessage()
        }
    }

    private fun isAllergenButtonEnabled() = allergenButtonEnabled

    fun showItems(displayItems: DisplayItems) {
        view.showOfferItems(displayItems.items)
        view.hideOfferLoading()
        when {
            // The button is shown here only when enabled. Hiding happens later in
            // showAllergenResource, and only when the energy-units lookup succeeds.
            isAllergenButtonEnabled() -> view.showOfferAllergens()
        }
        // get() returns a function that is applied to the energy units. An Error result skips the
        // resource and leaves the allergen button untouched.
        when (val resId = calorieIntakeMessageResolver.get()(displayItems.energyUnits)) {
            is Result2.Error -> Unit
            is Result2.Success -> {
                showAllergenResource(resId.value)
            }
        }
    }

    fun showOffer(
        title: String,
        description: String,
        offerBogof: Boolean,
        offerBogohp: Boolean,
        offerMessage: DisplayCategoryOfferMessage
    ) = with(view) {
        showOfferLoading()
        showOfferTitle(title)
        when {
            // An empty description hides the text area rather than showing an empty line.
            description.isEmpty() -> hideOfferText()
            else -> showOfferDescription(description)
        }
        showOfferMessage(offerMessage, offerBogof, offerBogohp)
    }

}
