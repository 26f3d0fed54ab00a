package basketstate

import app.basket.ListingSort
import app.basket2.SwitchServiceType
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.ui.baskenotes.JalvoRaUiModel
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.menu.event.ScreenEvent

/**
 * What the basket screen's view model asks the basket fragment to show or open.
 */
sealed class BasketNavigation

object ShowBasketDialog : BasketNavigation()

data class ShowItemSelector(
    val productId: String,
    val restaurantId: String,
    val serviceType: SwitchServiceType,
    val basketId: String?,
    val menuGroupId: String,
    val origin: BasketActionOriginTracking
) : BasketNavigation()

data class OpenCheckout(val request: CheckoutDispatcherData) : BasketNavigation()

object ShowAgeVerification : BasketNavigation()

data class ChangeLocation(val areaId: String, val latitude: Double, val longitude: Double) : BasketNavigation()

object NavigateHome : BasketNavigation()

object ShowAddressAutocomplete : BasketNavigation()

data class ShowBasketNote(val note: JalvoRaUiModel) : BasketNavigation()

object ShowCrossSell : BasketNavigation()

data class ShowSubstitutions(val substitutionPreference: ListingSort) : BasketNavigation()

/** A checkout-navigator outcome the basket screen handles itself (an allergen reminder). */
data class HandleBasketAction(val event: ScreenEvent) : BasketNavigation()
