/*
 * Turns a group-ordering basket into the UI model for the group basket screen. That model holds an
 * owner card, read-only participant cards, two cross-sell carousels, a totals block and a
 * complete-order button. toUiModel is the only public method: it returns null when the basket has
 * no group summary and otherwise calls the private builders, which all read from the same
 * DisplayGroupBasket. Each participant's rows come from matching their products and deals against
 * the group basket items by basket product id. User actions are not handled here: every callback
 * wraps a MenuEvent and hands it to the dispatchUiEvent function the caller supplies.
 */
package app.valvivan.ui

import android.content.Context
import app.basket.DisplayBasketAdjustment
import app.basket.DisplayBasketItem
import app.basket.DisplayGroupBasket
import app.basket.FeeType
import app.basket.ItemDiscount
import app.basket.state.BasketItemWithStepperUiState
import app.basket.state.BrandedCrossSellItemUiState
import app.basket.state.BrandedCrossSellUiState
import app.basket.state.CrossSellItemUiState
import app.basket.state.CrossSellUiState
import app.basket.presentation.showMoreText
import app.basket2.DomainCrossSellItem
import app.basket2.SwitchServiceType
import app.basket3.Participant
import app.basket3.ParticipantItem
import app.basket3.ParticipantRole
import app.basket3.ParticipantStatus
import app.basket3.resolveRole
import app.deposit.DepositInfoTextConfig
import app.format.MoneyFormatter
import app.format.SignedAmountFormatter
import app.group.state.ValviVanBasketUiModel
import app.group.state.GroupRole
import app.group.state.GroupStatus
import app.menu.event.BasketItemRemoveEvent
import app.menu.event.CompleteOrderEvent
import app.menu.event.EditBrandedCrossSellItemInBasketEvent
import app.menu.event.EditCrossSellItemInBasketEvent
import app.menu.event.ItemQuantityChangedEvent
import app.menu.event.ItemQuantityUpdatedEvent
import app.menu.event.LogCarouselAction
import app.menu.event.MenuEvent
import app.menu.event.ReturnToStartEvent
import app.menu.event.TrackSnowplowCrossSellImpressionEvent
import app.menu.flags.MenuJalvoRaToggle
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag
import app.menu.flags.MenuShowServiceFeeInfoToggle
import app.resources13.StringResourceIds
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.utilities.text.TextResource
import menu.format.InfoType
import menu.format.ProductInfoFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

/**
 * The feature toggles are queried through isEnabled() each time a row is built, not cached, so
 * every mapping uses whatever the toggles report at that moment.
 */
class GroupBasketUiMapper @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val valviVanCancelUiModelFactory: ParticipantRoleMapper,
    private val formatAdjustmentValue: SignedAmountFormatter,
    private val depositInfoTextConfig: DepositInfoTextConfig,
    private val menuShowServiceFeeInfoFeature: MenuShowServiceFeeInfoToggle,
    private val menuDsaFeeTransparencyFeature: MenuDsaFeeTransparencyEnabledFlag,
    private val menuJalvoRaFeature: MenuJalvoRaToggle
) {

    /**
     * Passes the adjustment value to the signed-amount formatter along with a lambda that formats
     * a bare amount with the currency symbol; the rest of the output is left to that formatter.
     */
    private fun formatAdjustmentAmount(adjustment: DisplayBasketAdjustment): String {
        return formatAdjustmentValue.formatAdjustment(
            adjustment.adjustmentValue
        ) { amount ->
            moneyFormatter.format2(amount, withSymbol = true)
        }
    }

    /**
     * Only an offer value of exactly 0.0 gives an empty string; any other value is formatted with
     * the symbol and gets a leading minus, so 2.5 becomes a minus sign followed by the formatted
     * 2.5.
     */
    private fun formatOfferDiscount(offers: Double): String =
        if (offers == 0.0) "" else "-${moneyFormatter.format2(offers, withSymbol = true)}"

    /**
     * Produces one row per adjustment, in input order. Bag fees take their label from a string
     * resource, while service fees, deposit groups and unknown types keep the name sent with the
     * adjustment. Whether a row offers more info is decided per fee type by shouldShowAdjustment.
     */
    private fun mapAdjustments(
        context: Context,
        adjustments: List<DisplayBasketAdjustment>,
    ): List<ValviVanBasketUiModel.Adjustment> {
        return adjustments.map {
            ValviVanBasketUiModel.Adjustment(
                name = when (it.type) {
                    FeeType.ServiceFee -> it.name
                    FeeType.BagFee -> context.getString(StringResourceIds.menu_bag_fee)
                    FeeType.ItemDepositGroup -> it.name
                    FeeType.Unknown -> it.name
                },
                value = formatAdjustmentAmount(it),
                type = it.type,
                hasMoreInfo = shouldShowAdjustment(it.type),
            )
        }
    }

    /**
     * A solo participant basket gets the complete-order label and dispatches CompleteOrderEvent.
     * Every other basket gets the go-to-payment label and dispatches ReturnToStartEvent.
     */
    private fun createCompleteOrderButton(
        basketId: String,
        isParticipantBasket: Boolean,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ValviVanBasketUiModel.CompleteOrderButtonUiModel {
        return if (isParticipantBasket) {
            ValviVanBasketUiModel.CompleteOrderButtonUiModel(
                label = StringResourceIds.group_ordering_basket_complete_order,
                action = { dispatchUiEvent(CompleteOrderEvent) },
            )
        } else {
            ValviVanBasketUiModel.CompleteOrderButtonUiModel(
                label = StringResourceIds.go_to_payment,
                action = { dispatchUiEvent(ReturnToStartEvent) },
            )
        }
    }


    /**
     * Only a solo participant basket shows a hint under the button; null means no hint is shown.
     */
    private fun completeOrderHintResId(isParticipantBasket: Boolean): Int? {
        return if (isParticipantBasket) { StringResourceIds.group_ordering_basket_complete_order_hint} else null
    }

    /**
     * Counts every participant with READY status whatever its role, so a ready initiator is
     * included in the completed-orders figure.
     */
    private fun countReadyParticipants(participants: List<Participant>): Int {
        return participants.count { it.status == ParticipantStatus.READY }
    }

    /**
     * Returns no row when the charge is zero or negative, so free delivery shows no delivery line
     * at all. When a row is built, more info is offered only for the delivery service type with
     * the fee transparency flag on.
     */
    private fun createDeliveryFeeRow(
        context: Context,
        deliveryCharge: Double,
        deliveryFees: DisplayDeliveryFees?,
        serviceType: SwitchServiceType,
    ): ValviVanBasketUiModel.DeliveryFee? {
        return if (deliveryCharge > 0) {
            ValviVanBasketUiModel.DeliveryFee(
                name = context.getString(StringResourceIds.delivery_fee),
                value = moneyFormatter.format2(
                    value = deliveryCharge,
                    withSymbol = true
                ),
                deliveryFees = deliveryFees,
                hasMoreInfo = isDeliveryFeeTransparent(serviceType)
            )
        } else {
            null
        }
    }

    /**
     * Produces one info string per cross-sell item, in the same order, asking for
     * calories-and-servings and deposit info. Both carousel builders index into this result by
     * item position.
     */
    private fun crossSellTitles(crossSellItems: List<DomainCrossSellItem>): List<String> {
        return crossSellItems.map {
            initialProductInfoFormatter.formatProductInfo(
                initialProductInformation = it.initialProductInformation,
                caloriesAndServings = it.caloriesAndServings,
                resources = context.resources,
                required = listOf(InfoType.CaloriesAndServings, InfoType.Deposit)
            )
        }
    }

    /**
     * Top padding for the item name is 0 when the item has neither offers nor details, and 4 when
     * it has either; for example, one offer and no details gives 4.
     */
    private fun offerDetailsPadding(offersEmpty: Boolean, detailsEmpty: Boolean): Int =
        if (offersEmpty && detailsEmpty) 0 else 4

    /**
     * Any non-empty note, even one made only of spaces, is shown as typed. A null or empty note
     * shows the add-note prompt instead.
     */
    private fun customerNotesResource(customerNotes: String?): TextResource {
        return if (!customerNotes.isNullOrEmpty()) {
            TextResource.simple(customerNotes)
        } else {
            TextResource.formatted(StringResourceIds.basket_add_note_item_pill)
        }
    }

    /**
     * Maps each discount to a pair of label and amount text, keeping input order. Item-level
     * discounts and free items differ only in their label resource, and a zero-valued discount
     * gets an empty amount.
     */
    private fun offerLabels(offers: List<ItemDiscount>): List<Pair<TextResource, String>> {
        return offers.map {
            when (it) {
                is ItemDiscount.ItemLevelDiscount -> {
                    TextResource.formatted(StringResourceIds.basket_item_item_level_discount_text) to formatOfferDiscount(
                        it.value
                    )
                }
                is ItemDiscount.FreeItem -> {
                    TextResource.formatted(StringResourceIds.basket_item_free_item_offer_text) to formatOfferDiscount(
                        it.value
                    )
                }
            }
        }
    }

    // A group without an initiator and with exactly one participant is treated as a participant's own basket.
    private fun isSoloGroup(participants: List<Participant>): Boolean {
        // Example: roles [PARTICIPANT] give true; [INITIATOR, PARTICIPANT] give false because an
        // initiator exists; [PARTICIPANT, PARTICIPANT] give false because the count is two.
        val initiator = participants.find { it.role == ParticipantRole.INITIATOR }
        val participantCount = participants.filter { it.role == ParticipantRole.PARTICIPANT }.size
        return initiator == null && participantCount == 1
    }

    /**
     * Price and quantity come from the participant's own item, while name, offers, details, age
     * restriction and notes come from the display item it was matched to.
     */
    private fun createParticipantBasketItem(
        item: DisplayBasketItem,
        participantItem: ParticipantItem
    ): BasketItemWithStepperUiState {

        // Notes appear only when the item supports item-level notes and the notes toggle is on.
        return BasketItemWithStepperUiState(
            itemName = item.name,
            itemPrice = moneyFormatter.format2(value = participantItem.totalPrice, withSymbol = true),
            offers = offerLabels(item.offers),
            details = item.details.map { it.label },
            extraDetails = showMoreText(detailsSize = item.details.size),
            itemNamePadding = offerDetailsPadding(
                offersEmpty = item.offers.isEmpty(),
                detailsEmpty = item.details.isEmpty()
            ),
            quantity = participantItem.quantity,
            isAgeRestricted = item.isAgeRestricted,
            shouldShowNotes = item.supportItemLevelNotes && menuJalvoRaFeature.isEnabled(),
            notesPillText = customerNotesResource(item.customerNotes)
        )
    }

    /**
     * The owner card goes to the initiator, or to the first PARTICIPANT when there is no
     * initiator, which is how a solo basket gets its card. The result is null only when neither
     * role is present.
     */
    private fun createInitiatorCard(
        participants: List<Participant>,
        basketItems: List<DisplayBasketItem>,
        groupBasketItems: List<DisplayBasketItem>,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ValviVanBasketUiModel.ParticipantItem.BasketOwnerUiModel? {
        val initiatorOrParticipant = participants.find { it.role == ParticipantRole.INITIATOR }
            ?: participants.find { it.role == ParticipantRole.PARTICIPANT }
        // The header is shown only for an initiator, so in a solo basket the owner card has no
        // header.
        return if (initiatorOrParticipant != null) {
            ValviVanBasketUiModel.ParticipantItem.BasketOwnerUiModel(
                participantId = initiatorOrParticipant.participantId,
                name = initiatorOrParticipant.name,
                hasCompletedOrder = initiatorOrParticipant.status == ParticipantStatus.READY,
                basketItems = createParticipantBasketItems(
                    participant = initiatorOrParticipant,
                    basketItems = basketItems,
                    groupBasketItems = groupBasketItems,
                    dispatchUiEvent = dispatchUiEvent
                ),
                shouldShowHeader = initiatorOrParticipant.role == ParticipantRole.INITIATOR,
            )
        } else {
            null
        }
    }


    /**
     * Walks the group basket items in order and keeps those that one of the participant's products
     * or deals points to by basket product id. Items with no match are dropped. Quantity changes
     * copy the group item with the new quantity, sending ItemQuantityChangedEvent on increase and
     * ItemQuantityUpdatedEvent on decrease.
     */
    private fun createParticipantBasketItems(
        participant: Participant,
        basketItems: List<DisplayBasketItem>,
        groupBasketItems: List<DisplayBasketItem>,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ImmutableList<ValviVanBasketUiModel.BasketItemUiModel.BasketOwnerItemUiModel> {
        // Products and deals are searched as one list with products first, so when several entries
        // match a group item, the first one in that order is used.
        val participantAllItems = participant.products + participant.deals
        // Removal by button or by swipe looks up the position in basketItems, not
        // groupBasketItems, matching on the participant item's product id. The lookup runs when
        // the action fires, and indexOfFirst gives -1 when nothing matches; that value is passed
        // on unchanged.
        return groupBasketItems.mapNotNull { groupItem ->
            participantAllItems.find { groupItem.basketProductIds.contains(it.basketProductId) }?.let { participantItem ->
                ValviVanBasketUiModel.BasketItemUiModel.BasketOwnerItemUiModel(
                    basketItemData = createParticipantBasketItem(groupItem, participantItem),
                    onQuantityIncreased = {
                        dispatchUiEvent(
                            ItemQuantityChangedEvent(groupItem.copy(quantity = it))
                        )
                    },
                    onQuantityDecreased = { quantity ->
                        dispatchUiEvent(
                            ItemQuantityUpdatedEvent(groupItem.copy(quantity = quantity))
                        )
                    },
                    onRemoveItem = {
                        val index: Int = basketItems.indexOfFirst { it.basketProductIds.contains(participantItem.basketProductId) }
                        dispatchUiEvent(BasketItemRemoveEvent(index, BasketActionOriginTracking.BasketRemove))
                    },
                    onSwipeItemRemoveItem = {
                        val index: Int = basketItems.indexOfFirst { it.basketProductIds.contains(participantItem.basketProductId) }
                        dispatchUiEvent(BasketItemRemoveEvent(index, BasketActionOriginTracking.SwipeToRemove))
                    },
                )            }
        }.toPersistentList()
    }

    /**
     * Uses the same matching as the owner card, but the rows carry no callbacks, so these items
     * are shown read-only in the order of basketItems.
     */
    private fun createParticipantItems(
        participant: Participant,
        basketItems: List<DisplayBasketItem>
    ): ImmutableList<ValviVanBasketUiModel.BasketItemUiModel.ParticipantItemUiModel> {
        val participantAllItems = participant.products + participant.deals
        return basketItems.mapNotNull { basketItem ->
            participantAllItems.find { it.basketProductId in basketItem.basketProductIds }?.let {
                ValviVanBasketUiModel.BasketItemUiModel.ParticipantItemUiModel(
                    basketItemData = createParticipantBasketItem(
                        basketItem,
                        it
                    )
                )
            }
        }.toPersistentList()
    }

    private fun createParticipantsList(
        participants: List<Participant>,
        basketItems: List<DisplayBasketItem>
    ): PersistentList<ValviVanBasketUiModel.ParticipantItem.ParticipantUiModel> {
        // Without an initiator the list is empty, so in a solo basket the single participant
        // appears once, on the owner card, and not again here. With an initiator, each PARTICIPANT
        // gets a card in input order, and the initiator is left out.
        return if (participants.firstOrNull { it.role == ParticipantRole.INITIATOR } == null) {
            persistentListOf()
        } else {
            participants
                .filter { it.role == ParticipantRole.PARTICIPANT }
                .map { createParticipantCard(it, basketItems) }.toPersistentList()
        }
    }

    /**
     * Participant cards always show a header, unlike the owner card, whose header depends on role.
     */
    private fun createParticipantCard(
        participant: Participant,
        basketItems: List<DisplayBasketItem>
    ): ValviVanBasketUiModel.ParticipantItem.ParticipantUiModel {
        return ValviVanBasketUiModel.ParticipantItem.ParticipantUiModel(
            participantId = participant.participantId,
            name = participant.name,
            basketItems = createParticipantItems(
                participant = participant,
                basketItems = basketItems
            ),
            hasCompletedOrder = participant.status == ParticipantStatus.READY,
            shouldShowHeader = true,
        )
    }
    /**
     * Decides per fee type whether an adjustment row offers more info. Service fees and bag fees
     * follow their toggles, deposit groups follow the configured text, and unknown types never
     * offer more info.
     */
    private fun shouldShowAdjustment(adjustmentType: FeeType): Boolean {
        return when (adjustmentType) {
            FeeType.ServiceFee -> menuShowServiceFeeInfoFeature.isEnabled()
            FeeType.BagFee -> menuDsaFeeTransparencyFeature.isEnabled()
            // Deposit groups are shown only when a deposit info text is configured.
            FeeType.ItemDepositGroup -> !depositInfoTextConfig.textConfig().depositInfoText.isBlank()
            FeeType.Unknown -> false
        }
    }

    /**
     * True only for the delivery service type with the transparency flag on; the same flag also
     * controls bag fee info.
     */
    private fun isDeliveryFeeTransparent(serviceType: SwitchServiceType): Boolean =
        serviceType == SwitchServiceType.DELIVERY && menuDsaFeeTransparencyFeature.isEnabled()

    /**
     * Only the initiator, and only when a basket summary exists, sees the full breakdown of
     * subtotal, adjustments, delivery fee, discount and total. Everyone else gets just the total,
     * which is formatted from 0.0 when the summary is missing.
     */
    private fun createTotals(displayGroupBasket: DisplayGroupBasket): ValviVanBasketUiModel.TotalUiModel {
        return with(displayGroupBasket) {
            val basketSummary = displayBasket.summary
            val role = groupSummary?.resolveRole()
            // The role is null when there is no group summary, and that case also takes the
            // total-only branch.
            if (role == ParticipantRole.INITIATOR && basketSummary != null) {
                ValviVanBasketUiModel.TotalUiModel(
                    subtotal = moneyFormatter.format2(
                    value = basketSummary.subTotal,
                    withSymbol = true
                ),
                    adjustments = mapAdjustments(context, basketSummary.adjustments),
                    deliveryFee = createDeliveryFeeRow(
                    context = context,
                    deliveryCharge = basketSummary.deliveryCharge,
                    deliveryFees = basketSummary.deliveryFees,
                    serviceType = basketSummary.serviceType
                ),
                    discount = if (basketSummary.discountApplied > 0) {
                    // Discount text appears only for a positive discountApplied; zero or a
                    // negative value leaves it null, so no discount row is shown.
                    moneyFormatter.format2(
                        value = basketSummary.discountApplied,
                        withSymbol = true
                    )
                } else {
                    null
                },
                    total = moneyFormatter.format2(
                    value = basketSummary.total,
                    withSymbol = true
                ),
                )
            } else {
                ValviVanBasketUiModel.TotalUiModel(
                subtotal = null,
                adjustments = emptyList(),
                deliveryFee = null,
                discount = null,
                total = moneyFormatter.format2(value = basketSummary?.total ?: 0.0, withSymbol = true)
            )
        }
    }
}

    /**
     * Builds the branded cross-sell carousel, or returns null when the basket has none. Both
     * any-flags are computed once across all items and copied into every item state. For example,
     * one item with a description and two without gives anyHasDescription true on all three.
     */
    private fun createBasketSection(
        displayGroupBasket: DisplayGroupBasket,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ValviVanBasketUiModel.BrandedCrossSellUiModel? {
        return displayGroupBasket.displayBasket.brandedCrossSell?.let { it ->
            val titles = crossSellTitles(it.crossSellItems)
            // A title counts as present when it contains at least one non-blank character.
            val hasGenericProductInformation = titles.any(String::isNotBlank)
            val hasGenericProductDescription =
                it.crossSellItems.any { item -> item.description.isNotBlank() }
            // titles[index] relies on crossSellTitles mapping one to one and in order, so titles
            // always has the same size as crossSellItems.
            val brandedCrossSellItems = it.crossSellItems.mapIndexed { index, crossSellItem ->
                BrandedCrossSellItemUiState(
                    formattedPrice = moneyFormatter.formatPlain(crossSellItem.price),
                    initialProductInfo = titles[index],
                    anyHasInitialProductInfo = hasGenericProductInformation,
                    anyHasDescription = hasGenericProductDescription
                )
            }
            // A click opens the edit flow for the tapped item's parent id at this restaurant.
            // Carousel interactions are passed through as LogCarouselAction with their
            // conversation and component ids.
            ValviVanBasketUiModel.BrandedCrossSellUiModel(
                brandedCrossSellUiState = BrandedCrossSellUiState(
                    displayCrossSell = it,
                    itemsUiState = brandedCrossSellItems
                ),
                onClickAction = { crossSellItem ->
                    dispatchUiEvent(
                        EditBrandedCrossSellItemInBasketEvent(
                            parentId = crossSellItem.domainCrossSellItem.parentItemId,
                            restaurantId = displayGroupBasket.restaurantId,
                        )
                    )
                },
                handleListInteraction = { carouselAction, conversationId, componentId ->
                    dispatchUiEvent(
                        LogCarouselAction(
                            carouselAction = carouselAction,
                            conversationId = conversationId,
                            componentId = componentId
                        )
                    )
                }
            )
        }
    }

    /**
     * Builds the plain cross-sell carousel, or returns null when there is none. It looks up titles
     * by index like the branded carousel, but its item states carry no any-flags.
     */
    private fun createOffersSection(
        displayGroupBasket: DisplayGroupBasket,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ValviVanBasketUiModel.CrossSellUiModel? {
        return displayGroupBasket.displayBasket.crossSell?.let { it ->
            val titles = crossSellTitles(it.crossSellItems)
            val crossSellItems = it.crossSellItems.mapIndexed { index, crossSellItem ->
                CrossSellItemUiState(
                    formattedPrice = moneyFormatter.formatPlain(crossSellItem.price),
                    initialProductInfo = titles[index]
                )
            }
            // A click edits the tapped item by its parent id at this restaurant. List interactions
            // are reported as impression events carrying the items and ids they receive.
            ValviVanBasketUiModel.CrossSellUiModel(
                crossSellUiState = CrossSellUiState(
                    displayCrossSell = it,
                    itemsUiState = crossSellItems
                ),
                onClickAction = {
                    dispatchUiEvent(
                        EditCrossSellItemInBasketEvent(
                            parentId = it.parentItemId,
                            restaurantId = displayGroupBasket.restaurantId,
                        )
                    )
                },
                handleListInteraction = { carouselItems, conversationId, componentId ->
                    dispatchUiEvent(
                        TrackSnowplowCrossSellImpressionEvent(
                            items = carouselItems,
                            conversationId = conversationId,
                            componentId = componentId
                        )
                    )
                }
            )
        }
    }

    /**
     * Returns null when the basket has no group summary. Otherwise each section is built from the
     * same summary and basket. A null groupBasketItems is treated as empty, which leaves both the
     * owner card and the participant cards without items.
     */
    fun toUiModel(
        displayGroupBasket: DisplayGroupBasket,
        dispatchUiEvent: (MenuEvent) -> Unit,
    ): ValviVanBasketUiModel? {
        val groupSummary = displayGroupBasket.groupSummary
        return if (groupSummary != null) {
            // The owner card lists groupBasketItems but resolves removal positions in basketItems,
            // while participant cards read only groupBasketItems. isSoloGroup drives three fields
            // together: a solo basket hides the completed-orders count, shows the hint and gets
            // the complete-order button.
            ValviVanBasketUiModel(
                groupName = groupSummary.groupName,
                groupURL = groupSummary.url,
                restaurantId = displayGroupBasket.restaurantId,
                shouldShowCompletedOrders = !isSoloGroup(groupSummary.participants),
                completedOrders = countReadyParticipants(groupSummary.participants),
                basketOwner = createInitiatorCard(
                    participants = groupSummary.participants,
                    basketItems = displayGroupBasket.displayBasket.basketItems,
                    groupBasketItems = displayGroupBasket.displayBasket.groupBasketItems.orEmpty(),
                    dispatchUiEvent = dispatchUiEvent
                ),
                participants = createParticipantsList(
                    participants = groupSummary.participants,
                    basketItems = displayGroupBasket.displayBasket.groupBasketItems.orEmpty()
                ),
                crossSellUiModel = createOffersSection(displayGroupBasket, dispatchUiEvent),
                brandedCrossSellUiModel = createBasketSection(displayGroupBasket, dispatchUiEvent),
                total = createTotals(displayGroupBasket),
                participantRole = GroupRole.fromRole(groupSummary.resolveRole()),
                groupStatus = GroupStatus.fromStatus(groupSummary.status),
                cancelOrderBottomSheetUiModel = valviVanCancelUiModelFactory.mapRole(groupSummary.resolveRole()),
                completeOrderHint = completeOrderHintResId(isSoloGroup(groupSummary.participants)),
                completeOrderButton = createCompleteOrderButton(
                    basketId = displayGroupBasket.displayBasket.basketId,
                    isParticipantBasket = isSoloGroup(groupSummary.participants),
                    dispatchUiEvent = dispatchUiEvent,
                )
            )
        } else {
            null
        }
    }

    companion object
}
