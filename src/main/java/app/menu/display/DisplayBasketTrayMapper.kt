/*
 * Turns the basket and its latest event into the basket tray state shown on the menu. map first
 * gets amounts and flags from BasketStateMapper. It then derives a completion status and message,
 * a formatted amount and a title, and finally records a flag in BasketTrayCache. The
 * delivery-available flag reads that cache before it is updated, so each call compares the current
 * basket with what an earlier call recorded.
 */
package app.menu.display

import app.basket.CompletionStatus
import app.basket.DisplayBasketTray
import app.basket2.DomainBasketTray as DomainModelBasketTray
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.basket3.ParticipantRole
import app.basket3.resolveRole
import app.format.MoneyFormatter
import app.menu.DeliveryFees as DeliveryFees2
import app.menu.event.BaseEvent
import app.menu.flags.MenuShowTotalInBasketCtaToggle
import app.menu.mapper.BasketStateMapper
import app.resources13.StringResourceIds
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource
import javax.inject.Inject

class DisplayBasketTrayMapper @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val domainBasketTrayMapper: BasketStateMapper,
    private val menuBasketCtaShowTotalFeature: MenuShowTotalInBasketCtaToggle,
) {

    /**
     * Keeps state between map calls, so results depend on the order of calls on one instance.
     */
    private val basketTrayCompleteState = BasketTrayCache()

    fun map(basketAndState: Pair<Basket?, BaseEvent>, serviceType: SwitchServiceType?, deliveryFees: DeliveryFees2?): DisplayBasketTray {
        val domainModelBasket = domainBasketTrayMapper.mapBasketState(basketAndState)
        val basket = basketAndState.first
        val basketSync = basketAndState.second

        val (uiStatus, statusTextResource) = resolveStatus(domainModelBasket)
        val displayBasketTray = DisplayBasketTray(
            isLoading = domainModelBasket.isLoading,
            numberOfItems = domainModelBasket.numberOfItems,
            amount = statusText(domainBasketTray = domainModelBasket, uiStatus = uiStatus),
            title = buildTitle(basket),
            statusMessage = statusTextResource,
            uiStatus = uiStatus,
            showDeliveryIsAvailable = shouldShowDeliveryFees(serviceType, deliveryFees, domainModelBasket, basketSync),
            showGroupOrderButton = basket != null && basket.groupSummary != null && domainModelBasket.numberOfItems == 0,
            isGroupOrder = basket != null && basket.groupSummary != null,
        )

        basketTrayCompleteState.update(basketSync = basketSync, domainBasketTray = domainModelBasket, basket = basket)
        return displayBasketTray
    }

    private fun buildTitle(basket: Basket?) =
        if (basket?.groupSummary?.resolveRole() == ParticipantRole.INITIATOR) {
            TextResource.formatted(StringResourceIds.basket_tray_your_items_button_label)
        } else {
            TextResource.formatted(StringResourceIds.basket_tray_complete_status)
        }

    private fun shouldShowDeliveryFees(
        serviceType: SwitchServiceType?,
        deliveryFees: DeliveryFees2?,
        domainBasketTray: DomainModelBasketTray,
        basketSync: BaseEvent?,
    ): Boolean {
        // Example: a StartEvent left the cache true while 2.50 was outstanding. The next
        // StartEvent for a delivery order with a non-zero minimum and nothing outstanding returns
        // true. That call then sets the cache to false, so the flag shows once per such change.
        return basketSync is BaseEvent.StartEvent && hasDeliveryFees(serviceType, deliveryFees) && !domainBasketTray.hasOutstandingValue() && basketTrayCompleteState.cachedResult == true
    }

    private fun hasDeliveryFees(serviceType: SwitchServiceType?, deliveryFees: DeliveryFees2?): Boolean {
        return serviceType == SwitchServiceType.DELIVERY && deliveryFees != null && deliveryFees.minimumOrderValue != 0
    }

    private fun statusText(domainBasketTray: DomainModelBasketTray, uiStatus: CompletionStatus) = when {
        // The total is shown only when the status is COMPLETE and the toggle is on; otherwise the
        // subtotal is shown.
        uiStatus == CompletionStatus.COMPLETE && menuBasketCtaShowTotalFeature.isEnabled() -> moneyFormatter.format2(
            domainBasketTray.totalAmount,
            true,
        )

        else -> moneyFormatter.format2(domainBasketTray.subtotalAmount, true)
    }

    private fun spendMoreText(moneyFormatter: MoneyFormatter, valueOutstanding: Double): TextResource {
        val amount = moneyFormatter.format2(valueOutstanding, true)
        return TextResource.formatted(
            StringResourceIds.basket_mov_spend_more_for_delivery,
            FormatArgs.StringArg(amount),
        )
    }

    private fun requiresMealItemText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.basket_requires_meal_item,
        )
    }

    private fun resolveStatus(domainModelBasket: DomainModelBasketTray): Pair<CompletionStatus, TextResource> {
        var uiStatus: CompletionStatus = CompletionStatus.INCOMPLETE
        var statusTextResource: TextResource = TextResource.simple("")
        // Branch order matters: an outstanding amount wins over a meal-item requirement. A
        // negative outstanding amount with no meal requirement matches no branch and stays
        // INCOMPLETE with empty text.
        when {
            domainModelBasket.isBasketEmpty() -> {
                uiStatus = CompletionStatus.COMPLETE
                statusTextResource = TextResource.formatted(StringResourceIds.basket_tray_complete_status)
            }

            domainModelBasket.hasOutstandingValue() -> {
                statusTextResource = spendMoreText(moneyFormatter, domainModelBasket.outstandingAmount)
            }

            domainModelBasket.requiresMealItem -> statusTextResource = requiresMealItemText()
        }
        return Pair(uiStatus, statusTextResource)
    }

    inner class BasketTrayCache {
        var cachedResult: Boolean? = null
            private set

        fun update(basketSync: BaseEvent?, domainBasketTray: DomainModelBasketTray, basket: Basket?) {
            // The first call always sets the value, and later calls change it only on a
            // StartEvent. True means money was still outstanding or there was no basket.
            if (cachedResult == null || basketSync is BaseEvent.StartEvent) {
                cachedResult = domainBasketTray.hasOutstandingValue() || basket == null
            }
        }
    }

    /**
     * This means nothing is left to spend and no meal item is required, not that the basket has no
     * items.
     */
    private fun DomainModelBasketTray.isBasketEmpty(): Boolean {
        return this.outstandingAmount == 0.0 && !this.requiresMealItem
    }

    private fun DomainModelBasketTray.hasOutstandingValue() = this.outstandingAmount > 0.0
}
