package menuactions

import androidx.activity.result.ActivityResult
import app.basket.Displayable
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.menu.event.MenuEvent
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.ViewItems

/**
 * What the menu landing page hands to MenuViewModel.dispatch: taps, results and list states.
 */
data class AddressResultReceived(val result: ActivityResult) : MenuEvent()

object MenuInfoClicked : MenuEvent()

object MenuBannerClicked : MenuEvent()

data class CategoryClicked(val viewItems: ViewItems) : MenuEvent()

data class DishShowcaseItemClicked(val viewItems: ViewItems) : MenuEvent()

data class MenuItemClicked(val viewItems: ViewItems) : MenuEvent()

data class SearchClicked(val viewItems: ViewItems) : MenuEvent()

object FooterLinkClicked : MenuEvent()

object AllCategoriesClicked : MenuEvent()

object HeaderRatingClicked : MenuEvent()

object DisplayMenuBound : MenuEvent()

object BackToHomeRequested : MenuEvent()

object SensitiveInfoConsentAccepted : MenuEvent()

object TempOfflineAcknowledged : MenuEvent()

/** The basket's items have been loaded, so a basket waiting on them can open. */
object BasketItemsReady : MenuEvent()

data class ItemActionRequested(val itemActions: ItemActions) : MenuEvent()

data class CarouselImpression(val carouselData: SnowplowCarouselTrackingData) : MenuEvent()

/** The error at the head of the errors list has been shown and can be dropped. */
data class ErrorShown(val error: Displayable) : MenuEvent()

data class DishItemSelected(
    val id: String,
    val variationId: String,
    val categoryId: String,
    val name: String
) : MenuEvent()

data class ItemsRequested(val itemIds: List<String>, val restaurantId: String) : MenuEvent()
