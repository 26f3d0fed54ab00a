/*
 * Turns the prompts in a basket summary into at most one error for the screen, checking a menu
 * refresh first, then invalid products, then offline products. Only the offline case also reloads
 * the menu, through the supplied getMenuOverride callback.
 */
package menu.basket

import androidx.lifecycle.MutableLiveData
import app.basket.EditBasketInvalidItems
import app.basket.EditBasketOfflineItems
import app.basket.Displayable
import app.basket.RetryFailure
import app.basket.MenuKind
import app.basket2.DomainMenu
import app.basket3.Basket
import app.menu.viewmodel.AnalyticsViewExtras
import com.renvalio.menu.model.GroupOrderItemUnavailable
import com.renvalio.menu.model.LocationInfo
import app.basketmode.BasketMode

/**
 * Validate a [Basket]. If it has errors, then invoke the [errorHandler],
 * and reload the menu through [getMenuOverride] when items are offline.
 */
fun validateBasket(
    basket: Basket,
    domainMenu: DomainMenu,
    locationInfo: LocationInfo,
    analyticsViewExtrasState: MutableLiveData<AnalyticsViewExtras>,
    errorHandler: (Displayable) -> Unit,
    getMenuOverride: (DomainMenu, LocationInfo?, MutableLiveData<AnalyticsViewExtras>) -> Unit,
) {
    // A basket with no prompts counts as valid, so neither callback runs.
    val prompts = basket.basketSummary.prompts ?: return

    // Only the first matching branch runs, so a basket that needs a refresh and also has invalid
    // items reports only the refresh.
    when {
        prompts.isRefreshMenu -> {
            errorHandler(RetryFailure.RefreshRequiredFailure(MenuKind.BASKET))
        }
        prompts.invalidProducts.isNotEmpty() -> {
            errorHandler(EditBasketInvalidItems)
        }
        prompts.offlineProducts.isNotEmpty() -> {
            if (basket.basketMode == BasketMode.GROUP) {
                // Group orders name only the first offline product, and the list cannot be empty
                // here because of the branch condition.
                errorHandler(GroupOrderItemUnavailable(prompts.offlineProducts[0].itemName))
                getMenuOverride(domainMenu, locationInfo, analyticsViewExtrasState)
            } else {
                errorHandler(EditBasketOfflineItems)
                getMenuOverride(domainMenu, locationInfo, analyticsViewExtrasState)
            }
        }
    }
}
