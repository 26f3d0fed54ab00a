/*
 * Groups the menu screen's binders behind one class, with separate entry points for intent flags,
 * menu data and the basket tray. Each call delegates to one collaborator, except bindMenu, which
 * runs two in order.
 */
package app.offer.label

import android.content.Intent
import app.basket.DisplayBasketTray
import app.basket.DisplayMenu
import app.basket2.SwitchServiceType
import javax.inject.Inject

open class MenuViewBinder @Inject constructor(
    private val nonOverrideDataViewBinder: NonOverrideDataBinder,
    private val intentDataViewBinder: IntentDataBinder,
    private val basketTrayViewBinder: BasketTrayPresenter,
    private val serviceInfoToggleBinder: ServiceInfoPresenter
) {
    fun bindIntent(intent: Intent?, view: MenuIntentView) {
        intentDataViewBinder.bind(intent, view)
    }

    fun bindMenu(displayMenu: DisplayMenu, serviceSwitchClickListener: (SwitchServiceType) -> Unit, view: MenuIntentView) {
        // Menu type and dine-in state are bound first. Service info follows only when the menu is
        // not showing placeholders.
        nonOverrideDataViewBinder.bind(displayMenu, view)
        if (!displayMenu.displayPlaceHolders) {
            serviceInfoToggleBinder.showServiceInfo(displayMenu, serviceSwitchClickListener, view)
        }
    }

    fun bindBasketTray(displayBasketTray: DisplayBasketTray, ownerView: BasketTrayOwnerView) {
        basketTrayViewBinder.showBasketTray(displayBasketTray, ownerView)
    }
}
