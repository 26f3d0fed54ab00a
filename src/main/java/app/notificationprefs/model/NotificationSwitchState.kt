package app.notificationprefs.model

/**
 * A pending switch change: the requested state (null when none or once handled), its channel, the switch's new value
 * (null until a switch is toggled), and whether its update failed (null when it did not).
 */
data class NotificationSwitchState(
    val state: Boolean? = null,
    val switchType: SwitchType? = null,
    val changed: Boolean? = null,
    val error: Boolean? = null,
)
