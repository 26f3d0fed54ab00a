package app.notificationprefs.model

/** A pending switch change: the requested state (null when none), its channel, and whether its update failed. */
data class NotificationSwitchState(
    val state: Boolean? = null,
    val switchType: SwitchType? = null,
    val changed: Boolean = false,
    val error: Boolean = false,
)
