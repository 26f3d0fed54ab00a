/*
 * Chooses which allergen screen to open for a restaurant and posts that choice as a one-shot
 * navigation event. Each chain-specific route needs its feature flag to be on and the restaurant's
 * SEO name to contain a fixed fragment; when no route matches, the default allergen screen is
 * used. The handler reads only the flag manager and the Params given to each call.
 */
package app.menu.presentation

import androidx.lifecycle.MutableLiveData
import app.basket.ChainBrand
import app.basket.RestaurantChain
import app.menu.event.GoToAllergenAndNutritionScreenEvent
import app.menu.event.GoToAllergenScreenEvent
import app.menu.event.ScreenEvent
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import app.livedata.SingleLiveEvent
import app.basket2.SwitchServiceType
import javax.inject.Inject

class RestaurantActionHandler @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {
    data class Params(
        val phoneNumber: String,
        val allergenUrl: String,
        val restaurantSeoName: String,
        val serviceType: SwitchServiceType,
        val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>
    )

    /**
     * Checks run in order and the first match wins; for example, with both the McDonald's and
     * Starbucks flags on, "mcdonalds-starbucks" goes to the McDonald's screen.
     */
    fun navigate(params: Params) {
        when {
            isMcDonaldsPopupsEnabled(params.restaurantSeoName) -> {
                navigateToMcDonaldsPopups(params)
            }

            isStarbucksAllergensEnabled(params.restaurantSeoName) -> {
                navigateToStarbucksAllergens(params)
            }

            isFiveGuysAllergensEnabled(params.restaurantSeoName) -> {
                navigateToFiveGuysAllergens(params)
            }

            else -> {
                navigateToDefaultAllergens(params)
            }
        }
    }

    private fun isMcDonaldsPopupsEnabled(restaurantSeoName: String): Boolean {
        // The match ignores case and looks at substrings, so "McDonalds-Leeds" matches "mcdonald".
        return featureFlagManager.isEnabled(FeatureFlag.MENU_MCDONALDS_POPUPS) &&
            restaurantSeoName.contains("mcdonald", ignoreCase = true)
    }

    private fun isStarbucksAllergensEnabled(restaurantSeoName: String): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.MENU_STARBUCKS_ALLERGENS) &&
            restaurantSeoName.contains("starbucks", ignoreCase = true)
    }

    private fun isFiveGuysAllergensEnabled(restaurantSeoName: String): Boolean {
        // The fragment includes the hyphen, so a name such as "fiveguys-leeds" does not match and
        // falls through to the default.
        return featureFlagManager.isEnabled(FeatureFlag.MENU_FIVE_GUYS_ALLERGENS) &&
            restaurantSeoName.contains("five-guys", ignoreCase = true)
    }

    private fun navigateToMcDonaldsPopups(params: Params) {
        // The allergen-and-nutrition event takes only the chain and the URL; the phone number and
        // service type are not passed on.
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToAllergenAndNutritionScreenEvent(
                    type = RestaurantChain.MCDONALDS,
                    allergenUrl = params.allergenUrl
                )
            )
        )
    }

    private fun navigateToStarbucksAllergens(params: Params) {
        // Unlike the default route, this event does not carry the caller's phone number.
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToAllergenScreenEvent(
                    phoneNumber = "",
                    allergenUrl = params.allergenUrl,
                    type = ChainBrand.STARBUCKS,
                    serviceType = params.serviceType
                )
            )
        )
    }

    private fun navigateToFiveGuysAllergens(params: Params) {
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToAllergenAndNutritionScreenEvent(
                    type = RestaurantChain.FIVE_GUYS,
                    allergenUrl = params.allergenUrl
                )
            )
        )
    }

    private fun navigateToDefaultAllergens(params: Params) {
        // The fallback passes every Params field except the SEO name and tags the event with
        // ChainBrand.DEFAULT.
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToAllergenScreenEvent(
                    phoneNumber = params.phoneNumber,
                    allergenUrl = params.allergenUrl,
                    type = ChainBrand.DEFAULT,
                    serviceType = params.serviceType
                )
            )
        )
    }
}
