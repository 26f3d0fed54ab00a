/*
 * Chooses which bottom sheet body to compose for a BottomSheetAction. The confirm-checkout,
 * manage-group and cancel-order sheets turn taps into UI events sent through dispatchUiEvent, and
 * their back or close taps call dismissBottomSheetModal. The error, delete-participant and
 * learn-more sheets receive their data or the dismiss callback directly. The cancel sheet also
 * depends on the optional cancelDialog model.
 */
package menu.groupordering.basket

import androidx.compose.runtime.Composable
import app.group.state.BottomSheetAction
import app.group.state.ValviVanCancelDialog
import app.menu.event.CancelConfirmationUiEvent
import app.menu.event.CancelOrderUiEvent
import app.menu.event.CheckoutUiEvent
import app.menu.event.EventMarker
import app.menu.event.ManageGroupClosedUiEvent
import app.menu.event.ManageGroupUiEvent
import app.welcoming.ValviVanLearnMoreContent
import menu.valvivan.basket.ValviVanBasketErrorContent
import menu.valvivan.basket.ValviVanBasketManageContent
import menu.valvivan.basket.ValviVanConfirmCheckoutContent
import menu.valvivan.composable.ValviVanDeleteParticipantSheetContent

@Composable
internal fun BottomSheetContainer(
    bottomSheetType: BottomSheetAction,
    dispatchUiEvent: (EventMarker) -> Unit,
    dismissBottomSheetModal: () -> Unit,
    cancelDialog: ValviVanCancelDialog? = null,
) {
    // Actions that carry data are matched with is, so their properties are read through smart
    // casts. LearnMore, CancelOrder and Nothing are matched by equality against those values.
    when (bottomSheetType) {
        is BottomSheetAction.ConfirmCheckout -> {
            // Only checkout confirmation becomes an event; going back just closes the sheet. The
            // age-restriction flag comes from shouldDisplayAgeVerificationDialog.
            ValviVanConfirmCheckoutContent(
                onCheckoutClicked = { dispatchUiEvent(CheckoutUiEvent) },
                onBackClicked = dismissBottomSheetModal,
                isRestrictedItem = bottomSheetType.shouldDisplayAgeVerificationDialog
            )
        }

        is BottomSheetAction.Error -> ValviVanBasketErrorContent(bottomSheetType.errorUiModel)
        is BottomSheetAction.DeleteParticipant -> ValviVanDeleteParticipantSheetContent(
            bottomSheetType.name,
            bottomSheetType.id,
            dismissBottomSheetModal,
            bottomSheetType.action
        )

        is BottomSheetAction.ManageGroup -> bottomSheetType.run {
            // Adding items (the manage sheet closes) and inviting people both go out as UI events;
            // the group URL travels with the invitation.
            ValviVanBasketManageContent(
                participantRole = participantRole,
                onCloseClicked = dismissBottomSheetModal,
                onAddItemsAction = { dispatchUiEvent(ManageGroupClosedUiEvent) },
                onInvitePeopleAction = { dispatchUiEvent(ManageGroupUiEvent(groupUrl)) },
                onCancelOrderAction = { dispatchUiEvent(CancelOrderUiEvent) }
            )
        }

        BottomSheetAction.LearnMore -> ValviVanLearnMoreContent(dismissBottomSheetModal)

        BottomSheetAction.CancelOrder -> {
            // cancelDialog defaults to null, so a caller that shows CancelOrder without passing it
            // gets an empty sheet.
            if (cancelDialog != null) {
                CancelContent(
                    uiModel = cancelDialog,
                    onCancelOrderConfirmClick = { dispatchUiEvent(CancelConfirmationUiEvent) },
                    onCancelClick = dismissBottomSheetModal
                )
            }
        }

        // Nothing, and any action not listed above, composes no content.
        BottomSheetAction.Nothing -> Unit

        else -> {
        }
    }
}
