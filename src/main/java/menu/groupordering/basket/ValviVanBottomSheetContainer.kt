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

/**
 * Draws the content for the bottom sheet type that is currently active, and maps each user choice
 * to a UI event or to a dismissal.
 */
@Composable
internal fun BottomSheetContainer(
    bottomSheetType: BottomSheetAction,
    dispatchUiEvent: (EventMarker) -> Unit,
    dismissBottomSheetModal: () -> Unit,
    cancelDialog: ValviVanCancelDialog? = null,
) {
    when (bottomSheetType) {
        is BottomSheetAction.ConfirmCheckout -> {
            valviVanConfirmCheckoutContent(
                onCheckoutConfirmClick = { dispatchUiEvent(CheckoutUiEvent) },
                dismissBottomSheetModal = dismissBottomSheetModal,
                shouldDisplayAgeVerificationDialog = bottomSheetType.shouldDisplayAgeVerificationDialog
            )
        }

        is BottomSheetAction.Error -> ValviVanBasketErrorContent(bottomSheetType.errorUiModel)
        is BottomSheetAction.DeleteParticipant -> deleteParticipantSheetContent(
            bottomSheetType.name,
            bottomSheetType.id,
            dismissBottomSheetModal,
            bottomSheetType.action
        )

        is BottomSheetAction.ManageGroup -> bottomSheetType.run {
            // Closing the manage sheet and finding participants both go out as UI events; the
            // group URL travels with the find request.
            basketManageContent(
                participantRole = participantRole,
                onLearnMoreClick = dismissBottomSheetModal,
                onMemberMovementClick = { dispatchUiEvent(ManageGroupClosedUiEvent) },
                onFindParticipantsClick = { dispatchUiEvent(ManageGroupUiEvent(groupUrl)) },
                onCancelOrderClick = { dispatchUiEvent(CancelOrderUiEvent) }
            )
        }

        BottomSheetAction.LearnMore -> ValviVanLearnMoreContent(dismissBottomSheetModal)

        // A cancel sheet with no dialog model draws nothing, because every text it shows comes
        // from that model.
        BottomSheetAction.CancelOrder -> {
            if (cancelDialog != null) {
                CancelContent(
                    uiModel = cancelDialog,
                    onCancelOrderConfirmClick = { dispatchUiEvent(CancelConfirmationUiEvent) },
                    onCancelClick = dismissBottomSheetModal
                )
            }
        }

        // Nothing and any type not listed here leave the sheet empty.
        BottomSheetAction.Nothing -> Unit

        else -> {
        }
    }
}
