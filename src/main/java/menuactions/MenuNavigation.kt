package menuactions

import app.basket.DisplayReviews
import app.basket2.SwitchServiceType
import app.menu.event.ScreenEvent
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayDeliveryFees
import menudisplay.ProductDetailsData

/**
 * What MenuViewModel's events ask the menu landing page to show or open.
 */
data class OpenProductDetails(val data: ProductDetailsData) : ScreenEvent()

data class ShowDeliveryFees(val displayDeliveryFees: DisplayDeliveryFees) : ScreenEvent()

object ShowRestaurantClosed : ScreenEvent()

data class OpenRestaurantsInArea(val areaId: String) : ScreenEvent()

object OpenHome : ScreenEvent()

object OpenAlcoholLicense : ScreenEvent()

object OpenBasketWhenLoaded : ScreenEvent()

object OpenAddressSearch : ScreenEvent()

object ShowItemDialog : ScreenEvent()

data class ShowItemSelector(
    val productId: String,
    val restaurantId: String,
    val serviceType: SwitchServiceType,
    val basketId: String?,
    val menuGroupId: String,
    val origin: BasketActionOriginTracking
) : ScreenEvent()

data class RequestItems(val itemIds: List<String>) : ScreenEvent()

data class OpenGroupOrder(val groupOrderId: String) : ScreenEvent()

data class OpenWebPage(val url: String) : ScreenEvent()

data class OpenReviews(val displayReviews: DisplayReviews) : ScreenEvent()
