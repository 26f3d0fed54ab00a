/*
 * Chooses how the basket tray appears from the item count and the group-order fields of
 * DisplayBasketTray. With zero items the tray is expanded when the group-order button should show
 * and hidden otherwise. With any other count it is expanded for a group order and collapsed
 * otherwise. The presenter holds no state.
 */
package app.offer.label

import app.basket.DisplayBasketTray
import javax.inject.Inject

class BasketTrayPresenter @Inject constructor() {

    private fun showTrayForSingleItem(
        displayBasketTray: DisplayBasketTray,
        ownerView: BasketTrayOwnerView
    ) = when {
        displayBasketTray.showGroupOrderButton -> {
            ownerView.showBasketTrayExpanded(displayBasketTray)
        }
        !displayBasketTray.showGroupOrderButton -> {
            ownerView.hideBasketTray()
        }
        else -> Unit
    }

    private fun showTrayForMultipleItems(
        displayBasketTray: DisplayBasketTray,
        ownerView: BasketTrayOwnerView
    ) = when {
        displayBasketTray.isGroupOrder -> {
            ownerView.showBasketTrayExpanded(displayBasketTray)
        }
        else -> {
            ownerView.showBasketTrayCollapsed(displayBasketTray)
        }
    }

    fun showBasketTray(displayBasketTray: DisplayBasketTray, ownerView: BasketTrayOwnerView) =
        when {
            // Only a count of exactly 0 takes this branch; every other count, such as 1 or 5, goes
            // to showTrayForMultipleItems.
            displayBasketTray.numberOfItems == 0 -> {
                showTrayForSingleItem(displayBasketTray, ownerView)
            }
            else -> showTrayForMultipleItems(displayBasketTray, ownerView)
        }

}
