/*
 * Maps group order failures to error screen models whose buttons report back through the caller's
 * dispatchUiEvent callback. Dismiss-style buttons send DismissErrorUiEvent, and the others send
 * ShowGroupOrderErrorEvent with ACTIVE_GROUP_ORDER or BASKET_NOT_FOUND. Errors and basket states
 * that are not recognised map to null.
 */
package app.valvivan.ui

import javax.inject.Inject

import app.basket.Displayable
import app.basket4.BasketState
import app.group.state.ValviVanErrorUiModel
import app.menu.event.DismissErrorUiEvent
import app.menu.event.EventMarker
import app.menu.event.GroupOrderErrorType
import app.menu.event.ShowGroupOrderErrorEvent
import com.renvalio.menu.model.GroupOrderIsInProgress
import com.renvalio.menu.model.GroupOrderIsNotAvailable
import com.renvalio.menu.model.GroupOrderItemUnavailable
import com.renvalio.menu.model.GroupOrderLimitReached

class GroupOrderErrorMapper @Inject constructor() {

    /**
     * The callbacks only capture dispatchUiEvent and run later, when a button is pressed. For an
     * unavailable item the roles are the reverse of the in-progress case: the primary button
     * dismisses, and the secondary one shows the active group order error.
     */
    fun mapGroupOrderError(
        error: Displayable,
        dispatchUiEvent: (uiEvent: EventMarker) -> Unit
    ): ValviVanErrorUiModel? = when (error) {
        is GroupOrderLimitReached -> ValviVanErrorUiModel.BasketLimitReached(
            onPrimaryAction = { dispatchUiEvent(DismissErrorUiEvent) },
            onSecondaryAction = { dispatchUiEvent(DismissErrorUiEvent) }
        )
        is GroupOrderIsInProgress -> ValviVanErrorUiModel.GroupOrderInProgress(
            participantRole = error.participantRole,
            restaurantName = error.restaurantName,
            onPrimaryAction = { dispatchUiEvent(ShowGroupOrderErrorEvent(GroupOrderErrorType.ACTIVE_GROUP_ORDER)) },
            onSecondaryAction = { dispatchUiEvent(DismissErrorUiEvent) }
        )
        is GroupOrderIsNotAvailable -> ValviVanErrorUiModel.BasketNotFound(
            onPrimaryAction = { dispatchUiEvent(ShowGroupOrderErrorEvent(GroupOrderErrorType.BASKET_NOT_FOUND)) }
        )
        is GroupOrderItemUnavailable -> ValviVanErrorUiModel.ItemUnavailable(
            itemName = error.itemName,
            onPrimaryAction = { dispatchUiEvent(DismissErrorUiEvent) },
            onSecondaryAction = { dispatchUiEvent(ShowGroupOrderErrorEvent(GroupOrderErrorType.ACTIVE_GROUP_ORDER)) }
        )
        else -> null
    }

    fun mapBasketError(
        basketError: BasketState,
        dispatchUiEvent: (uiEvent: EventMarker) -> Unit
    ): ValviVanErrorUiModel.BasketNotFound? = when (basketError) {
        // Offline, Empty and Timeout all become the same basket-not-found model with a single
        // primary action; any other state returns null.
        BasketState.Offline, BasketState.Empty, BasketState.Timeout -> ValviVanErrorUiModel.BasketNotFound(
            onPrimaryAction = { dispatchUiEvent(ShowGroupOrderErrorEvent(GroupOrderErrorType.BASKET_NOT_FOUND)) }
        )

        else -> null
    }

}
