package app.menu.event

import app.group.state.GroupRole
import app.group.state.GroupStatus
import com.renvalio.menu.model.ValviVanDialogActions

// The group-order screens' remaining events: actions of their sheets (EventMarker), navigation
// their view models post (GroupOrderEvent) and the two they send to the menu screen (MenuEvent).

data object BackUiEvent : EventMarker

data object ReadyUiEvent : EventMarker

data object ShowBasketUiEvent : EventMarker

class ShowErrorUiEvent : EventMarker

data object RefreshUiEvent : EventMarker

data object ReloadUiEvent : EventMarker

/** The manage sheet closed to add items from the menu. */
data object ManageGroupClosedUiEvent : EventMarker

/** Inviting people to the group order at its link. */
data class ManageGroupUiEvent(val groupUrl: String) : EventMarker

/** Leaving the group order; view models emit it outward and ignore it when it comes back in. */
data object LeaveGroupEvent : EventMarker

data object DismissNavigation : GroupOrderEvent

data object GoToGroupOrderCompleteAuditorBasket : GroupOrderEvent

data object CloseUiEvent : MenuEvent(), EventMarker

data class StartNewGroupOrderDialogUiEvent(val action: ValviVanDialogActions) : MenuEvent()

/** The group basket's order was completed. */
class OrderCompletedUiEvent : EventMarker

/** Leaving the group basket screen the default way. */
data object DefaultNavigationUiEvent : EventMarker

/** Opening a link from the group basket. */
data class OpenUrlUiEvent(val url: String) : EventMarker

/** Reopening the group basket; only its initiator may, and only a locked one. */
data class OpenBasketUiEvent(val role: GroupRole, val groupStatus: GroupStatus) : EventMarker

/** An action that does nothing. */
class NoOpUiEvent : EventMarker
