/*
 * Turns a group basket into the participant order details screen model, made of a header, a
 * notification banner and a basket body. mapDisplayBasket returns null when there is no group
 * summary. Otherwise the header, banner and edit button all depend on the group status: LOCKED
 * marks the order as placed, and OPEN keeps it editable. The body shows the first participant with
 * the PARTICIPANT role, matching each display basket item to that participant's products and deals
 * by basket product id, with prices formatted by the injected MoneyFormatter.
 */
package app.valvivan.ui

import javax.inject.Inject

import app.basket.DisplayBasketItem
import app.basket.DisplayGroupBasket
import app.basket3.GroupStatus
import app.basket3.GroupSummary
import app.basket3.Participant
import app.basket3.ParticipantRole
import app.basket3.RestaurantInfo
import app.format.MoneyFormatter
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.group.state.ValviVanParticipantOrderDetailsUiModel.BodyUiModel
import app.group.state.ValviVanParticipantOrderDetailsUiModel.EditBasketButtonUiModel
import app.group.state.ValviVanParticipantOrderDetailsUiModel.HeaderUiModel
import app.group.state.ValviVanParticipantOrderDetailsUiModel.NotificationUiModel
import app.group.state.MenuItemUiModel
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class GroupOrderBasketUiMapper @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {

    fun mapDisplayBasket(
        displayGroupBasket: DisplayGroupBasket,
        restaurantInfo: RestaurantInfo?,
        editBasketAction: () -> Unit
    ): ValviVanParticipantOrderDetailsUiModel? = displayGroupBasket.groupSummary?.let {
        ValviVanParticipantOrderDetailsUiModel(
            headerUiModel = createConfirmationStatus(it),
            notificationUiModel = createConfirmationNotification(it),
            bodyUiModel = createParticipantBasket(displayGroupBasket, restaurantInfo, editBasketAction)
        )
    }

    /**
     * Any status other than LOCKED, including OPEN, gets the waiting animation and the in-progress
     * strings, with isOrderPlaced false.
     */
    private fun createConfirmationStatus(
        groupSummary: GroupSummary
    ): HeaderUiModel = when (groupSummary.status) {
        GroupStatus.LOCKED -> HeaderUiModel(
            initiatorName = groupSummary.groupName,
            isOrderPlaced = true,
            animation = GroupOrderAnimationPaths.completedAnimationPath,
            coreStatus = StringResourceIds.group_ordering_participant_confirmation_completed_status,
            subStatus = StringResourceIds.group_ordering_participant_confirmation_completed_sub_status
        )

        else -> HeaderUiModel(
            initiatorName = groupSummary.groupName,
            isOrderPlaced = false,
            animation = GroupOrderAnimationPaths.waitingAnimationPath,
            coreStatus = StringResourceIds.group_ordering_participant_confirmation_in_progress_status,
            subStatus = StringResourceIds.group_ordering_participant_confirmation_in_progress_sub_status
        )
    }

    /**
     * visible is true while the group is still OPEN.
     */
    private fun createConfirmationNotification(groupSummary: GroupSummary) = NotificationUiModel(
        initiatorName = groupSummary.groupName,
        visible = groupSummary.status == GroupStatus.OPEN,
        icon = DrawableIds.ic_pie_location_route_pin,
        text = StringResourceIds.group_ordering_participant_confirmation_notification_text
    )

    /**
     * Returns null when the summary, its participant list or a PARTICIPANT-role entry is missing,
     * so the screen model can have a null body. When several participants match, only the first
     * one is shown.
     */
    private fun createParticipantBasket(
        displayGroupBasket: DisplayGroupBasket,
        restaurantInfo: RestaurantInfo?,
        editBasketAction: () -> Unit
    ): BodyUiModel? {
        val summary = displayGroupBasket.groupSummary ?: return null
        val participants = summary.participants ?: return null
        val participant = participants.firstOrNull { it.role == ParticipantRole.PARTICIPANT } ?: return null

        // The first constructor argument is passed as null by position. The restaurant name and
        // logo fall back to empty strings when restaurantInfo is null, and the total shown is this
        // participant's basketTotals.subTotal.
        return BodyUiModel(
            null,
            restaurantName = restaurantInfo?.name.orEmpty(),
            restaurantIconUrl = restaurantInfo?.logoUrl.orEmpty(),
            orderTotal = moneyFormatter.format2(participant.basketTotals.subTotal, true),
            items = participant.createBasketItems(displayGroupBasket.displayBasket.basketItems),
            editBasketButtonUiModel = createEditButton(summary, editBasketAction)
        )
    }

    /**
     * Only an OPEN group gets an edit button, which is wired to the caller's action; every other
     * status gives null.
     */
    private fun createEditButton(
        groupSummary: GroupSummary,
        action: () -> Unit
    ): EditBasketButtonUiModel? = when (groupSummary.status) {
        GroupStatus.OPEN -> EditBasketButtonUiModel(
            icon = DrawableIds.ic_pie_functionality_edit,
            label = StringResourceIds.group_ordering_participant_confirmation_edit_button_label,
            action
        )

        else -> null
    }

    /**
     * For each display item, takes the first of the participant's products, then deals, whose
     * basketProductId appears in the item's basketProductIds, and drops items with no match. For
     * example, an item with ids [a, b] matches a deal with id b when no product has id a or b. The
     * quantity comes from the matched product; the first price is the display item's total and the
     * next two are both the product's total.
     */
    private fun Participant.createBasketItems(
        basketItems: List<DisplayBasketItem>
    ): ImmutableList<MenuItemUiModel> = basketItems.mapNotNull { basketItem ->
        (this.products + this.deals).firstOrNull { basketProduct ->
            basketItem.basketProductIds.contains(basketProduct.basketProductId)
        }?.let { basketProduct ->
            MenuItemUiModel(
                basketProduct.quantity,
                basketItem.name,
                moneyFormatter.format2(basketItem.totalPrice, true),
                moneyFormatter.format2(basketProduct.totalPrice, true),
                moneyFormatter.format2(basketProduct.totalPrice, true),
                persistentListOf(),
                persistentListOf(),
                null,
            )
        }
    }.toImmutableList()
}
